/*
 * Loads the web resources of one repair request, whose ID is placed in the path, into a list of
 * RepairItemImage.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.RepairItemImage;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public interface RepairItemImageInterface {
	@GET("/api/Spm/Repair/view/Repair/GetWebRes/{repairRequestID}")
	void getrequest(@Path("repairRequestID") String repairRequestID,
			Callback<List<RepairItemImage>> image);
}
