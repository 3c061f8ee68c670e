/*
 * Looks up districts either by user or by invite code, each returning a list of OpenDistric.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.OpenDistric;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**获取服务区域信息*/
public interface OpenServiceDistricInterface {
	/**
	 * UserID is a primitive int, so it is always sent.
	 */
	@GET("/api/SYS/SysInfo/view/District/SameUnionAreaByUser")
	void ByUser(@Query("UserID") int UserID, Callback<List<OpenDistric>> callback);
	/**
	 * Same endpoint as CountyInterface.queryByInvite, parsed into OpenDistric instead.
	 */
	@GET("/api/SYS/SysInfo/view/District/SameUnionAreaByInviteCode")
	public void queryByInvite(@Query("InviteCode") String inviteCode ,
			Callback<List<OpenDistric>> callback);

}
