/*
 * Carries two strings that Gson reads from the JSON keys OrgContent and OrgPic; each is null when
 * its key is absent, and the accessors pass values through unchanged.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Myext implements Serializable {

	@SerializedName("OrgContent")
	private String OrgContent;
	@SerializedName("OrgPic")
	private String OrgPic;

	public String getOrgContent() {
		return OrgContent;
	}

	public void setOrgContent(String orgContent) {
		OrgContent = orgContent;
	}

	public String getOrgPic() {
		return OrgPic;
	}

	public void setOrgPic(String orgPic) {
		OrgPic = orgPic;
	}

}
