/*
 * Gson reads one repair category's ID and Name.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 报修类别（GET /api/Spm/Repair/Catalog 的一项）。
 */
public class ProCalatLog implements Serializable {
    @SerializedName("ID")
    private int id;
    @SerializedName("Name")
    private String Name;

    /**
     * Returns zero when ID is missing.
     */
    public int getId() {
        return id;
    }

    /**
     * Returns null when Name is missing.
     */
    public String getName() {
        return Name;
    }
}
