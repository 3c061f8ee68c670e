/*
 * Retrofit service that PUTs a sender score with text for an order as form fields and gets a
 * string reply.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;

public interface AppriseSend {
    @FormUrlEncoded
    @PUT("/api/Nbs/NeedHelp/Orders/SenderScore")
    void send(@Field("Score") String Score,
              @Field("OrderID") String OrderID,
              @Field("Content") String Content,
              Callback<String> cb);
}
