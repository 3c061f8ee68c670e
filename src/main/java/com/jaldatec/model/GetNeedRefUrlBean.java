/*
 * Carries a single string from the JSON key "RefUrl", which stays null when that key is missing.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetNeedRefUrlBean implements Serializable
{
	@SerializedName("RefUrl")private String RefUrl;

	public String getRefUrl() {
		return RefUrl;
	}

	public void setRefUrl(String refUrl) {
		RefUrl = refUrl;
	}
}
