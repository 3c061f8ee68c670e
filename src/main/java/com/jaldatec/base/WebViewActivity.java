package com.jaldatec.base;

/**
 * 网页界面的基类：子类自己设置布局和加载网址
 */
public class WebViewActivity extends BaseActivity {
}
