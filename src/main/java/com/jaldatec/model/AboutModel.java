/*
 * Gson maps the page's Content array into a list of follower records.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 关注我的人（粉丝）分页结果：Content 为 AboutCountModel 列表。
 */
public class AboutModel implements Serializable {
    @SerializedName("Content")
    private List<AboutCountModel> content;

    /**
     * Returns null when the response has no Content key, because Gson leaves the field unset.
     */
    public List<AboutCountModel> getContent() {
        return content;
    }
}
