/*
 * Posts LoginId, MobileTel, EncPwd, DeviceId, DeviceType and VCode as form fields to the ResetPwd
 * endpoint and parses the reply into ResetPwdModel.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.ResetPwdModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface FindPsw {
	/**
	 * All six values are strings, and a null one is dropped from the form.
	 */
	@FormUrlEncoded
	@POST("/api/SYS/User/ResetPwd")
	void findpwd(@Field("LoginId")String loginId ,
			@Field("MobileTel")String MobileTel,
			@Field("EncPwd")String EncPwd,
			@Field("DeviceId")String DeviceId,
			@Field("DeviceType")String DeviceType,
			@Field("VCode")String VCode ,
			Callback<ResetPwdModel>callback);
}
