/*
 * Retrofit endpoint that GETs a unified-order result for a user, amount, product type and
 * reference ID and parses it into WeixinPropertyFee.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.WeixinPropertyFee;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface WeixinFeeInterface {
    @GET("/api/Pay/Shell/GetUnifiedOrderResult")
    void postweixin(@Query(value = "UserID", encodeValue = true)String ID,@Query("Money")String Fee,
                    @Query("ProductType")String productsType,@Query("RefID")String RefID,Callback<WeixinPropertyFee> response);

}
