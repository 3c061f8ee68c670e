/*
 * Retrofit service for the DicData QueryPagedList endpoint rather than the QueryPagedListC variant
 * used elsewhere. IsPaged and IsCustomSQL are sent as strings alongside the page index and size,
 * and the reply is parsed as ComplaintList.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.ComplaintList;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ComplaintNewInterface {
    @GET("/api/SYS/SysInfo/view/DicData/QueryPagedList")
    void getNew(
            @Query("subsys") String subsys,
            @Query("DBKey") String DBKey,
            @Query("typeFullName") String typeFullName,
            @Query("Templatekey") String Templatekey,
            @Query("FieldFilter") String FieldFilter,
            @Query("IsPaged") String IsPaged,
            @Query("PageIndex") String PageIndex,
            @Query("PageSize") String PageSize,
            @Query("IsCustomSQL") String IsCustomSQL,
            Callback<ComplaintList> cb);
}
