// Stand-in for Alipay's pay SDK PayTask (the SDK and the Alipay app can't be had here).
// Every pay answers "cancelled by the user" (resultStatus 6001) unless a test's own call
// (setNextPaySucceeds) makes the next one succeed (9000); then, as Alipay does, it also sends the
// paid notice to the order's notify_url.
package com.alipay.sdk.app;

import android.app.Activity;

import payprovider.PayNotice;

public class PayTask {
    private static boolean nextPaySucceeds;
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once; Alipay's pay blocks until the user finishes.
     */
    public String pay(String orderInfo, boolean showPayLoading) {
        lastOrderInfo = orderInfo;
        boolean ok = nextPaySucceeds;
        nextPaySucceeds = false;
        if (ok) PayNotice.send(PayNotice.field(orderInfo, "notify_url"), "trade_status=TRADE_SUCCESS&out_trade_no=" + PayNotice.field(orderInfo, "out_trade_no"));
        return ok ? "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}"
                : "resultStatus={6001};memo={用户中途取消};result={}";
    }

    /** A test's call: the next pay is answered as paid. */
    public static void setNextPaySucceeds(boolean succeeds) {
        nextPaySucceeds = succeeds;
    }

    public static String lastOrderInfo() {
        return lastOrderInfo;
    }
}
