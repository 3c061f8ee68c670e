/*
 * Sends six query values, Action among them, to the UIFacade.ashx handler and parses the reply as
 * Result.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.Result;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**是否注册过*/
public interface HasUserInterface {
	/**
	 * This path sits outside the /api tree that the other interfaces use.
	 */
	@GET("/UIFacade.ashx")
	void Hasuse(@Query("Action")String Action ,  @Query("Stamp")String Stamp,
			@Query("MobileTel")String MobileTel,
			@Query("DeviceId")String DeviceId,
			@Query("DeviceType")String DeviceType ,
			@Query("VCodeType")String VCodeType,
			Callback<Result>callback);
}
