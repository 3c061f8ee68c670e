/*
 * Retrofit service that calls the approve endpoint for one message by msgId and reads a string
 * reply.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface Approves {
    @GET("/api/Itm/Msg/Message/Approve")
    void Approve(@Query("msgId") String msgId,
                 Callback<String> cb
    );
}
