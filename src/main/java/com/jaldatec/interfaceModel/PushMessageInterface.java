/*
 * Posts an instant message as the form fields Type, ReceiverID, RefID and Content, and parses the
 * server's answer into PushMessage.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.PushMessage;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface PushMessageInterface {
	/**
	 * A null argument is left out of the form body instead of being sent as an empty field.
	 */
	@FormUrlEncoded
	@POST("/api/Itm/Msg/Message/PushIMMessage")
	void push(@Field("Type") String Type,
			@Field("ReceiverID") String ReceiverID,
			@Field("RefID") String RefID,
			@Field("Content") String Content,
			Callback<PushMessage>message);
}
