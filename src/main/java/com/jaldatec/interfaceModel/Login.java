/*
 * Signs a user in by posting eight form fields, including UserId, EncPwd, LoginType and OpenId,
 * and maps the reply to UserInfo.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.UserInfo;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface Login {
	/**
	 * Any null argument is left out of the form body.
	 */
	@FormUrlEncoded
	@POST("/api/SYS/User/Login")
	void login(@Field("UserId")String UserId ,
		@Field("EncPwd") String EncPwd,
		@Field("SpcErr") String SpcErr,
		@Field("LoginType") String LoginType,
		@Field("DeviceId") String DeviceId,
		@Field("DeviceType") String DeviceType,
		@Field("Stamp") String Stamp,
		@Field("OpenId") String OpenId,
		Callback<UserInfo>callback);
}
