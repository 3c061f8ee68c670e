/*
 * Base bill record holding the ID and the billing period; PropertyFeeUpairDetails extends it with
 * an amount and a payment date.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 物业费账单（PropertyPaymentEntity）列表的一项。日期至少 "yyyy-MM"。
 */
public class PropertyUpaidContent implements Serializable {
    @SerializedName("ID")
    private int id;
    /**
     * Both dates stay raw strings from the server; nothing in this class parses them.
     */
    @SerializedName("StartDate")
    private String StartDate;
    @SerializedName("EndDate")
    private String EndDate;

    /**
     * Returns zero when ID is missing.
     */
    public int getId() {
        return id;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }
}
