/*
 * Sends a PUT to RepairmanAccept/{id} with the given body and returns the server's reply as a
 * String.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface RepairitemManSubmit {
	@PUT("/api/Spm/Repair/RepairmanAccept/{id}")
	void getUid(@Path("id") String id,
			
			@Body String body,
			Callback<String> callback);
}
