/*
 * Retrofit endpoint that checks an SMS verification code with a GET, sending device ID and type,
 * the code, its type and the mobile number as query parameters, and returns a Result.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.Result;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface Verify {

    @GET("/api/SYS/Log/SMSVerifications/Verify")
    void verify(@Query("DeviceId") String deviceId,
                @Query("DeviceType")String deviceType,
                @Query("VCode")String VCode,
                @Query("VCodeType")String vCodeType,
                @Query("MobileTel") String mobileTel,
                Callback<Result> callback);
}
