/*
 * Retrofit endpoint that POSTs one form with title, content, catalog, address, reward, deadline
 * span, file names, district, invited users and payment details, then passes the parsed
 * ReleaseRequi reply to the callback.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.ReleaseRequi;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface UploadFiles {
    /**
     * FileNames and InviteUserIDs are arrays, which Retrofit sends as one repeated form field per
     * element; TradeNo goes out under the key out_trade_no.
     */
    @FormUrlEncoded
    @POST("/api/Nbs/NeedHelp/NeedsByDistrict")
    void getfiletoUpload(@Field("UploadDir") String dir, @Field("Title") String title,@Field("Content") String Content
    ,@Field("CatalogID") String CatalogID,
                         @Field("Address") String Address,@Field("Reward")String Reward,@Field("EndDateSpan")String EndDateSpan,
                         @Field("FileNames")String[] FileNames,@Field("CatalogName")String CatalogName,@Field("DistrictID")String DistrictID,
 @Field("InviteUserIDs")String[] InviteUserIDs,@Field("out_trade_no")String TradeNo,@Field("PayType")String PayType,Callback<ReleaseRequi> callback);

}
