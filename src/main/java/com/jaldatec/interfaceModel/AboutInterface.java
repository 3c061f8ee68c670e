/*
 * Retrofit service that fetches one page from the generic DicData paged query. Every argument,
 * page numbers included, is sent as a text query parameter, and the reply is parsed into
 * AboutModel and handed to the callback asynchronously.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.AboutModel;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface AboutInterface {
    @GET("/api/SYS/SysInfo/view/DicData/QueryPagedListC")
    void fans(
            @Query("subsys") String subsys,
            @Query("DBKey") String DBKey,
            @Query("typeFullName") String typeFullName,
            @Query("Templatekey") String Templatekey,
            @Query("FieldFilter") String FieldFilter,
            @Query("PageIndex") String PageIndex,
            @Query("PageSize") String PageSize,
            @Query("QueryTotalCount") String QueryTotalCount,
            @Query("QueryAttach") String QueryAttach,
            @Query("SubDomain") String SubDomain,
            Callback<AboutModel> cb);
}
