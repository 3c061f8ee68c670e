/*
 * Wraps one page of order records from JSON: the list under Content, plus TotalCount and
 * PageIndex, both kept as Strings.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestOrderInfoContainer implements Serializable {
    @SerializedName("Content")
    public List<RequestOrderInfo> contents;
    @SerializedName("TotalCount")
    public String totalCount;
    @SerializedName("PageIndex")
    public String pageIndex;
}
