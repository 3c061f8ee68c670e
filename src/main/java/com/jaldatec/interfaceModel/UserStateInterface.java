/*
 * Retrofit endpoint that GETs the same statistics path as UserInfoInterface but takes an int id
 * and parses the reply into UserStaticsBean.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.UserStaticsBean;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface UserStateInterface {
    @GET("/api/Nbs/NeedHelp/view/Users/Statistics")
    void OneforHelp(@Query("id") int id, Callback<UserStaticsBean> calback);
}
