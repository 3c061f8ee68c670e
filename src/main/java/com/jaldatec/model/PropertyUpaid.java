/*
 * Wraps one page of PropertyUpaidContent items, with its page index and total count, as Gson reads
 * them from a paged JSON reply. An absent Content key leaves the list null, not empty.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PropertyUpaid implements Serializable {

    @SerializedName("Content")
    private List<PropertyUpaidContent> content;
    @SerializedName("PageIndex")
    private int pageIndex;
    /**
     * Stored as a String, unlike PageCount's int TotalCount; Gson keeps a JSON number here as its
     * text.
     */
    @SerializedName("TotalCount")
    private String totalCount;

    public List<PropertyUpaidContent> getContent() {
        return content;
    }

    public void setContent(List<PropertyUpaidContent> content) {
        this.content = content;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
