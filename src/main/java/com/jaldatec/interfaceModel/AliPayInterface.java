/*
 * Retrofit service that asks the server for payment order info for a user, amount, product type,
 * reference and subtype. All of these are sent as query text, and the reply is returned as
 * AlipayModel.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.AlipayModel;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface AliPayInterface {
    @GET("/api/Pay/Shell/GetOrderInfo")
    void getapli(
            @Query("UserID") String UserID,
            @Query("Money") String Money,
            @Query("ProductType") String ProductType,
            @Query("RefID") String RefID,
            @Query("SubType") String SubType,
            Callback<AlipayModel> cb
    );
}
