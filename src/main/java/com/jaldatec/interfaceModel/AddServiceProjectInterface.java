/*
 * Retrofit service that creates a service product for a shop. It posts the name, description,
 * price and shop ID as form fields, and the created record comes back as AddServiceProject.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.AddServiceProject;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface AddServiceProjectInterface {
    @FormUrlEncoded
    @POST("/api/Ccm/Shop/ServiceStations/Products")
    void project(
            @Field("Name") String name,
            @Field("Description") String des,
            @Field("Price") String price,
            @Field("ShopID") String shopId,
            Callback<AddServiceProject> cb
    );
}
