/*
 * Retrofit service that places a service-station order by posting the item ID, district, address,
 * out_trade_no and pay type as form fields, and returns BuyModel.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.BuyModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface BuyProjectInterface {
    @FormUrlEncoded
    @POST("/api/Ccm/Shop/ServiceStationOrders")
    void servicebuy(
            @Field("ID") String ID,
            @Field("DistrictID") String DistrictID,
            @Field("Address") String Address,
            @Field("out_trade_no") String out_trade_no,
            @Field("PayType") String PayType,
            Callback<BuyModel> cb
    );

}
