/*
 * Queries the paged QueryPagedListCY endpoint with eight string parameters and maps the reply to
 * one model object.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface Intelligent {
	/**
	 * The model type is fully qualified because, inside this interface, the simple name
	 * Intelligent refers to the interface itself.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryPagedListCY")
	void getIntelligent(@Query("subsys")String subsys ,
			@Query("DBKey") String DBKey,
			@Query("typeFullName") String typeFullName,
			@Query("Templatekey") String Templatekey,
			@Query("FieldFilter") String FieldFilter,
			@Query("PageIndex") String PageIndex,
			@Query("PageSize") String PageSize,
			@Query("QueryTotalCount") String QueryTotalCount,
			Callback<com.jaldatec.model.Intelligent>callback);
}
