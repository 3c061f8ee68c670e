/*
 * Makes an asynchronous Retrofit GET that sends UserId, Money, ProductType, RefID and SubType as
 * query parameters; the reply is parsed into TenpayInfo and handed to the callback instead of
 * being returned.
 */
package com.jaldatec.network;

import com.jaldatec.model.TenpayInfo;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetUnifiedOrderResult {
    @GET("/api/Pay/Shell/GetUnifiedOrderResult")
    void getUnifiedPreOrderInfo(@Query("UserId") String userId,
                                @Query("Money") int Money,
                                @Query("ProductType") int ProductType,
                                @Query("RefID") int RefID,
                                @Query("SubType") String SubType,
                                Callback<TenpayInfo> cb);
}
