/*
 * Makes an asynchronous GET where the String userId becomes the id query parameter; the JSON array
 * in the reply is parsed into a list of ThirdPaty entries.
 */
package com.jaldatec.network;

import com.jaldatec.model.ThirdPaty;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

// /api/Spm/User/Customer/ThirdPartyIDList?id=
public interface IThirdPartyIDList {
    @GET("/api/Spm/User/Customer/ThirdPartyIDList")
    void getList(@Query("id") String userId, Callback<List<ThirdPaty>> cb);
}
