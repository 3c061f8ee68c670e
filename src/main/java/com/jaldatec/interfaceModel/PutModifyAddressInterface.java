/*
 * Updates one contact entry by PUT to Contracts/{id}, sending a TypedOutput body that the caller
 * builds.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Headers;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.mime.TypedOutput;

public interface PutModifyAddressInterface {
	/**
	 * The JSON Content-Type header is fixed here, so the TypedOutput passed in should hold JSON
	 * text.
	 */
	@Headers("Content-Type: application/json")
	@PUT("/api/Spm/User/Customer/Contracts/{id}")
	void put(@Path("id") String id,
			@Body TypedOutput body,
			Callback<String> callback2
			);
}
