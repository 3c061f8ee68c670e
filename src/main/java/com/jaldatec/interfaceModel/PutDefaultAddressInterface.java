/*
 * Sends a PUT to Contracts/{id}/SetDefault with the given body and returns the reply as a String;
 * id must not be null.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface PutDefaultAddressInterface {
	@PUT("/api/Spm/User/Customer/Contracts/{id}/SetDefault")
	void put(@Path("id") String id,
			@Body String body,
			Callback<String> callback2);
}
