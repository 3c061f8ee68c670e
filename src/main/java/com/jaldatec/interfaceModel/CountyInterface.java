/*
 * Declares two asynchronous district lookups, one by city and one by invite code, each delivering
 * a list of CountryBean.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.CountryBean;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface CountyInterface {
	@GET("/api/SYS/SysInfo/view/District/QueryByCity")
	void country(@Query("city") String city,
			Callback<List<CountryBean>>callback);
	/**
	 * Same endpoint and argument as OpenServiceDistricInterface.queryByInvite, but the reply is
	 * mapped to CountryBean.
	 */
	@GET("/api/SYS/SysInfo/view/District/SameUnionAreaByInviteCode")
	void queryByInvite(@Query("InviteCode") String inviteCode ,
			Callback<List<CountryBean>> callback);
}
