/*
 * Keeps only the ID from the response; Gson ignores all other keys.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 新增地址（POST Customer/Contracts）的应答，只读新合同的 ID。
 */
public class CityImageIDBean implements Serializable {
    @SerializedName("ID")
    private long ID;

    /**
     * Returns zero when ID is missing, because the field is a primitive long.
     */
    public long getID() {
        return ID;
    }
}
