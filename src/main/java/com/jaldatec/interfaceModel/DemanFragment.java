/*
 * Declares an asynchronous GET to the unpaged QueryListY dictionary query with seven string
 * parameters. The reply is parsed into a list of DemandFragmentModel.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.DemandFragmentModel;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface DemanFragment {
	/**
	 * Demo.getDemoByhand calls this same path with two extra parameters.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryListY")
	void OneforHelpa(@Query("subsys")String subsys ,
			@Query("DBKey") String DBKey,
			@Query("typeFullName") String typeFullName,
			@Query("Templatekey") String Templatekey,
			@Query("FieldFilter") String FieldFilter,
			@Query("QueryAttach") String QueryAttach,
			@Query("SubDomain") String SubDomain,
			Callback<List<DemandFragmentModel>>callback);
}
