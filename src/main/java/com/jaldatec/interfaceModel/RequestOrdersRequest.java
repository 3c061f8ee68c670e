/*
 * Requests a page of order data from QueryPagedListCY and parses it into
 * RequestOrderInfoContainer.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.RequestOrderInfoContainer;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface RequestOrdersRequest {
    /**
     * Unlike the QueryPagedList calls, this sends no IsPaged or IsCustomSQL; it sends
     * QueryTotalCount, QueryAttach and SubDomain instead. All values are strings, so page 3 with
     * 15 rows is passed as "3" and "15".
     */
    @GET("/api/SYS/SysInfo/view/DicData/QueryPagedListCY")
    void getRequestOrders(@Query("subsys") String Subsys,
                          @Query("DBKey") String DBKey,
                          @Query("typeFullName") String typeFullName,
                          @Query("Templatekey") String Templatekey,
                          @Query("FieldFilter") String FieldFilter,
                          @Query("PageIndex") String PageIndex,
                          @Query("PageSize") String PageSize,
                          @Query("QueryTotalCount") String QueryTotalCount,
                          @Query("QueryAttach") String QueryAttach,
                          @Query("SubDomain") String SubDomain,
                          Callback<RequestOrderInfoContainer> orderInfoContainerCallback);
}
