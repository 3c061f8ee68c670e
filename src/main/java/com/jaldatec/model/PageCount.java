/*
 * Holds the page index and total count of a paged JSON reply as Gson reads them; field Number
 * takes "TotalCount", and absent keys leave zero.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

public class PageCount {
    @SerializedName("PageIndex")
    private int pageindex;
    @SerializedName("TotalCount")
    private int Number;

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }
}
