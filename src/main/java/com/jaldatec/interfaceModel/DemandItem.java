/*
 * Fetches one need record by ID, with UserID alongside, and parses it into a DemandItemDis.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.DemandItemDis;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface DemandItem {
	/**
	 * GetURLInterface calls this same path with ID only.
	 */
	@GET("/api/Nbs/NeedHelp/view/Needs")
	void DemandItem(@Query("ID")Long id,
			@Query("UserID")String userID,
			Callback<DemandItemDis>callback);
}
