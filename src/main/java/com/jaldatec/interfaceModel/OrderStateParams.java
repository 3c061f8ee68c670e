/*
 * Groups two form-encoded PUTs that change an order's state, one on the shop service-station path
 * and one on the need-help path. It also holds three State strings.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface OrderStateParams {

    /**
     * Interface fields are implicitly public static final constants.
     */
    String STATE_CANCELD = "Canceled";
    String STATE_COMPLETED = "Completed";
    String STATE_DONE = "Done";

	/**商户改变订单状态*/
	@FormUrlEncoded
	@PUT("/api/Ccm/Shop/ServiceStationOrders/ChangeState/{NeedId}")
	 void changeRequestState(@Path("NeedId")String id ,
							 @Field("State")String State ,
							 Callback<String> callback);

    /**用户改变订单状态*/
    @FormUrlEncoded
    @PUT("/api/Nbs/NeedHelp/Orders/ChangeState/{order_id}")
    void changeReceivedState(@Path("order_id")String id,
                             @Field("State")String state,
                             @Field("isResume")boolean isResume,
                             Callback<String> callback);
}
