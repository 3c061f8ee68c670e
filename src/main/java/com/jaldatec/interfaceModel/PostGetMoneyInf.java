/*
 * Submits a withdrawal request by posting Money, Description, TradeAccount, TradeAccountName and
 * TradeAccountType as form fields. It returns the raw body.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface PostGetMoneyInf {
	
	/**
	 * Money is a string, so its formatting is left to the caller.
	 */
	@FormUrlEncoded
	@POST("/api/Pay/Shell/ApplyWithDraw")
	void go(@Field("Money")String Money,
			@Field("Description")String Description,
			@Field("TradeAccount")String TradeAccount,
			@Field("TradeAccountName")String TradeAccountName,
			@Field("TradeAccountType")String TradeAccountType,
			Callback<String>callback);
}
