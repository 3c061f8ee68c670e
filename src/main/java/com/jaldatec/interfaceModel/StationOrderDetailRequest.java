/*
 * Fetches a service station order by id and way into StationOrderDetail, using the same URL
 * template as ServiceOrderDetailInterfece but parsing a different model.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.StationOrderDetail;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface StationOrderDetailRequest {
    @GET("/api/Ccm/Shop/view/ServiceStationOrders/{id}")
    void query(@Path("id")String ID,
            @Query("way") String way,
            Callback<StationOrderDetail> stationOrderDetail);
}
