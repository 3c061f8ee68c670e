/*
 * Retrofit endpoint that PUTs a new State form value for the station whose ID fills the path and
 * passes the reply to the callback converted to a String.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface UpdateServiceStateInterface {
    @FormUrlEncoded
    @PUT("/api/Ccm/Shop/ServiceStations/ChangeState/{StateId}")
    void changge(@Path("StateId") String id, @Field("State") String State, Callback<String> callback);
}
