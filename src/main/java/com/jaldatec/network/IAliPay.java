package com.jaldatec.network;

import com.jaldatec.model.AliPrePayModel;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Makes an asynchronous GET to /api/Pay/Shell/GetOrderInfo with four query parameters, one fewer
 * than GetUnifiedOrderResult, since no SubType is sent; the reply is parsed into AliPrePayModel.
 */
public interface IAliPay {
    @GET("/api/Pay/Shell/GetOrderInfo")
    void getPreOderInfo(@Query("UserId") String userId,
                        @Query("Money") int Money,
                        @Query("ProductType") int ProductType,
                        @Query("RefID") int RefID,
                        Callback<AliPrePayModel> cb);
}
