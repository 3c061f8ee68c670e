package com.jaldatec.network;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

/**
 * Makes a form-encoded PUT whose user_id path segment comes from the int argument, with Code and
 * EncPwd as body fields. The callback gets the raw Retrofit Response, not a parsed model.
 */
public interface IBindPhone {
    @FormUrlEncoded
    @PUT("/api/Spm/User/Customer/MobileTel/Bind/{user_id}")
    void bindPhone(@Path("user_id") int UserId,
                   @Field("Code") String Code,
                   @Field("EncPwd") String EncPwd,
                   Callback<Response> cb);
}
