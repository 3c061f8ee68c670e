/*
 * Retrofit service that fetches one service-station product, whose ID fills the path, as
 * BuyDetail.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.BuyDetail;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public interface BuyDetailInterface {
    @GET("/api/Ccm/Shop/view/ServiceStations/Products/{projectId}")
    void project(
            @Path("projectId") String projectId,
            Callback<BuyDetail> cb
    );

}
