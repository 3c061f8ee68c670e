/*
 * Pages through dictionary data from QueryPagedList and parses each page into PropertyResult.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.PropertyResult;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface PropertyexInterface {
	/**
	 * Query parameters are appended in declaration order. IsPaged, PageIndex, PageSize and
	 * IsCustomSQL are passed as text, so a caller asking for the second page of twenty sends "2"
	 * and "20".
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryPagedList")
	void proeprtylist(@Query("subsys") String Subsys,
            @Query("DBKey") String DBKey,
            @Query("typeFullName") String typeFullName,
            @Query("Templatekey") String Templatekey,
            @Query("FieldFilter") String FieldFilter,
            @Query("IsPaged") String IsPaged,
            @Query("PageIndex") String PageIndex,
            @Query("PageSize") String PageSize,
            @Query("IsCustomSQL") String IsCustomSQL,
            Callback<PropertyResult> result
            		);
}
