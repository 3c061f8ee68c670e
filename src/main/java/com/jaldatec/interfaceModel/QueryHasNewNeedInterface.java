/*
 * The method named post sends a GET with UserID and DistrictID as query parameters and parses the
 * answer into QueryHasNewNeed.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.QueryHasNewNeed;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface QueryHasNewNeedInterface {
	@GET("/api/Nbs/NeedHelp/view/Needs/QueryHasNewNeed")
	void post(@Query("UserID")String UserID,
			@Query("DistrictID")String DistricID,
			Callback<QueryHasNewNeed>need);
}
