/*
 * Holds a validation flag and a message parsed by Gson from "IsValidate" and "Message"; a missing
 * flag reads as false and a missing message as null.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RealAddressResultBean implements Serializable {
    @SerializedName("IsValidate")
    private boolean IsValidate;
    @SerializedName("Message")
    private String Message;

    public boolean isValidate() {
        return IsValidate;
    }

    public void setIsValidate(boolean isValidate) {
        IsValidate = isValidate;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
