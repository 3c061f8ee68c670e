/*
 * Retrofit service for the same DicData paged-query endpoint as AboutInterface, but without the
 * QueryAttach and SubDomain parameters, and with the reply parsed as AppriseModel. All values,
 * including the page index and size, are passed as strings.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.AppriseModel;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface AppriseCountInterface {
    @GET("/api/SYS/SysInfo/view/DicData/QueryPagedListC")
    void getListC(
            @Query("subsys") String subsys,
            @Query("DBKey") String DBKey,
            @Query("typeFullName") String typeFullName,
            @Query("Templatekey") String Templatekey,
            @Query("FieldFilter") String FieldFilter,
            @Query("PageIndex") String PageIndex,
            @Query("PageSize") String PageSize,
            @Query("QueryTotalCount") String QueryTotalCount,
            Callback<AppriseModel> cb);
}
