/*
 * Keeps only the image path from each resource entry.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 报修单的一张图片（GetWebRes 列表的一项），Url 为图片路径。
 */
public class RepairItemImage implements Serializable {
    @SerializedName("Url")
    private String Url;

    /**
     * Returns null when Url is absent.
     */
    public String getUrl() {
        return Url;
    }
}
