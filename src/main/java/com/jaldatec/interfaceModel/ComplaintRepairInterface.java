/*
 * Declares one asynchronous Retrofit GET to the paged dictionary-data query. The callback receives
 * the matching records as a list of ComplaintNew.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.ComplaintNew;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ComplaintRepairInterface {
	/**
	 * Paging flags and indexes all travel as string query values. A null argument leaves that
	 * parameter out of the URL.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryPagedList")
	void getRepair(@Query("subsys")String subsys ,
			@Query("DBKey") String DBKey,
			@Query("typeFullName") String typeFullName,
			@Query("Templatekey") String Templatekey,
			@Query("FieldFilter") String FieldFilter,
			@Query("IsPaged") String IsPaged,
			@Query("PageIndex") String PageIndex,
			@Query("PageSize") String PageSize,
			@Query("IsCustomSQL") String IsCustomSQL,
			Callback<List<ComplaintNew>>callback);
}
