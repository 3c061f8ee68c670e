/*
 * Gson maps the page's Content array into a list of message records.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 消息中心分页结果：Content 为 InformationBean 列表。
 */
public class InfBean implements Serializable {
    @SerializedName("Content")
    private List<InformationBean> content;

    /**
     * Returns null when the response has no Content key.
     */
    public List<InformationBean> getContent() {
        return content;
    }
}
