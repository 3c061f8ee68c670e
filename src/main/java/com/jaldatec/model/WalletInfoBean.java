/*
 * One cash-flow record that Gson fills. The code fields Type, Direction and State stay raw ints
 * for callers to interpret, and each reads as 0 when its key is missing.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一条资金流水（CashFlows）。Type：1 提现，2 付款，51，52，100 冻结，101 取消冻结；
 * Direction：1 收入，2 支出；State 0 = 成功。
 */
public class WalletInfoBean implements Serializable {
    @SerializedName("CreateDate")
    private String CreateDate;
    /**
     * A double, so fractional amounts survive parsing, though 0.1 is held as the nearest double
     * rather than exactly.
     */
    @SerializedName("Amount")
    private double Amount;
    @SerializedName("Description")
    private String Description;
    @SerializedName("out_trade_no")
    private String out_trade_no;
    /**
     * A missing Direction reads as 0, which is neither income nor expense.
     */
    @SerializedName("Direction")
    private int Direction;
    @SerializedName("Type")
    private int Type;
    /**
     * A missing State also reads as 0, which counts as success.
     */
    @SerializedName("State")
    private int State;

    public String getCreateDate() {
        return CreateDate;
    }

    public double getAmount() {
        return Amount;
    }

    public String getDescription() {
        return Description;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public int getDirection() {
        return Direction;
    }

    public int getType() {
        return Type;
    }

    public int getState() {
        return State;
    }
}
