/*
 * Holds one page of results that Gson reads from JSON: the page index, a total count and the items
 * on the page.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowProjectModel implements Serializable {
	@SerializedName("PageIndex")
	private int pageIndex;
	@SerializedName("TotalCount")
	private int TotalCount;
	/**
	 * The JSON key is "Content", not "Count". The list holds ShowProjectCount items and stays null
	 * if the key is absent.
	 */
	@SerializedName("Content")
	private List<ShowProjectCount> count;
	public List<ShowProjectCount> getCount() {
		return count;
	}
	public void setCount(List<ShowProjectCount> count) {
		this.count = count;
	}
	public int getPageIndex() {
		return pageIndex;
	}
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}
	public int getTotalCount() {
		return TotalCount;
	}
	public void setTotalCount(int totalCount) {
		TotalCount = totalCount;
	}

}
