/*
 * Posts the BlackUserIDs form field to the customer BlackList endpoint and returns the raw reply
 * as a String.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface PullBlackInterface {
	@FormUrlEncoded
	@POST("/api/Spm/User/Customer/BlackList")
	void pullName(@Field("BlackUserIDs") String BlackUserIDs,
			Callback<String>pull);
}
