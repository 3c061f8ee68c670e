/*
 * Changes a need's state with a form-encoded PUT, carrying the need id in the path and State as
 * the one field.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

/**订单*/

public interface PaySubmit {
	/**
	 * NeedId must be non-null, because a null path value makes Retrofit throw.
	 */
	@FormUrlEncoded
	@PUT("/api/Nbs/NeedHelp/Needs/ChangeState/{NeedId}")
	void paysubmit(@Path("NeedId")String NeedId ,@Field("State")String State ,Callback<String>callback);
}
