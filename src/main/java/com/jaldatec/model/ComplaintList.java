/*
 * Gson maps the page's Content array into a list of complaints.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 投诉建议分页结果：Content 为 ComplaintNew 列表。
 */
public class ComplaintList implements Serializable {
    @SerializedName("Content")
    private List<ComplaintNew> content;

    /**
     * Returns null when the response has no Content key.
     */
    public List<ComplaintNew> getContent() {
        return content;
    }
}
