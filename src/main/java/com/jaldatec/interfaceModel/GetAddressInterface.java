/*
 * Reads the same customer contracts endpoint as ContraceInterface, but takes string arguments and
 * yields GetUserAddressBean results.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.GetUserAddressBean;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetAddressInterface {
	/**
	 * Uses the same three query names as contraceinfa, here typed as strings.
	 */
	@GET("/api/Spm/User/view/Customer/Contracts")
	void getAddress(@Query("RefID")String RefID,
			@Query("Type")String Type,
			@Query("AuthState")String AuthState,
			Callback<List<GetUserAddressBean>>callback);
}
