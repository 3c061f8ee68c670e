/*
 * Keeps only the new repair ID from the submit response.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * POST /api/Spm/Repair/Apply（提交报修）的应答；Property 用 ID 上传报修照片。
 */
public class RepairSubmit implements Serializable {
    @SerializedName("ID")
    private long id;

    /**
     * Primitive long, so a missing ID reads as 0.
     */
    public long getId() {
        return id;
    }
}
