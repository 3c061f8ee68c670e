/*
 * Updates a customer's profile by form-encoded PUT to Customer/{id} and parses the reply as
 * NewUserInfoBean.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.NewUserInfoBean;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface PutNewUserInfoInterface {
	/**
	 * All six profile values, including Birthday and Gender, are plain strings, and any value
	 * passed as null is left out of the form, so only non-null fields reach the server.
	 */
	@FormUrlEncoded
	@PUT("/api/Spm/User/Customer/{id}")
	void put(@Path("id") String id,
	        @Field("MobileTel") String MobileTel,
	        @Field("Name") String Name,
			@Field("Birthday") String Birthday,
			@Field("Signature") String Signature,
	        @Field("Gender") String Gender,
	        @Field("NickName") String NickName,
	        Callback<NewUserInfoBean> callback2);
}
