/*
 * Retrofit service that fetches the notice list for one district, passed as the districtID query
 * parameter.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.Advertsing;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface AdvertSingInterface {
    @GET("/api/Itm/Msg/view/Message/GetDistrictNotice")
    void getnotice(
            @Query("districtID")String id,
            Callback<List<Advertsing>> cb);
}
