/*
 * Retrofit endpoint that POSTs a skill as RefID, Name and Description form fields and hands the
 * parsed UserSkillsBean reply to the callback.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.UserSkillsBean;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface UserSkillsPost {
    @FormUrlEncoded
    @POST("/api/Nbs/NeedHelp/UserSkills")
    void userskills(@Field("RefID") String id, @Field("Name") String Name, @Field("Description") String Description, Callback<UserSkillsBean> callback);
}
