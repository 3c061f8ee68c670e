/*
 * Inherits the ID and the date range from the list item, and adds Amount and PayDate.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

/**
 * 物业费账单详情（GetById QueryWUYEFEI1Detail）：与列表项 PropertyUpaidContent 是同一个账单，
 * 多了金额（整数元，支付时乘 100）和缴费日期。
 */
public class PropertyFeeUpairDetails extends PropertyUpaidContent {
    /**
     * Whole units as an int, so 120 becomes 12000 when multiplied by 100 for payment.
     */
    @SerializedName("Amount")
    private int Amount;
    @SerializedName("PayDate")
    private String PayDate;

    /**
     * Returns zero when Amount is absent.
     */
    public int getAmount() {
        return Amount;
    }

    public String getPayDate() {
        return PayDate;
    }
}
