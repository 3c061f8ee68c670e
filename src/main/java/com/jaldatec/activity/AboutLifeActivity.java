/*
 * Shows the application label and version name from the package manager, with a back button that
 * closes the screen.
 */
package com.jaldatec.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;

/**
 * 关于：显示应用名称和版本号（设置界面进入，不带参数）
 */
public class AboutLifeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_life);
        ((TextView) findViewById(R.id.about_life_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        // If the lookup of the app's own package throws, the stack trace is printed and the
        // version view keeps its layout text.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.about_life_version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        findViewById(R.id.login_for_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
