/*
 * Queries the paged QueryPagedListC endpoint with ten string parameters, including PageIndex,
 * PageSize and QueryTotalCount. The single reply object is mapped to OneForHelp.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.OneForHelp;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface OneForHelpInterface {
	/**
	 * Any parameter passed as null is omitted from the query string.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryPagedListC")
	void OneforHelp(@Query("subsys")String subsys ,
			@Query("DBKey") String DBKey,
			@Query("typeFullName") String typeFullName,
			@Query("Templatekey") String Templatekey,
			@Query("FieldFilter") String FieldFilter,
			@Query("PageIndex") String PageIndex,
			@Query("PageSize") String PageSize,
			@Query("QueryTotalCount") String QueryTotalCount,
			@Query("QueryAttach") String QueryAttach,
			@Query("SubDomain") String SubDomain,
			Callback<OneForHelp>callback);
}
