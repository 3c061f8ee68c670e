/*
 * Posts a RepairRequestID to Repair/CancelApply and parses the reply into RepairModel.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.RepairModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface RepairInterface {
	@FormUrlEncoded
	@POST("/api/Spm/Repair/CancelApply")
	void postappley(@Field("RepairRequestID") String RepairRequestID,
			Callback<RepairModel> Apply);
}
