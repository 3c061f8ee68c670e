/*
 * Fetches the repair price picture entries for one district by GET and returns them to the
 * callback as a list of strings.
 */
package com.jaldatec.interfaceModel;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface PropertyImageViewinteface {
	@GET("/api/Spm/Repair/view/Repair/GetRepairPricePic")
	void getpic(@Query("districtId") String districtId,
			Callback<List<String>> image);
}
