/*
 * Sends IDs and an isRead value as query parameters to TempSetIsReadPush by GET and returns the
 * reply as a String.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ReadInfoInterface {
	@GET("/api/Temp/TempSetIsReadPush")
	void read(@Query("IDs") String IDs,
			@Query("isRead") String isRead,
			Callback<String>read);
}
