package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;

/**
 * Retrofit service that marks messages and order notifications as read.
 */
public interface MessageBoardInterface {

	/**
	 * The trailing 80 is fixed in the path. A PUT must carry a body (OkHttp refuses one without),
	 * so, like clearOrderNotification, it sends Content as a form field.
	 */
	@FormUrlEncoded
	@PUT("/api/Itm/Msg/Message/SetIsReadByUser/80")
    void setUser(@Field("Content") String content, Callback<String> callback);

    /**
     * A form-encoded PUT sends the content as a Field.
     */
    @FormUrlEncoded
    @PUT("/api/Ccm/Shop/ServiceStations/SetOrderIsReadByUser")
    void clearOrderNotification(@Field("Content") String content,Callback<String> callback);


}
