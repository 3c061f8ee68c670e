/*
 * Keeps only Msg from the reminder response.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * PushIMMessage（提醒付款）的应答，Msg 为 "成功" 表示已发出。
 */
public class PushMessage implements Serializable {
    @SerializedName("Msg")
    private String Msg;

    /**
     * Returns null when Msg is absent, so any other text or null means the reminder was not
     * confirmed.
     */
    public String getMsg() {
        return Msg;
    }
}
