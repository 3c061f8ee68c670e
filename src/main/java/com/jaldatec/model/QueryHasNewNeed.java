/*
 * Holds the single boolean "rt" from a JSON reply; Gson leaves it false when the key is absent.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryHasNewNeed implements Serializable {
    @SerializedName("rt")
    private boolean rt;

    public boolean isRt() {
        return rt;
    }

    public void setRt(boolean rt) {
        this.rt = rt;
    }
}
