package com.jaldatec.network;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

/**
 * Makes a form-encoded PUT to the ThirdPartyID Bind path for the int user id, sending Code and
 * Type as body fields. The callback receives the unparsed Response; IUnbind posts to the matching
 * UnBind path.
 */
public interface IBindWexin {
    @FormUrlEncoded
    @PUT("/api/Spm/User/Customer/ThirdPartyID/Bind/{user_id}")
    void bindWexin(@Path("user_id") int userId,
                   @Field("Code") String Code,
                   @Field("Type") String Type,
                   Callback<Response> cb);

}
