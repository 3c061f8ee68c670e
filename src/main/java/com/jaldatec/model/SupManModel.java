/*
 * Keeps only the title of each marquee entry.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 首页走马灯（AirbubblesManage 列表的一项）。
 */
public class SupManModel implements Serializable {
    @SerializedName("Title")
    private String Title;

    /**
     * Returns null when Title is absent.
     */
    public String getTitle() {
        return Title;
    }
}
