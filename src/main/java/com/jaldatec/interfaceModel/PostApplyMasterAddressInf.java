/*
 * Applies for user-info authorization by posting RefID, Type and DeviceType as form fields, with
 * the reply parsed into GetUserIdResult.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.GetUserIdResult;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface PostApplyMasterAddressInf {
			@FormUrlEncoded
			@POST("/api/Spm/User/Customer/ApplyUserInfoAuth")
			void go(@Field("RefID")String RefID,
					@Field("Type")String Type,
					@Field("DeviceType")String DeviceType, 
					Callback<GetUserIdResult>callback);
}
