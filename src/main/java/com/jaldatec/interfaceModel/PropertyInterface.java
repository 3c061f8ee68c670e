/*
 * Queries the unpaged QueryList endpoint with a field filter and returns the matching rows as a
 * list of PropertyDetails.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.PropertyDetails;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface PropertyInterface {
	/**
	 * There are no page parameters, so the whole result arrives in one list.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryList")
	void getquerty(@Query("subsys") String Subsys,@Query("DBKey") String DBKey,
			@Query("typeFullName") String typeFullName,
			@Query("Templatekey") String Templatekey,
			@Query("FieldFilter") String FieldFilter,
			Callback<List<PropertyDetails>> list);
}
