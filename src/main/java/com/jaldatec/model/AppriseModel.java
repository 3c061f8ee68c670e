/*
 * Gson fills count from the Content array; nothing else in the page is kept.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 需求评价分页结果。JSON 键 Content 对应字段 count（与 ShowProjectModel 的写法相同）。
 */
public class AppriseModel implements Serializable {
    @SerializedName("Content")
    private List<AppriseCount> count;

    /**
     * Returns null when Content is absent from the JSON.
     */
    public List<AppriseCount> getCount() {
        return count;
    }
}
