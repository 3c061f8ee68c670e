/*
 * Posts a complaint's Content with SenderID and DistrictID as form fields to Complaint/Submit and
 * parses the reply into SubmitComplaint.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.SubmitComplaint;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface SubmitComplaintInterface {
	@FormUrlEncoded
	@POST("/api/Spm/Complaint/Submit")
	void postSubmit(@Field("Content") String Content,
			@Field("SenderID") String SenderID,
			@Field("DistrictID") String DistrictID,
			Callback<SubmitComplaint>complaint);
}
