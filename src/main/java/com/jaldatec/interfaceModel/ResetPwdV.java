/*
 * Posts LoginId, MobileTel, EncPwd, DeviceId and DeviceType as form fields to ResetPwdV and parses
 * the answer into Result.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.Result;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface ResetPwdV {
	@FormUrlEncoded
	@POST("/api/SYS/User/ResetPwdV")
	void resetpwd(@Field("LoginId") String LoginId,
			@Field("MobileTel") String MobileTel,
			@Field("EncPwd") String EncPwd,
			@Field("DeviceId") String DeviceId,
			@Field("DeviceType") String DeviceType,
			Callback<Result> result2);
}
