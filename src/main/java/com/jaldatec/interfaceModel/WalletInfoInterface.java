/*
 * Retrofit endpoint that GETs one page of a user's cash-flow records, with page index and page
 * size passed as strings, and parses the page into WalletBean.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.WalletBean;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface WalletInfoInterface {
    @GET("/api/Pay/Core/view/CashFlows")
    void WalletInfo(@Query("PageIndex") String PageIndex, @Query("PageSize") String PageSize,@Query("UserID") String UserID,Callback<WalletBean> mcallback);
}
