package com.jaldatec.wxapi;

/**
 * 微信把支付结果送到这里，和登录结果一样交给 WeixinApi 处理
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
