/*
 * Requests one page of dictionary data from QueryPagedList and parses it into the activity-package
 * Property type, which is delivered through the callback.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.activity.Property;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface PropertyInginterface {
	/**
	 * The paging values are strings, so a caller passes e.g. "1" and "10", which become
	 * PageIndex=1&PageSize=10 in the URL; any null value is dropped from the query.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryPagedList")
	void getProperty(@Query("subsys") String Subsys,
                     @Query("DBKey") String DBKey,
                     @Query("typeFullName") String typeFullName,
                     @Query("Templatekey") String Templatekey,
                     @Query("FieldFilter") String FieldFilter,
                     @Query("IsPaged") String IsPaged,
                     @Query("PageIndex") String PageIndex,
                     @Query("PageSize") String PageSize,
                     @Query("IsCustomSQL") String IsCustomSQL,
                     Callback<Property> result);
}
