/*
 * Posts MobileTel, EncPwd and NickName to RegisterResident and parses the reply as GetUserId.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.GetUserId;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface Resgister {
    /**
     * Sends no device, validation or invite fields; Resgister_2 is the variant that sends them.
     */
    @FormUrlEncoded
    @POST("/api/Spm/User/Customer/RegisterResident")
    void resgist(@Field("MobileTel") String MobileTel,
            @Field("EncPwd") String EncPwd,      
            @Field("NickName") String NickName,
            Callback<GetUserId> Id);
}
