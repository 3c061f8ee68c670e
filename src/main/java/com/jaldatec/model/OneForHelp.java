/*
 * Represents one page of results: Gson fills the page index, the total count and a list of
 * OneForHelpContent items from the keys PageIndex, TotalCount and Content, and the list is null
 * when Content is missing.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OneForHelp implements Serializable{
	
	
	@SerializedName("PageIndex")
	private int PageIndex;
	
	@SerializedName("TotalCount")
	private int totalCoun;
	
	@SerializedName("Content")
	private List<OneForHelpContent> content;

	public List<OneForHelpContent> getContent() {
		return content;
	}

	public void setContent(List<OneForHelpContent> content) {
		this.content = content;
	}

	public int getPageIndex() {
		return PageIndex;
	}

	public void setPageIndex(int pageIndex) {
		PageIndex = pageIndex;
	}

	public int getTotalCoun() {
		return totalCoun;
	}

	public void setTotalCoun(int totalCoun) {
		this.totalCoun = totalCoun;
	}

}
