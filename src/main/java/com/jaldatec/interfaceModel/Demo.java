/*
 * Queries the unpaged QueryListY endpoint with nine string parameters and returns a list of
 * RequestmentEntitiy through the callback.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.RequestmentEntitiy;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface Demo {
	/**
	 * Sends the same query as DemanFragment plus UseSearchSQL and OnlyTumbPic. Any null value is
	 * left out.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryListY")
	void getDemoByhand(@Query("subsys")String subsys ,
			@Query("DBKey") String DBKey,
			@Query("typeFullName") String typeFullName,
			@Query("Templatekey") String Templatekey,
			@Query("FieldFilter") String FieldFilter,
			@Query("QueryAttach") String QueryAttach,
			@Query("SubDomain") String  SubDomain,
			@Query("UseSearchSQL") String UseSearchSQL,
			@Query("OnlyTumbPic") String OnlyTumbPic,
			Callback<List<RequestmentEntitiy>>callback);
}
