/*
 * Reads a user's info-auth record by id and delivers it to the callback as an IsAuthBean.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.IsAuthBean;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface IsAuthInterface {
	@GET("/api/Nbs/NeedHelp/view/Users/InfoAuths")
	void get(@Query ("id")String id, Callback<IsAuthBean> callback);
}
