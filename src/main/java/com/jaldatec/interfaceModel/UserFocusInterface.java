/*
 * Retrofit endpoint that POSTs a TargetID form field to the attentions resource and passes the
 * reply to the callback as a String.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface UserFocusInterface {
    @FormUrlEncoded
    @POST("/api/Nbs/NeedHelp/Users/Attentions")
    void fouse(@Field("TargetID") String id, Callback<String> reponse);
}
