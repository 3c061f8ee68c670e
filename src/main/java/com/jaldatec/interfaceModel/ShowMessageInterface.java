/*
 * Requests a page from QueryPagedListCY and parses it into the activity-package ShowMain type.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.activity.ShowMain;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ShowMessageInterface {
	/**
	 * Takes the same ten query values as RequestOrdersRequest, in the same order; only the result
	 * model differs.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryPagedListCY")
	void quser(@Query("subsys") String Subsys,
            @Query("DBKey") String DBKey,
            @Query("typeFullName") String typeFullName,
            @Query("Templatekey") String Templatekey,
            @Query("FieldFilter") String FieldFilter,
            @Query("PageIndex") String PageIndex,
            @Query("PageSize") String PageSize,
            @Query("QueryTotalCount") String QueryTotalCount,
            @Query("QueryAttach") String QueryAttach,
            @Query("SubDomain") String SubDomain,
            Callback<ShowMain>Main);
}
