/*
 * Gson fills Id from LoginID; there is no setter, only getId.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

public class LoginId {
    @SerializedName("LoginID")

    private String Id;

    public String getId() {
        return Id;
    }
}
