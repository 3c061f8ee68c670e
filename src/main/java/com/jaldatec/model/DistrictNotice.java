/*
 * Holds one district notice. The block comment below shows a sample record whose keys match the
 * field names one for one, so any JSON mapping works on those names, as this class has no
 * @SerializedName. Every field is a String, even where the sample shows numbers, booleans or date
 * wrappers; callers compare the text or parse it themselves. There is no logic beyond plain
 * getters and setters.
 */
package com.jaldatec.model;

import java.io.Serializable;

public class DistrictNotice implements Serializable {
    /*
            "ID": 20150519161133124,
            "Type": 2,
            "Title": "云开通布放活动？？？？？",
            "ReceiverType": 0,
            "ReceiverID": "127,154,94,62,95,125,151,64",
            "Content": " 积点将不定期的开通布放云普及、拉送夕阳的活动，让大家一起来用积点赢得丰厚的回报，敬请留意！",
            "PublishDate": "/Date(1432019502000)/",
            "SenderID": 0,
            "SenderType": 2,
            "DistrictID": 31,
            "IsHidden": false,
            "IsPrivacy": false,
            "ReplyCount": 0,
            "RefID": "",
            "SortNum": 0,
            "CreateDate": "/Date(1432019493000)/",
            "AffirmativeCount": 0,
            "NegativeCount": 0,
            "HitsCount": 10,
            "Flags": ""*/
	private String ID;
	/**
	 * Held as text, so a caller checking a type such as 2 must compare against the string "2" or
	 * parse it first.
	 */
	private String Type;
	private String Title;
	private String ReceiverType;
	/**
	 * In the sample, this holds several IDs separated by commas in one string, for example
	 * "127,154,94"; callers split it themselves.
	 */
	private String ReceiverID;
	private String Content;
	/**
	 * Kept as the raw text from the record, wrapper included, with no conversion to a date here.
	 */
	private String PublishDate;
	private String SenderID;
	private String SenderType;
	private String DistrictID;
	/**
	 * IsHidden and IsPrivacy are strings, so a false value arrives as the text "false" and a plain
	 * Boolean check will not work on it.
	 */
	private String IsHidden;
	private String IsPrivacy;
	/**
	 * The counts are strings too, so a caller must parse them before doing any arithmetic.
	 */
	private String ReplyCount;
	private String RefID;
	private String SortNum;
	private String CreateDate;
	private String AffirmativeCount;
	private String NegativeCount;
	private String HitsCount;
	private String Flags;

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getID() {
		return this.ID;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String getTitle() {
		return this.Title;
	}

	public void setContent(String Content) {
		this.Content = Content;
	}

	public String getContent() {
		return this.Content;
	}

	public void setType(String Type) {
		this.Type = Type;
	}

	public String getType() {
		return this.Type;
	}

	public void setCreateDate(String CreateDate) {
		this.CreateDate = CreateDate;
	}

	public String getCreateDate() {
		return this.CreateDate;
	}

	public void setPublishDate(String PublishDate) {
		this.PublishDate = PublishDate;
	}

	public String getPublishDate() {
		return this.PublishDate;
	}

	public void setSenderID(String SenderID) {
		this.SenderID = SenderID;
	}

	public String getSenderID() {
		return this.SenderID;
	}

	public void setSenderType(String SenderType) {
		this.SenderType = SenderType;
	}

	public String getSenderType() {
		return this.SenderType;
	}

	public void setReceiverID(String ReceiverID) {
		this.ReceiverID = ReceiverID;
	}

	public String getReceiverID() {
		return this.ReceiverID;
	}

	public void setReceiverType(String ReceiverType) {
		this.ReceiverType = ReceiverType;
	}

	public String getReceiverType() {
		return this.ReceiverType;
	}

	public void setIsHidden(String IsHidden) {
		this.IsHidden = IsHidden;
	}

	public String getIsHidden() {
		return this.IsHidden;
	}

	public void setIsPrivacy(String IsPrivacy) {
		this.IsPrivacy = IsPrivacy;
	}

	public String getIsPrivacy() {
		return this.IsPrivacy;
	}

	public void setSortNum(String SortNum) {
		this.SortNum = SortNum;
	}

	public String getSortNum() {
		return this.SortNum;
	}

	public void setRefID(String RefID) {
		this.RefID = RefID;
	}

	public String getRefID() {
		return this.RefID;
	}

	public void setReplyCount(String ReplyCount) {
		this.ReplyCount = ReplyCount;
	}

	public String getReplyCount() {
		return this.ReplyCount;
	}

	public void setAffirmativeCount(String AffirmativeCount) {
		this.AffirmativeCount = AffirmativeCount;
	}

	public String getAffirmativeCount() {
		return this.AffirmativeCount;
	}

	public void setNegativeCount(String NegativeCount) {
		this.NegativeCount = NegativeCount;
	}

	public String getNegativeCount() {
		return this.NegativeCount;
	}

	public void setHitsCount(String HitsCount) {
		this.HitsCount = HitsCount;
	}

	public String getHitsCount() {
		return this.HitsCount;
	}

	public void setFlags(String Flags) {
		this.Flags = Flags;
	}

	public String getFlags() {
		return this.Flags;
	}

	/**
	 * Unlike the other accessors, this pair uses no this. qualifier on read, and its setter
	 * parameter carries an m prefix; it still reads and writes DistrictID.
	 */
	public String getDistrictID() {
		return DistrictID;
	}

	public void setDistrictID(String mDistrictID) {
		this.DistrictID = mDistrictID;
	}

}
