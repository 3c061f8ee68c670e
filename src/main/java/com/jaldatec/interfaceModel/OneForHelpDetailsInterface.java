/*
 * Fetches one need order by id and type via GET, mapping the reply to OneForDetails.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.OneForDetails;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface OneForHelpDetailsInterface {
	/**
	 * id is a boxed Long, so null drops it.
	 */
	@GET("/api/Nbs/NeedHelp/view/NeedOrders")
	void getNeedOrders(@Query("id")Long id,
			@Query("type")String type , Callback<OneForDetails>callback);
}
