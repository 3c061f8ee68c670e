/*
 * Holds one trade account record as Gson maps it from JSON: each annotated field takes the value
 * stored under its quoted key. The getter/setter pairs read and write those fields with no checks
 * or conversion. The class is Serializable, so instances can also go through Java serialization
 * unchanged.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeAccounts implements Serializable {
    @SerializedName("TradeAccount")
    private String TradeAccount;
    @SerializedName("TradeAccountType")
    private int TradeAccountType;
    @SerializedName("TradeAccountName")
    private String TradeAccountName;
    /**
     * Kept as the raw string from JSON; nothing in this class parses it as a date.
     */
    @SerializedName("CreateDate")
    private String CreateDate;
    /**
     * The JSON key "UserID" fills the lowercase field userid, so getUserid/setUserid are its
     * accessors; when the key is absent the field stays 0.
     */
    @SerializedName("UserID")
    private int userid;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getTradeAccount() {
        return TradeAccount;
    }

    public void setTradeAccount(String tradeAccount) {
        TradeAccount = tradeAccount;
    }

    public int getTradeAccountType() {
        return TradeAccountType;
    }

    public void setTradeAccountType(int tradeAccountType) {
        TradeAccountType = tradeAccountType;
    }

    public String getTradeAccountName() {
        return TradeAccountName;
    }

    public void setTradeAccountName(String tradeAccountName) {
        TradeAccountName = tradeAccountName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getIDNum() {
        return IDNum;
    }

    public void setIDNum(String IDNum) {
        this.IDNum = IDNum;
    }

    public int getIsAuth() {
        return IsAuth;
    }

    public void setIsAuth(int isAuth) {
        IsAuth = isAuth;
    }

    public String getAttachFiles() {
        return AttachFiles;
    }

    public void setAttachFiles(String attachFiles) {
        AttachFiles = attachFiles;
    }

    /**
     * These fields are declared after the accessors that use them, which Java allows; an absent
     * IsAuth key leaves IsAuth at 0, and absent string keys leave null.
     */
    @SerializedName("Description")
    private String Description;
    @SerializedName("BankName")
    private String BankName;
    @SerializedName("IDNum")
    private String IDNum;
    @SerializedName("IsAuth")
    private int IsAuth;
    @SerializedName("AttachFiles")
    private String AttachFiles;
}
