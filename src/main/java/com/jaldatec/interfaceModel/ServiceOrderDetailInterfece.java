/*
 * Fetches one service station order, whose id is placed in the path, with a way query value, and
 * parses it into ServiceOrderDetail.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.ServiceOrderDetail;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ServiceOrderDetailInterfece {
	/**
	 * Parameter order does not change the URL: order fills the path and way is appended as a
	 * query.
	 */
	@GET("/api/Ccm/Shop/view/ServiceStationOrders/{order}")
	void or(@Query("way") String way,
			@Path("order") String order,
			Callback<ServiceOrderDetail> callback);
}
