/*
 * Lists the service stations tied to a user via an asynchronous GET and yields GetByUserIdService
 * entries.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.GetByUserIdService;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetByUserIdServiceInterface {
	/**
	 * UserID is a primitive long, so it is always present in the query.
	 */
	@GET("/api/Ccm/Shop/view/ServiceStations/GetByUserID")
	void getbyUserid(@Query("UserID")long UserID,
			Callback<List<GetByUserIdService>> callback);
}
