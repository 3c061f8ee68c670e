/*
 * Posts a reply to one message, with the message id in the path and six form fields, and maps the
 * result to MessageRelipy.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.MessageRelipy;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

public interface MessageRepliyInterface {
	/**
	 * Here Pushnow is a string, while MessaggeInterface sends it as a boolean.
	 */
	@FormUrlEncoded
	@POST("/api/Itm/Msg/Messages/{MessageId}/Replies")
	void replies(@Path("MessageId")String MessageId ,
		@Field("Content")String Content,
		@Field("ContentType")String ContentType,
		@Field("SenderID")String SenderID,
		@Field("Type")String Type,
		@Field("ReceiverIDs")String ReceiverIDs,
		@Field("Pushnow")String Pushnow,
		Callback<MessageRelipy>callback);
}
