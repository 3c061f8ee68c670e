/*
 * Gson result for one page of station message-board entries, read from the JSON field "Content" as
 * ShowMessageModel items; absent, the list stays null.
 */
package com.jaldatec.activity;

import com.google.gson.annotations.SerializedName;
import com.jaldatec.model.ShowMessageModel;

import java.io.Serializable;
import java.util.List;

/**
 * 服务站留言板分页结果：Content 为 ShowMessageModel 列表。
 */
public class ShowMain implements Serializable {
    @SerializedName("Content")
    private List<ShowMessageModel> content;

    public List<ShowMessageModel> getContent() {
        return content;
    }
}
