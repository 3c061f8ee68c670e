/*
 * Sends a PUT to RepairmanRepaired/{id} with the given body; a null id makes Retrofit throw before
 * sending.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface RepairItemFinish {
	@PUT("/api/Spm/Repair/RepairmanRepaired/{id}")
	void putrepair(@Path("id") String id,
			
			@Body String body,
			Callback<String> callback);
}
