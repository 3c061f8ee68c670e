package com.jaldatec.network;

import com.jaldatec.model.DistrictNotice;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Makes an asynchronous GET that passes districtID, with its lower-case first letter, as a query
 * parameter, and parses the reply as a JSON array of DistrictNotice.
 */
public interface IDistrictNotice {
    @GET("/api/Itm/Msg/view/Message/DistrictNotices")
    void getNotices(@Query("districtID") String districtID,
                    Callback<List<DistrictNotice>> cb);
}
