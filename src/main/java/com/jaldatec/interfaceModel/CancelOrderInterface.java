/*
 * Retrofit service that sets the orders named in the path to the State form value, with a string
 * reply.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface CancelOrderInterface {
    @FormUrlEncoded
    @PUT("/api/Nbs/NeedHelp/Orders/ChangeState/{Orders}")
    void putOrder(@Path("Orders") String Orders,
                  @Field("State") String State,
                  Callback<String> cb);
}
