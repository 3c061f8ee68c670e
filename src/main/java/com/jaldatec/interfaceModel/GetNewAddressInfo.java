/*
 * Sends a user's province, city and district to the OtherDistrict log endpoint via GET and returns
 * the raw body as a String.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetNewAddressInfo {
	@GET("/api/SYS/Log/OtherDistrict")
    void getNewInfo(@Query ("UserID")String UserID,
		@Query ("Provincia")String Provincia,
		@Query ("City")String City,
		@Query ("District")String District,
		@Query ("DeviceType")String DeviceType,
		Callback<String> callback);
}
