/*
 * Retrofit service that lists customer contracts by reference ID, type and auth state. The two IDs
 * are sent as numbers and AuthState as text.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.Contrace;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ComplaintAddress {
    @GET("/api/Spm/User/view/Customer/Contracts")
    void getAddress(
            @Query("RefID") Long id,
            @Query("Type") Long type,
            @Query("AuthState") String AuthState,
            Callback<List<Contrace>> cb
    );
}
