/*
 * Retrofit service that posts a text comment for an order as form fields, with a string reply.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface CommentInterface {
    @FormUrlEncoded
    @POST("/api/Nbs/NeedHelp/Orders/Comments")
    void comments(@Field("OrderID") String OrderID,
                  @Field("Content") String Content,
                  Callback<String> cb);

}
