/*
 * Loads one need by ID from the same view DemandItem uses, parsing the reply into
 * GetNeedRefUrlBean.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.GetNeedRefUrlBean;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetURLInterface {
	@GET("/api/Nbs/NeedHelp/view/Needs")
	void url(@Query("ID")String ID, Callback<GetNeedRefUrlBean>callback);
}
