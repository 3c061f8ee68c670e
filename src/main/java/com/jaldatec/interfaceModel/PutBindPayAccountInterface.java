/*
 * Binds a payment account by form-encoded PUT, with the account in the path and its name and type
 * as fields, and parses the answer as GetUserIdResult.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.GetUserIdResult;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface PutBindPayAccountInterface {
	/**
	 * tradeAccountType is an int, so it is written as its decimal text; for example, 2 becomes
	 * TradeAccountType=2.
	 */
	@FormUrlEncoded
	@PUT("/api/Pay/Shell/TradeAccount/Bind/{Account}")
	void put(@Path("Account") String account,
	@Field("TradeAccountName") String tradeAccountName,
	@Field("TradeAccountType") int tradeAccountType,
	Callback<GetUserIdResult> callback2
			);
}
