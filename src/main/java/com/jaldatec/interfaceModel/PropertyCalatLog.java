/*
 * Fetches the repair catalog with a parameterless GET, parsed into a list of ProCalatLog.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.ProCalatLog;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;

public interface PropertyCalatLog {
	@GET("/api/Spm/Repair/Catalog")
	void getCalatLog(Callback<List<ProCalatLog>>callback);
}
