/*
 * Registers through RegisterResidentV, adding the device id and type, a validation code and an
 * invite code to the fields Resgister sends, and parses the reply as GetUserId.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.GetUserId;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface Resgister_2 {
	/**
	 * A null InviteCode is left out of the form entirely, as is any other null argument.
	 */
	@FormUrlEncoded
	@POST("/api/Spm/User/Customer/RegisterResidentV")
	void resgist(@Field("MobileTel") String MobileTel,
			@Field("EncPwd") String EncPwd,      
            @Field("NickName") String NickName,
            @Field("DeviceId") String DeviceId,
            @Field("DeviceType") String DeviceType,
            @Field("ValidationCode") String ValidationCode,
            @Field("InviteCode") String InviteCode,
            Callback<GetUserId> Id);
}
