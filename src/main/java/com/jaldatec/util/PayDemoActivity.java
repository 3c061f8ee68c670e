/*
 * Builds an Alipay order string from the caller's values, runs it through PayTask, shows a success
 * or failure toast and returns whether the reply carried status 9000. It keeps no state between
 * calls.
 */
package com.jaldatec.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

/**
 * 支付宝客户端支付：拼订单串交给 PayTask，resultStatus 为 9000 即支付成功
 */
public class PayDemoActivity {

    /**
     * @param price     金额（元）
     * @param prepayId  服务端生成的订单号
     * @param refId     关联记录 ID（如物业费账单）
     * @param type      产品类型（0 充值/购买，1 物业费）
     * @return 是否已支付
     */
    public boolean pay(Activity activity, String subject, String body, String price, String notifyUrl,
                       String prepayId, String refId, int type) {
        // Values are quoted but not escaped, so a quote inside subject or body ends its field
        // early. passback_params joins type and refId with an underscore: type 1 and refId 42 give
        // 1_42.
        String orderInfo = "service=\"mobile.securitypay.pay\""
                + "&_input_charset=\"utf-8\""
                + "&payment_type=\"1\""
                + "&out_trade_no=\"" + prepayId + "\""
                + "&subject=\"" + subject + "\""
                + "&body=\"" + body + "\""
                + "&total_fee=\"" + price + "\""
                + "&notify_url=\"" + notifyUrl + "\""
                + "&passback_params=\"" + type + "_" + refId + "\"";
        String result = new PayTask(activity).pay(orderInfo, true);
        // A null reply, or any status other than 9000, counts as unpaid.
        boolean paid = result != null && result.contains("resultStatus={9000}");
        ToastUtil.showShortToast(paid ? "支付成功" : "支付失败");
        return paid;
    }
}
