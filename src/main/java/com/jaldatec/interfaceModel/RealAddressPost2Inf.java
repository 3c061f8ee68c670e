/*
 * Posts RefID, Type and DeviceType as form fields to ApplyUserInfoAuth and parses the answer as
 * RealAddressResultBean.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.RealAddressResultBean;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface RealAddressPost2Inf {
	/**
	 * Shares its result type with RealAddressPostInf, so replies from both endpoints are read into
	 * the same model.
	 */
	@FormUrlEncoded
	@POST("/api/Spm/User/Customer/ApplyUserInfoAuth")
	void real(@Field("RefID") String RefID,
			@Field("Type") String Type,
			@Field("DeviceType") String DeviceType,
                  Callback<RealAddressResultBean> real);
}
