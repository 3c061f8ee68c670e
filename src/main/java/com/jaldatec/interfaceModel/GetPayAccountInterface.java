/*
 * Fetches entries from the unpaged QueryList dictionary endpoint using five lookup parameters and
 * parses them into a list of PayAccountBean.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.PayAccountBean;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetPayAccountInterface {
	/**
	 * Unlike the QueryListY callers, this call sends no QueryAttach or SubDomain.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryList")
	void getAccount(@Query("subsys") String subsys,
			@Query("DBKey") String DBKey,
			@Query("typeFullName") String typeFullName,
			@Query("Templatekey") String Templatekey,
			@Query("FieldFilter") String FieldFilter,
			Callback<List<PayAccountBean>>callback);
	
}
