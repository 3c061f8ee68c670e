/*
 * Files a report against a need by posting NeedID and Type as form fields, with the reply parsed
 * into Inform.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.Inform;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface InformInterface {
	/**
	 * NeedID is a primitive long, so it is always sent.
	 */
	@FormUrlEncoded
	@POST("/api/Nbs/NeedHelp/Needs/Reports")
	void postinfor(@Field("NeedID")long NeedID,
			@Field("Type")String Type , 
			Callback<Inform> callback);
}
