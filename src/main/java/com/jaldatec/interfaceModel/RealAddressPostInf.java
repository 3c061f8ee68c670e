/*
 * Posts an address authentication request to ApplyAddressAuth. The address is split into country,
 * province, city, district county and street fields, and district name and ID are sent alongside
 * it.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.RealAddressResultBean;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface RealAddressPostInf {
	/**
	 * Null parts are dropped from the form, so a caller that passes null for Street sends no
	 * Street field at all.
	 */
	@FormUrlEncoded
	@POST("/api/Spm/User/Customer/ApplyAddressAuth")
	void real(@Field("Address") String Address,
			@Field("RefID") String RefID,
			@Field("District") String District,
			@Field("DistrictID") String DistrictID,
			@Field("Country") String Country,
			@Field("Provincia") String Provincia,
			@Field("City") String City,
			@Field("DistrictCounty") String DistrictCounty,
			@Field("Street") String Street,
                  Callback<RealAddressResultBean> real);
}
