/*
 * Requests a paged dictionary-data query described by table name, where text and order text
 * instead of a template key. The whole reply is mapped to a single InfBean.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.InfBean;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface InformationFragment {
	/**
	 * Shares its path with ComplaintRepairInterface.getRepair but passes WhereString and
	 * OrderString as query text.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryPagedList")
	void Information(@Query("subsys")String subsys ,
			@Query("DBKey") String DBKey,
			@Query("typeFullName") String typeFullName,
			@Query("modelTableName") String modelTableName,
			@Query("WhereString") String WhereString,
			@Query("OrderString") String OrderString,
			@Query("PageIndex") String PageIndex,
			@Query("PageSize") String PageSize,
			@Query("IsPaged") String IsPaged,
			@Query("resultType") String resultType,
			Callback<InfBean>callback);
}
