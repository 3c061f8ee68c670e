/*
 * Queries the QueryListY dictionary endpoint with a field filter and parses the returned rows into
 * a list of RepairItemModel.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.RepairItemModel;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface RepairItemInterface {
	/**
	 * Takes the same five query values as the QueryList calls here but targets QueryListY.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryListY")
	void getrepairMan(@Query("subsys") String Subsys,
            @Query("DBKey") String DBKey,
            @Query("typeFullName") String typeFullName,
            @Query("Templatekey") String Templatekey,
            @Query("FieldFilter") String FieldFilter,
            Callback<List<RepairItemModel>>models
			);
}
