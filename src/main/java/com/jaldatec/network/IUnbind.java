package com.jaldatec.network;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * Makes a form-encoded POST, not a PUT as the bind calls do, to the UnBind path for the int user
 * id. It sends only the Type field and returns the raw Response.
 */
public interface IUnbind {
    @FormUrlEncoded
    @POST("/api/Spm/User/Customer/ThirdPartyID/UnBind/{user_id}")
    void unbind(@Path("user_id") int Id,
                @Field("Type") String type,
                Callback<Response> cb);
}
