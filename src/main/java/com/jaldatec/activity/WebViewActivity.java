package com.jaldatec.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.util.ServerSetting;

/**
 * 显示一个网页：标题 key_title，网址 key_url
 */
public class WebViewActivity extends com.jaldatec.base.WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("key_title"));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.webview);
        // With a WebViewClient set, links open inside this WebView instead of handing off to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // key_url goes through ServerSetting.of before loading.
        webView.loadUrl(ServerSetting.of(getIntent().getStringExtra("key_url")));
    }
}
