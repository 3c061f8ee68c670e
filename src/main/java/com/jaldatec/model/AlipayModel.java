package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

/**
 * GetOrderInfo（支付宝下单）的应答。与 network.IAliPay 的 AliPrePayModel 是同一个接口的应答，
 * 这里只多了商户订单号 out_trade_no。
 */
public class AlipayModel extends AliPrePayModel {
    @SerializedName("out_trade_no")
    private String out_trade_no;

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
