/*
 * Publishes a help need by form POST to NeedHelp/Needs, sending the title, content, catalog,
 * address, points, reward, time window, district, invitees and payment details, and parses the
 * reply into ReleaseRequi.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.ReleaseRequi;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface ReleaseResult {
	/**
	 * Start and end are each sent as a date field and a span field. InviteUserIDs is repeated once
	 * per array element, so an empty array sends no InviteUserIDs field.
	 */
	@FormUrlEncoded
	@POST("/api/Nbs/NeedHelp/Needs")
	void getrelease(@Field("Title") String Title,
			@Field("Content") String Content,
			@Field("CatalogID") String CatalogID,
			@Field("Address") String Address,
			@Field("SysPoints") String SysPoints,
			@Field("UserPoints") String UserPoints,
			@Field("Reward") String Reward,
			@Field("StartDate") String StartDate,
			@Field("StartDateSpan") String StartDateSpan,
			@Field("EndDate") String EndDate,
			@Field("EndDateSpan") String EndDateSpan,
			@Field("CatalogName") String CatalogName,
			@Field("DistrictID") String DistrictID,
			@Field("InviteUserIDs") String[]InviteUserIDs,
			@Field("out_trade_no") String out_trade_no,
			@Field("PayType") String PayType,
			Callback<ReleaseRequi>requi);

}
