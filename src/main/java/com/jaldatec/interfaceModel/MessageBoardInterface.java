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
	 * The trailing 80 is fixed in the path, and the request carries no body or parameters.
	 */
	@PUT("/api/Itm/Msg/Message/SetIsReadByUser/80")
    void setUser(Callback<String> callback);

    /**
     * A form-encoded PUT sends the content as a Field.
     */
    @FormUrlEncoded
    @PUT("/api/Ccm/Shop/ServiceStations/SetOrderIsReadByUser")
    void clearOrderNotification(@Field("Content") String content,Callback<String> callback);


}
