/*
 * Creates a message by posting seven form fields and maps the reply to MessagesModel.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.MessagesModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface MessaggeInterface {
	/**
	 * Pushnow is a primitive boolean, so it is always sent, as the text true or false.
	 */
	@FormUrlEncoded
	@POST("/api/Itm/Msg/Messages")
	void message(@Field("Content")String Content ,
			@Field("Type") String Type ,
			@Field("SenderID") String SenderID,
			@Field("ReceiverIDs") String ReceiverIDs ,
			@Field("Flags") String Flags, 
			@Field("Pushnow") boolean Pushnow,
			@Field("RefID") String RefID,
			Callback<MessagesModel>callback);
}
