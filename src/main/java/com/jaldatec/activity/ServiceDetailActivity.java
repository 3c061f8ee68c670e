/*
 * Screen with no content of its own: it only runs BaseActivity's creation and sets no layout.
 */
package com.jaldatec.activity;

import android.os.Bundle;

import com.jaldatec.base.BaseActivity;

public class ServiceDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
