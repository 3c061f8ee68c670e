/*
 * Requests a page from the same QueryPagedList endpoint that other interfaces here call, but
 * parses the reply as PropertyUpaid.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.PropertyUpaid;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface PropertyUpaidInterface {
	/**
	 * Only the callback type decides which model the JSON fills, so the query values must select
	 * data shaped like PropertyUpaid.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryPagedList")
	void getUpaid(@Query("subsys") String Subsys,
			@Query("DBKey") String DBKey,
			@Query("typeFullName") String typeFullName,
			@Query("Templatekey") String Templatekey,
			@Query("FieldFilter") String FieldFilter,
			@Query("IsPaged") String IsPaged,
			@Query("PageIndex") String PageIndex,
			@Query("PageSize") String PageSize,
			@Query("IsCustomSQL") String IsCustomSQL,
			Callback<PropertyUpaid>upaid);
}
