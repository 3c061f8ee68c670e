/*
 * Two overloads post form fields to the same /api/SYS/User/Login path, and both parse the reply
 * into UserInfo. One sends UserId and EncPwd; the other sends LoginType, OpenId, DeviceId, Stamp,
 * UserNickName, UserHeadImg and UserType.
 */
package com.jaldatec.network;

import com.jaldatec.model.UserInfo;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface Login {
    @FormUrlEncoded
    @POST("/api/SYS/User/Login")
    void login(@Field("UserId") String UserId,
               @Field("EncPwd") String EncPwd,
               Callback<UserInfo> cb);

    /**
     * Retrofit builds the request from the Java overload called, so an int first argument selects
     * this form, and none of the first overload's fields are sent.
     */
    @FormUrlEncoded
    @POST("/api/SYS/User/Login")
    void login(@Field("LoginType") int LoginType,
               @Field("OpenId") String OpenId,
               @Field("DeviceId") String DeviceId,
               @Field("Stamp") String Stamp,
               @Field("UserNickName") String UserNickName,
               @Field("UserHeadImg") String UserHeadImg,
               @Field("UserType") int UserType,
               Callback<UserInfo> cb);
}
