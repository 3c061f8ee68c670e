/*
 * Creates a service station by posting Name, Description, UserID and DistrictIDs as form fields
 * and returns OpenServiceStations.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.OpenServiceStations;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * 开通服务
 */
public interface OpenServiceInterface {
	/**
	 * Each null argument is dropped from the form.
	 */
	@FormUrlEncoded
	@POST("/api/Ccm/Shop/ServiceStations")
	void service(@Field("Name")String Name ,
			@Field("Description") String Description,
			@Field("UserID")String UserID,
			@Field("DistrictIDs") String DistrictIDs,
			Callback<OpenServiceStations> Callback);
}
