/*
 * Retrofit service that marks needs as dealt. OrderIds fills the path segment, each element of
 * OrderIDs is sent as its own form field of that name, and the reply is a string.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

// PUT /api/Nbs/NeedHelp/Needs/Deal/{OrderIds}
public interface AllDeamdSubmit {
    @FormUrlEncoded
    @PUT("/api/Nbs/NeedHelp/Needs/Deal/{OrderIds}")
    void putdeal(@Path("OrderIds") Long OrderIds,
                 @Field("OrderIDs") Long[] OrderIDs,
                 Callback<String> cb);

}
