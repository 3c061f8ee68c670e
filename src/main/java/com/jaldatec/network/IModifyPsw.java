package com.jaldatec.network;

import com.jaldatec.model.ResetPwdModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Makes a form-encoded POST to /api/SYS/User/Validate with the String fields UserId, EncPwd and
 * Stamp. The reply is parsed into ResetPwdModel, next to Login's /api/SYS/User/Login path.
 */
public interface IModifyPsw {
    @FormUrlEncoded
    @POST("/api/SYS/User/Validate")
    void modifyPsw(@Field("UserId") String UserId,
                   @Field("EncPwd") String EncPwd,
                   @Field("Stamp") String Stamp,
                   Callback<ResetPwdModel> cb);
}
