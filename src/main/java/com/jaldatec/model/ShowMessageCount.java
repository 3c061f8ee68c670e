/*
 * Carries a single message record as Gson reads it from JSON, with text, date, sender and receiver
 * IDs and types, visibility and privacy flags, sort order, a reference ID, a reply count and the
 * sender's name and picture. ShowMessageModel uses it as the main message beside its list of
 * ShowMessageReplies. Missing keys leave ints at 0 and strings null.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShowMessageCount implements Serializable {
	/**
	 * The field is lower-case id while the JSON key is "ID"; the annotation keeps them linked.
	 * Renaming the field alone is harmless, but changing the annotation breaks the mapping.
	 */
	@SerializedName("ID")
	private int id;
	@SerializedName("Content")
	private String Content;
	@SerializedName("CreateDate")
	private String CreateDate;
	@SerializedName("SenderID")
	private int SenderID;
	@SerializedName("SenderType")
	private int SenderType;
	@SerializedName("ReceiverID")
	private int ReceiverID;
	@SerializedName("ReceiverType")
	private int ReceiverType;
	/**
	 * IsHidden and IsPrivacy are ints rather than booleans, so the JSON must send numbers for
	 * them; a JSON true or false fails to parse.
	 */
	@SerializedName("IsHidden")
	private int IsHidden;
	@SerializedName("IsPrivacy")
	private int IsPrivacy;
	@SerializedName("SortNum")
	private int SortNum;
	@SerializedName("RefID")
	private int RefID;
	@SerializedName("Flags")
	private int Flags;
	/**
	 * ReplyCount is stored as sent and is not derived from any reply list, so nothing keeps it
	 * equal to the size of ShowMessageModel's replies.
	 */
	@SerializedName("ReplyCount")
	private int ReplyCount;
	@SerializedName("SenderName")
	private String SenderName;
	@SerializedName("SenderUserPic")
	private String SenderUserPic;
	/**
	 * Here AttachFiles is an int, whereas ShowMessageReplies declares it as a String, so a
	 * non-numeric attachment value in the JSON fails to parse in this class.
	 */
	@SerializedName("AttachFiles")
	private int AttachFiles;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public String getCreateDate() {
		return CreateDate;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}
	public int getSenderID() {
		return SenderID;
	}
	public void setSenderID(int senderID) {
		SenderID = senderID;
	}
	public int getSenderType() {
		return SenderType;
	}
	public void setSenderType(int senderType) {
		SenderType = senderType;
	}
	public int getReceiverID() {
		return ReceiverID;
	}
	public void setReceiverID(int receiverID) {
		ReceiverID = receiverID;
	}
	public int getReceiverType() {
		return ReceiverType;
	}
	public void setReceiverType(int receiverType) {
		ReceiverType = receiverType;
	}
	public int getIsHidden() {
		return IsHidden;
	}
	public void setIsHidden(int isHidden) {
		IsHidden = isHidden;
	}
	public int getIsPrivacy() {
		return IsPrivacy;
	}
	public void setIsPrivacy(int isPrivacy) {
		IsPrivacy = isPrivacy;
	}
	public int getSortNum() {
		return SortNum;
	}
	public void setSortNum(int sortNum) {
		SortNum = sortNum;
	}
	public int getRefID() {
		return RefID;
	}
	public void setRefID(int refID) {
		RefID = refID;
	}
	public int getFlags() {
		return Flags;
	}
	public void setFlags(int flags) {
		Flags = flags;
	}
	public int getReplyCount() {
		return ReplyCount;
	}
	public void setReplyCount(int replyCount) {
		ReplyCount = replyCount;
	}
	public String getSenderName() {
		return SenderName;
	}
	public void setSenderName(String senderName) {
		SenderName = senderName;
	}
	public String getSenderUserPic() {
		return SenderUserPic;
	}
	public void setSenderUserPic(String senderUserPic) {
		SenderUserPic = senderUserPic;
	}
	public int getAttachFiles() {
		return AttachFiles;
	}
	public void setAttachFiles(int attachFiles) {
		AttachFiles = attachFiles;
	}
	
	
	
}
