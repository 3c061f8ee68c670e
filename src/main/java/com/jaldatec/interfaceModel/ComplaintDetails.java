/*
 * Retrofit service that reads one DicData record by its integer Id. The reply type is written with
 * its full package because this interface has the same simple name, ComplaintDetails.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ComplaintDetails {
    @GET("/api/SYS/SysInfo/view/DicData/GetById")
    void getComplaintDetails(
            @Query("subsys") String subsys,
            @Query("DBKey") String DBKey,
            @Query("typeFullName") String typeFullName,
            @Query("Templatekey") String Templatekey,
            @Query("Id") int Id,
            Callback<com.jaldatec.model.ComplaintDetails> cb
    );
}
