/*
 * Describes one reply in a message thread as read by Gson. It combines the reply itself (content,
 * type, content type, date, sender, receiver, visibility, privacy, sort order, reference ID and
 * attachments) with profile fields for a user (real name, user type and ID, gender, address, name
 * and picture). ShowMessageModel holds a list of these beside its main ShowMessageCount record.
 * Most keys are capitalised, but "sit" is lower case and must match the JSON exactly.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShowMessageReplies implements Serializable {
	/**
	 * Lower-case id is bound to "ID" through the annotation, as in ShowMessageCount.
	 */
	@SerializedName("ID")
	private int id;
	@SerializedName("Content")
	private String Content;
	/**
	 * Type and ContentType are separate integer codes whose values are not interpreted here;
	 * missing keys leave both at 0.
	 */
	@SerializedName("Type")
	private int Type;
	@SerializedName("ContentType")
	private int ContentType;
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
	@SerializedName("IsHidden")
	private int IsHidden;
	@SerializedName("IsPrivacy")
	private int IsPrivacy;
	@SerializedName("SortNum")
	private int SortNum;
	/**
	 * RefID is a plain int; this class does not resolve it to another message.
	 */
	@SerializedName("RefID")
	private int RefID;
	@SerializedName("TrueName")
	private String TrueName;
	@SerializedName("UserType")
	private int UserType;
	/**
	 * UserId sits beside SenderID and ReceiverID; nothing here requires it to equal either of
	 * them.
	 */
	@SerializedName("UserId")
	private int UserId;
	/**
	 * Gender is a String, not a numeric code like UserType, so any text the JSON sends is kept as
	 * it is.
	 */
	@SerializedName("Gender")
	private String Gender;
	/**
	 * The JSON key "sit" is lower case, unlike its neighbours. Gson matches keys case-sensitively,
	 * so the annotation must keep exactly this spelling.
	 */
	@SerializedName("sit")
	private int sit;
	@SerializedName("Address")
	private String Address;
	@SerializedName("Name")
	private String Name;
	@SerializedName("UserPic")
	private String UserPic;
	/**
	 * AttachFiles is a String here but an int in ShowMessageCount, so the same JSON value may
	 * parse in this class and fail in the other.
	 */
	@SerializedName("AttachFiles")
	private String AttachFiles;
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
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	public int getContentType() {
		return ContentType;
	}
	public void setContentType(int contentType) {
		ContentType = contentType;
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
	public String getTrueName() {
		return TrueName;
	}
	public void setTrueName(String trueName) {
		TrueName = trueName;
	}
	public int getUserType() {
		return UserType;
	}
	public void setUserType(int userType) {
		UserType = userType;
	}
	public int getUserId() {
		return UserId;
	}
	public void setUserId(int userId) {
		UserId = userId;
	}
	public String getGender() {
		return Gender;
	}
	public void setGender(String gender) {
		Gender = gender;
	}
	public int getSit() {
		return sit;
	}
	public void setSit(int sit) {
		this.sit = sit;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getUserPic() {
		return UserPic;
	}
	public void setUserPic(String userPic) {
		UserPic = userPic;
	}
	public String getAttachFiles() {
		return AttachFiles;
	}
	public void setAttachFiles(String attachFiles) {
		AttachFiles = attachFiles;
	}
	
	
}
