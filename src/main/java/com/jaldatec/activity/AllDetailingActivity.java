/*
 * Runs AllCancelActivity's setup, then replaces the layout with alldetailing and binds the
 * annotated views to that new layout.
 */
package com.jaldatec.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class AllDetailingActivity extends AllCancelActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alldetailing);
        ButterKnife.inject(this);
        if (oneForDetailsa.getState() == 1) {

        }
    }
}
