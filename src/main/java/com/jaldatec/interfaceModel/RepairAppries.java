/*
 * Posts feedback on one repair request, with separate Speed, Attitude and Overall ratings and a
 * text Content, and returns the reply as a String.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface RepairAppries {
	@FormUrlEncoded
	@POST("/api/Spm/Repair/Feedback")
	void repairapp(@Field("RepairRequestID") String RepairRequestID,
			@Field("Speed") String Speed,
			@Field("Attitude") String Attitude,
			@Field("Overall") String Overall,
			@Field("Content") String Content,
			Callback<String>Appries);
}
