/*
 * Retrofit service that posts a login ID, mobile number and the EncPwd value to the reset-password
 * endpoint, and returns ResetPwdModel.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.ResetPwdModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface ChangePwd {
    @FormUrlEncoded
    @POST("/api/SYS/User/ResetPwd")
    void findregist(
            @Field("LoginId") String LoginId,
            @Field("MobileTel") String MobileTel,
            @Field("EncPwd") String EncPwd,
            Callback<ResetPwdModel> cb);
}
