/*
 * Submits a repair application by form POST to Repair/Apply and parses the answer into
 * RepairSubmit.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.RepairSubmit;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface RepairSumbitContentInface {
	/**
	 * Content, applicant, house unit, place, catalog and district are all strings, and any value
	 * passed as null is omitted from the form.
	 */
	@FormUrlEncoded
	@POST("/api/Spm/Repair/Apply")
	void getSubmit(@Field("Content") String Content,
			@Field("ApplicantID") String ApplicantID,
			@Field("HouseUnitID") String HouseUnitID,
			@Field("Place") String Place,
			@Field("CatalogID") String CatalogID,
			@Field("DistrictID") String DistrictID,
			Callback<RepairSubmit> submit);
}
