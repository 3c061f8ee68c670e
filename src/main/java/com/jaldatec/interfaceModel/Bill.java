/*
 * Retrofit service for one page of a user's bills. WalletFragment passes page indexes from 1
 * upward and a page size of 5, all as strings.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.Bills;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface Bill {
    @GET("/api/Pay/Shell/view/Bills")
    void Bills(
            @Query("PageIndex") String index,
            @Query("PageSize") String Size,
            @Query("UserID") String userId,
            Callback<List<Bills>> cb
    );
}
