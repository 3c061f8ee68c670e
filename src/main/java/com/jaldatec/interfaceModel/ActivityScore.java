/*
 * Retrofit service that submits a score and text for a need as a form-encoded PUT, and reads the
 * reply as a string.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;

public interface ActivityScore {
    @FormUrlEncoded
    @PUT("/api/Nbs/NeedHelp/Needs/ActivityScore")
    void sa(@Field("Score") String Score,
            @Field("NeedID") String NeedID,
            @Field("Content") String Content,
            Callback<String> cb
    );

}
