/*
 * Gson maps the registration response into a nested Result object and a UserID that stays a
 * String.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 注册应答：{"Result":{"IsValidate":..,"Message":..},"UserID":".."}。
 */
public class GetUserId implements Serializable {
    @SerializedName("Result")
    private GetUserIdResult result;
    @SerializedName("UserID")
    private String userid;

    /**
     * Returns null if the response lacks Result; check for null before reading IsValidate or
     * Message.
     */
    public GetUserIdResult getResult() {
        return result;
    }

    /**
     * The ID arrives as a JSON string and is returned without conversion.
     */
    public String getUserid() {
        return userid;
    }
}
