/*
 * Retrofit endpoint that PUTs a form-encoded update for one product, whose ID fills the
 * {ProjectId} path segment, and hands the parsed UpdateProject reply to the callback.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.UpdateProject;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface UpdateProjectInterface {
   @FormUrlEncoded
   @PUT("/api/Ccm/Shop/ServiceStations/Products/{ProjectId}")
    void projects(@Path("ProjectId")String Id,@Field("Name") String Name,@Field("Description")String Description,
                  @Field("Price")String Price,@Field("IsAvailable") boolean IsAvailable, Callback<UpdateProject> callback);
}
