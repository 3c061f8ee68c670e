/*
 * Fetches one customer by ID with an asynchronous GET and maps the reply to GetUserInfor.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.GetUserInfor;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetUserinforinterface {
	@GET("/api/Spm/User/view/Customer")
	void getcustom(@Query("ID")String ID,
			Callback<GetUserInfor> callback);
}
