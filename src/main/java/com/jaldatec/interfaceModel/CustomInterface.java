/*
 * Posts a contact-problem report as a URL-encoded form of six string fields and hands the raw
 * response body to a String callback.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface CustomInterface {
	/**
	 * A null argument leaves that field out of the form body.
	 */
	@FormUrlEncoded
	@POST("/api/Itm/CallCenter/ContactProblems")
	void problem(@Field("Type")String Type,
			@Field("SourceType") String SourceType,
			@Field("Description") String Description,
			@Field("UserID") String UserID,
			@Field("RefID") String RefID,
			@Field("RefState") String RefState,
			Callback<String>callback);
}
