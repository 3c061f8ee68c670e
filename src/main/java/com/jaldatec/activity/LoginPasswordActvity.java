/*
 * Shows the activity_login_password_actvity layout and adds no behaviour of its own.
 */
package com.jaldatec.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jaldatec.R;

public class LoginPasswordActvity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_password_actvity);
    }
}
