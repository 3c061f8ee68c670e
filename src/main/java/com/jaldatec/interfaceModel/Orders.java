/*
 * Creates a help order for one need by posting NeedID as the only form field. The reply arrives as
 * a String.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface Orders {
	@FormUrlEncoded
	@POST("/api/Nbs/NeedHelp/Orders")
	void orders(@Field("NeedID")String NeedID , Callback<String>callback);
}
