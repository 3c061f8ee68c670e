/*
 * Reads GetOauthInfo for a numeric id into RealDeatils; because the id is an int, it is always
 * sent.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.RealDeatils;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface RealDetailsInterface {
	@GET("/api/Spm/User/view/Customer/GetOauthInfo")
	void getAuth(@Query("id") int id,
			Callback<RealDeatils> deatils);
}
