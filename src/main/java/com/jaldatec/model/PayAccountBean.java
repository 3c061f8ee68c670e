/*
 * Carries one payment account record as Gson maps it from JSON: trade account number, name and
 * type, owner id, creation date, description and attached file names. Each field binds by its
 * @SerializedName key, so the getter and setter names play no part in parsing. Missing keys leave
 * the strings and the array null and the numbers at zero.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized before the change stop deserializing.
 */
public class PayAccountBean implements Serializable {
    @SerializedName("AttachFiles")
    private String[] AttachFiles;
    @SerializedName("CreateDate")
    private String CreateDate;
    @SerializedName("Description")
    private String Description;
    @SerializedName("TradeAccount")
    private String TradeAccount;
    @SerializedName("TradeAccountName")
    private String TradeAccountName;
    @SerializedName("TradeAccountType")
    private int TradeAccountType;
    @SerializedName("UserID")
    private long UserID;

    public long getUserID() {
        return UserID;
    }

    public void setUserID(long userID) {
        UserID = userID;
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

    /**
     * Returns the stored array itself, so changes the caller makes to its elements show up in this
     * bean.
     */
    public String[] getAttachFiles() {
        return AttachFiles;
    }

    public void setAttachFiles(String[] attachFiles) {
        AttachFiles = attachFiles;
    }
}
