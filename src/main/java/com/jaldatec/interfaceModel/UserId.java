/*
 * Retrofit endpoint that looks up a LoginId for a mobile number, sent as a GET query parameter,
 * and delivers it asynchronously.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.LoginId;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface UserId {
    @GET("/api/SYS/User/GetLoginIdByMobileTelJ")
    void getUserId(@Query("MobileTel") String MobileTel,Callback<LoginId> callback);
}
