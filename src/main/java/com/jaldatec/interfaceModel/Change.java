/*
 * Retrofit service that replaces a trade account. The old code and type identify the current
 * account, and the new code, name and bank name describe its replacement, all sent as form fields.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;

public interface Change {
    @FormUrlEncoded
    @PUT("/api/Pay/Shell/TradeAccount/Change")
    void chanagers(
            @Field("TradeAccountCodeOld") String TradeAccountCodeOld,
            @Field("TradeAccountTypeOld") String TradeAccountTypeOld,
            @Field("TradeAccountCodeNew") String TradeAccountCodeNew,
            @Field("TradeAccountNameNew") String TradeAccountNameNew,
            @Field("BankNameNew") String BankNameNew,
            Callback<String> cb
    );
}
