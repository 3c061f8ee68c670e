/*
 * Retrofit service that submits a name, ID number and code to the Alipays account-auth endpoint as
 * a form-encoded PUT, with a string reply.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;

public interface Apliy {
    @FormUrlEncoded
    @PUT("/api/SYS/User/Customers/AccountAuths/Alipays")
    void alip(@Field("TrueName") String TrueName,
              @Field("IDNum") String IDNum,
              @Field("Code") String Code,
              Callback<String> cb
    );
}
