/*
 * Carries the same IsValidate and Message pair as RealAddressResultBean, with lower-case field
 * names and the getter isIsvalidate; Gson binds by annotation, so both classes parse the same
 * JSON.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RealModel implements Serializable {
    @SerializedName("IsValidate")
    private boolean isvalidate;
    @SerializedName("Message")
    private String message;

    public boolean isIsvalidate() {
        return isvalidate;
    }

    public void setIsvalidate(boolean isvalidate) {
        this.isvalidate = isvalidate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
