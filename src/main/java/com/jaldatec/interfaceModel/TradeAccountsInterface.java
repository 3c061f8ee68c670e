/*
 * Retrofit endpoint that fetches the list of trade accounts with a GET and delivers it
 * asynchronously to the callback.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.TradeAccounts;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;

public interface TradeAccountsInterface {
    @GET("/api/Pay/Shell/TradeAccounts")
    void trad(Callback<List<TradeAccounts>> callback);
}
