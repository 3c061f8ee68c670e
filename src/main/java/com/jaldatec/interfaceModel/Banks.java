/*
 * Retrofit service that submits a name, ID number, code and bank name to the Banks account-auth
 * endpoint as a form-encoded PUT, with a string reply.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;

public interface Banks {
    @FormUrlEncoded
    @PUT("/api/SYS/User/Customers/AccountAuths/Banks")
    void banks(
            @Field("TrueName") String TrueName,
            @Field("IDNum") String IDNum,
            @Field("Code") String Code,
            @Field("BankName") String BankName,
            Callback<String> cb
    );
}
