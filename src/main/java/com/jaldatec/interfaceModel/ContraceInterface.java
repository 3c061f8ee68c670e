/*
 * Declares one asynchronous GET that fetches a customer's contract records and delivers them as a
 * list of Contrace.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.Contrace;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ContraceInterface {
	/**
	 * RefID and Type are boxed, so passing null drops them from the query.
	 */
	@GET("/api/Spm/User/view/Customer/Contracts")
	void contraceinfa(@Query("RefID")Long RefID,
			@Query("Type")Long Type,
			@Query("AuthState")String AuthState,
			Callback<List<Contrace>> callback);
}
