/*
 * Carries a server reply made of an IsValidate flag, which is false when its key is absent, and a
 * Message string, each bound to its JSON key by Gson with a getter and setter.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RepairModel implements Serializable {
    @SerializedName(value = "IsValidate")
    private boolean IsValidate;

    public boolean isValidate() {
        return IsValidate;
    }

    public void setValidate(boolean isValidate) {
        IsValidate = isValidate;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    @SerializedName(value = "Message")
    private String Message;


}
