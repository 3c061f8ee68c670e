/*
 * Holds one message record as Gson fills it from JSON. Each field is bound to the JSON key in its
 * @SerializedName, so the key strings, not the Java field names, define the format that is read
 * and written. Numeric codes, flags and counts stay plain ints, and both dates stay unparsed
 * strings; no setter checks its argument. Attached files arrive as a nested list of MessageFileD
 * objects. The class implements Serializable, so a whole instance can also go through Java
 * serialization.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change will no
 * longer read back.
 */
public class MessagesModel implements Serializable {

	/**
	 * Gson matches only the annotated key. A key missing from the JSON leaves an int field at 0
	 * and a boolean at false, so a missing value and a real 0 look the same.
	 */
	@SerializedName("ID")
	private int id;
	
	@SerializedName("Title")
	private String Title;
	
	@SerializedName("Content")
	private String Content;
	
	@SerializedName("Type")
	private int Type;
	
	/**
	 * Kept as the raw string from the JSON, so callers must parse it themselves. It stays null
	 * when the key is absent.
	 */
	@SerializedName("CreateDate")
	private String CreateDate;
	
	@SerializedName("PublishDate")
	private String PublishDate;
	
	@SerializedName("SenderID")
	private int SenderID;
	
	@SerializedName("SenderType")
	private int SenderType;
	
	@SerializedName("ReceiverID")
	private int ReceiverID;
	
	@SerializedName("ReceiverType")
	private int ReceiverType;
	
	@SerializedName("IsHidden")
	private boolean IsHidden;
	
	@SerializedName("IsPrivacy")
	private boolean IsPrivacy;
	
	@SerializedName("SortNum")
	private int SortNum;
	
	@SerializedName("RefID")
	private int RefID;
	
	@SerializedName("ReplyCount")
	private int ReplyCount;
	
	@SerializedName("AffirmativeCount")
	private int AffirmativeCount;
	
	@SerializedName("NegativeCount")
	private int NegativeCount;
	
	@SerializedName("HitsCount")
	private int HitsCount;
	
	@SerializedName("Flags")
	private int Flags;
	
	@SerializedName("DistrictID")
	private int DistrictID;

	/**
	 * Null, not an empty list, when the key is missing. For Java serialization to succeed, every
	 * element must itself be Serializable at runtime.
	 */
	@SerializedName("Documents")
	private List<MessageFileD> Documents;

	public List<MessageFileD> getDocuments() {
		return Documents;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getDocuments.
	 */
	public void setDocuments(List<MessageFileD> documents) {
		Documents = documents;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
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

	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public String getPublishDate() {
		return PublishDate;
	}

	public void setPublishDate(String publishDate) {
		PublishDate = publishDate;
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

	public boolean isHidden() {
		return IsHidden;
	}

	public void setIsHidden(boolean isHidden) {
		IsHidden = isHidden;
	}

	public boolean isPrivacy() {
		return IsPrivacy;
	}

	public void setIsPrivacy(boolean isPrivacy) {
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

	public int getReplyCount() {
		return ReplyCount;
	}

	public void setReplyCount(int replyCount) {
		ReplyCount = replyCount;
	}

	public int getAffirmativeCount() {
		return AffirmativeCount;
	}

	public void setAffirmativeCount(int affirmativeCount) {
		AffirmativeCount = affirmativeCount;
	}

	public int getNegativeCount() {
		return NegativeCount;
	}

	public void setNegativeCount(int negativeCount) {
		NegativeCount = negativeCount;
	}

	public int getHitsCount() {
		return HitsCount;
	}

	public void setHitsCount(int hitsCount) {
		HitsCount = hitsCount;
	}

	public int getFlags() {
		return Flags;
	}

	public void setFlags(int flags) {
		Flags = flags;
	}

	public int getDistrictID() {
		return DistrictID;
	}

	public void setDistrictID(int districtID) {
		DistrictID = districtID;
	}
	
	

}
