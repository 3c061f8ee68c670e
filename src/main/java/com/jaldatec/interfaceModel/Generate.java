/*
 * Asks the SMS verification Generate endpoint for a code via GET. It passes the mobile number,
 * device fields and VCodeType as query values and parses the reply as GetCodeVCodeResult.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.GetCodeVCodeResult;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface Generate {
	@GET("/api/SYS/Log/SMSVerifications/Generate")
	void generates(@Query("MobileTel")String MobileTel ,@Query("DeviceId")String DeviceId,
			@Query("DeviceType")String DeviceType,
			@Query("VCodeType")String VCodeType,
			Callback<GetCodeVCodeResult> callback);
}
