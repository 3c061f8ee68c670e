/*
 * Requests a page from QueryPagedListC and parses it into ShowProjectModel.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.ShowProjectModel;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ShowProjectInterface {
	/**
	 * Sends the QueryPagedListCY parameters without SubDomain, in declaration order; paging values
	 * are text, so the first page of ten is "1" and "10".
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryPagedListC")
	void Query(@Query("subsys") String Subsys,
            @Query("DBKey") String DBKey,
            @Query("typeFullName") String typeFullName,
            @Query("Templatekey") String Templatekey,
            @Query("FieldFilter") String FieldFilter,
            @Query("PageIndex") String PageIndex,
            @Query("PageSize") String PageSize,
            @Query("QueryTotalCount") String QueryTotalCount,
            @Query("QueryAttach") String QueryAttach,
            Callback<ShowProjectModel>model);
}
