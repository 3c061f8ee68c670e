/*
 * Fetches a user's statistics by id via GET and maps them to IntellDeateilsReal.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.IntellDeateilsReal;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface IntelligentItemface {
	@GET("/api/Nbs/NeedHelp/view/Users/Statistics")
	void getIntelItem(@Query("id")String id, Callback<IntellDeateilsReal>callback);
}
