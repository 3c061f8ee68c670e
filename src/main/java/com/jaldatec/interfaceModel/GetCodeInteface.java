/*
 * Posts Stamp, MobileTel, DeviceId and DeviceType as form fields to a user endpoint and delivers
 * the parsed GetVoResult to the callback.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.GetVoResult;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface GetCodeInteface {
	/**
	 * HasUserInterface sends these four values plus Action and VCodeType as query parameters
	 * instead.
	 */
	@FormUrlEncoded
	@POST("/api/SYS/User/ZCSFSDXYZM")
	void zcsd(@Field("Stamp")String Stamp ,
			@Field("MobileTel")String MobileTel,
			@Field("DeviceId")String DeviceId,
			@Field("DeviceType")String DeviceType,
			Callback<GetVoResult> callback);
}
