/*
 * Wraps a server reply that carries a validation flag, a message and a nested Result object, which
 * Gson parses into ReleaseRequiResult in the same pass.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReleaseRequi implements Serializable {
    @SerializedName("IsValidate")
    private boolean isvalidate;
    @SerializedName("Message")
    private String message;
    /**
     * Null when the reply has no Result key or holds a JSON null there, so check it before reading
     * the nested fields.
     */
    @SerializedName("Result")
    private ReleaseRequiResult result;

    public boolean isvalidate() {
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

    public ReleaseRequiResult getResult() {
        return result;
    }

    public void setResult(ReleaseRequiResult result) {
        this.result = result;
    }
}
