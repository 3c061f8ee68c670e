/*
 * Sends the IDs form field to Customer/Contracts through the project's own BODY_DELETE annotation
 * in place of a Retrofit method annotation, and returns the reply as a String.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.util.BODY_DELETE;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;

public interface RemoveAddressInterface {
	@BODY_DELETE("/api/Spm/User/Customer/Contracts")
	@FormUrlEncoded
	void remove(@Field("IDs") String IDs,Callback<String> callback2);
}
