package com.jaldatec.network;

import com.jaldatec.model.Version;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Makes a GET with an int softType query parameter; the reply is parsed into Version and handed to
 * the callback asynchronously.
 */
public interface IVersion {
    @GET("/api/SYS/SysInfo/view/SoftUpdate/ManagePhone")
    void checkUpgrade(@Query("softType") int softType,
                      Callback<Version> cb);
}
