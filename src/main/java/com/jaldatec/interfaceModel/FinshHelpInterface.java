/*
 * Changes the state of one help order with a form-encoded PUT, carrying the order id in the path
 * and State as the only field.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface FinshHelpInterface {
	/**
	 * OrderStateParams.changeReceivedState targets this same path and also sends isResume.
	 */
	@FormUrlEncoded
	@PUT("/api/Nbs/NeedHelp/Orders/ChangeState/{ordre}")
	void changestate(@Path("ordre")String ordre, @Field("State")String State , Callback<String>cakkback);

}
