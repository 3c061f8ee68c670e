/*
 * Reports a user's browse of a need to the MerchantActivityBrowse log endpoint via GET and returns
 * the raw body as a String.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface MerchantActivityBrowse {
	@GET("/api/SYS/Log/MerchantActivityBrowse")
	void merchant(@Query("UserID")String UserID,
			@Query("NeedID")String NeedID,
			@Query("DeviceType")String DeviceType,
			Callback<String>callback);
}
