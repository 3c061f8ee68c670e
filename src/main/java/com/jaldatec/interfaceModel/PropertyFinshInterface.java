/*
 * Sends a PUT to Repair/Complete/{ID} with the given body and returns the reply as a String; a
 * null ID makes Retrofit throw before sending.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface PropertyFinshInterface {
	@PUT("/api/Spm/Repair/Complete/{ID}")
	void getfinsh(@Path("ID") String ID,
			      @Body String body,
			      Callback<String> finsh);
}
