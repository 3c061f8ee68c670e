/*
 * Retrofit endpoint that GETs user statistics for a string id; UserStateInterface calls the same
 * path with an int id and another model.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.SelfUserInfo;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface UserInfoInterface {
    @GET("/api/Nbs/NeedHelp/view/Users/Statistics")
    void getUserInfo(@Query("id") String id, Callback<SelfUserInfo> callback);
}
