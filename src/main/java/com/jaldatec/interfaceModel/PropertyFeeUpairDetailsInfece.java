/*
 * Declares an asynchronous Retrofit GET that fetches one dictionary-data record by Id from GetById
 * and parses the reply into PropertyFeeUpairDetails.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.PropertyFeeUpairDetails;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface PropertyFeeUpairDetailsInfece {
	/**
	 * All five values go out as query parameters in declaration order, and Retrofit leaves out any
	 * that are null.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/GetById")
	void getFeeInterface(@Query("subsys") String Subsys,
			             @Query("DBKey") String DBKey,
			             @Query("typeFullName") String typeFullName,
			             @Query("Templatekey") String Templatekey,
			             @Query("Id") String Id,
			             Callback<PropertyFeeUpairDetails> details);
}
