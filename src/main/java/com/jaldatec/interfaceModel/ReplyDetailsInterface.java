/*
 * Fetches reply rows from the unpaged QueryList endpoint as a list of ReplyDetails.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.ReplyDetails;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ReplyDetailsInterface {
	/**
	 * Uses the same endpoint as PropertyInterface; the callback's element type alone decides how
	 * each returned row is parsed.
	 */
	@GET("/api/SYS/SysInfo/view/DicData/QueryList")
	void getReply(@Query("subsys") String Subsys,
			@Query("DBKey") String DBKey,
            @Query("typeFullName") String typeFullName,
            @Query("Templatekey") String Templatekey,
            @Query("FieldFilter") String FieldFilter,
            Callback<List<ReplyDetails>> reply
			
			);
}
