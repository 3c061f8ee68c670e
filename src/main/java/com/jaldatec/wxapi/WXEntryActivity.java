/*
 * Receives the intent WeChat delivers, passes it to the WeixinApi singleton and finishes at once,
 * so it never stays on screen.
 */
package com.jaldatec.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jaldatec.util.WeixinApi;

/**
 * 微信把登录结果送到这里，交给 WeixinApi 处理
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeixinApi.getInstance().handleIntent(getIntent());
        finish();
    }
}
