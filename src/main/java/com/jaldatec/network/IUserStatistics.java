package com.jaldatec.network;

import com.jaldatec.model.UserStatistics;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Makes an asynchronous GET that passes the int user id as the id query parameter; Gson fills a
 * UserStatistics from the reply through its SerializedName keys.
 */
public interface IUserStatistics {
    @GET("/api/Nbs/NeedHelp/view/Users/Statistics")
    void getStatistics(@Query("id") int userID,
                       Callback<UserStatistics> cb);
}
