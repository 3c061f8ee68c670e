/*
 * Maps a JSON object's "IsValidate" flag and "Message" text onto the fields isvali and message,
 * read through isIsvali and getMessage; a missing flag reads false.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Inform implements Serializable {
    @SerializedName("IsValidate")
    private boolean isvali;
    @SerializedName("Message")
    private String message;

    public boolean isIsvali() {
        return isvali;
    }

    public void setIsvali(boolean isvali) {
        this.isvali = isvali;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
