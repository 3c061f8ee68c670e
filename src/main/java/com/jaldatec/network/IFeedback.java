package com.jaldatec.network;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Makes a form-encoded POST sending the UserId, Description and Type fields. The Java parameter
 * named feedback fills the Description field, and the callback receives the unparsed Response.
 */
public interface IFeedback {
    @FormUrlEncoded
    @POST("/api/SYS/SysInfo/Feedback/Post")
    void feedback(@Field("UserId") int userId,
                  @Field("Description") String feedback,
                  @Field("Type") int Type,
                  Callback<Response> cb);
}
