/*
 * Holds the unified-order fields that WeixinApi copies into a PayReq, plus the merchant trade
 * number. Every field is a String and has only a getter, so the object is read-only once Gson
 * fills it.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * GetUnifiedOrderResult（微信统一下单）的应答，WeixinApi 用它组装 PayReq。
 * 键名与 AliPrePayModel 一样用小写驼峰。
 */
public class TenpayInfo implements Serializable {
    /**
     * out_trade_no is snake case while the other keys are camel case; each annotation must match
     * the server's key exactly, or that field stays null.
     */
    @SerializedName("out_trade_no")
    private String out_trade_no;
    @SerializedName("appId")
    private String appId;
    @SerializedName("partnerId")
    private String partnerId;
    @SerializedName("prepayId")
    private String prepayId;
    @SerializedName("nonceString")
    private String nonceString;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("packageString")
    private String packageString;
    /**
     * Any key missing from the response makes its getter return null; nothing here checks that all
     * keys are present.
     */
    @SerializedName("appSignature")
    private String appSignature;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceString() {
        return nonceString;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageString() {
        return packageString;
    }

    public String getAppSignature() {
        return appSignature;
    }
}
