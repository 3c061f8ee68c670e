/*
 * Holds one page of IntelligentContent items with the page index and total count from the JSON;
 * missing counts read 0 and a missing list is null.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Intelligent implements Serializable{
    @SerializedName("Content")
    private List<IntelligentContent> content;
    @SerializedName("PageIndex")
    private int pageIndex;
    /**
     * Bound to "TotalCount"; the TotolCount spelling exists only in the field and accessor names.
     */
    @SerializedName("TotalCount")
    private int TotolCount;

    public List<IntelligentContent> getContent() {
        return content;
    }

    public void setContent(List<IntelligentContent> content) {
        this.content = content;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getTotolCount() {
        return TotolCount;
    }

    public void setTotolCount(int totolCount) {
        TotolCount = totolCount;
    }
}
