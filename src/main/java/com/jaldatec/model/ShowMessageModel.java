/*
 * Pairs one main message under "MsgMain" with its replies under "Replies", as Gson builds both
 * from one JSON object.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowMessageModel implements Serializable {
	/**
	 * Null when the JSON has no "Replies" key; the getter hands back the stored list itself.
	 */
	@SerializedName("Replies")
	private List<ShowMessageReplies> replies;
	@SerializedName("MsgMain")
	private ShowMessageCount MsgMain;
	public List<ShowMessageReplies> getReplies() {
		return replies;
	}
	public void setReplies(List<ShowMessageReplies> replies) {
		this.replies = replies;
	}
	public ShowMessageCount getMsgMain() {
		return MsgMain;
	}
	public void setMsgMain(ShowMessageCount msgMain) {
		MsgMain = msgMain;
	}
	
	
}
