/*
 * Retrofit endpoint that GETs the InfoAuths view for the user named by the id query parameter and
 * parses it into UserInfoAuths.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.UserInfoAuths;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface UserInfoAuthsInteface {
    @GET("/api/Nbs/NeedHelp/view/Users/InfoAuths")
    void infoauths(@Query("id") String id, Callback<UserInfoAuths> callback);
}
