/*
 * Holds one record, filled from JSON by Gson and passed around whole through Serializable, with no
 * logic beyond plain getters and setters. Each field is bound by @SerializedName to a capitalised
 * key, so the Java name may differ from the key, as with userpic from "UserPic" and needstate from
 * "NeedState". When a key is missing, Gson leaves the field at its Java default: 0 for the int
 * fields and null for the String, array and Long fields.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DemandFragmentModel implements Serializable {

	/**
	 * Bound to "UserPic" but read through getUserpic and setUserpic, so searching for "UserPic" in
	 * Java code finds only this annotation.
	 */
	@SerializedName("UserPic")
	private String userpic;
	@SerializedName("Name")
	private String Name;
	/**
	 * Both scores are primitive ints, so a missing key and a score of zero both read as 0.
	 */
	@SerializedName("Score2Friend")
	private int Score2Friend;
	@SerializedName("Score2Me")
	private int Score2Me;

	@SerializedName("Msg2Me")
	private String Msg2Me;
	@SerializedName("Type")
	private int Type;
	@SerializedName("Msg2Friend")
	private String Msg2Friend;
	@SerializedName("SenderID")
	private int SenderID;
	@SerializedName("RealAuthState")
	private int RealAuthState;
	@SerializedName("IsAddressAuth")
	private int IsAddressAuth;

	/**
	 * Gson builds this array from a JSON array of strings, and it stays null when the key is
	 * absent. Both accessors pass the array reference, so a caller that changes an element changes
	 * this model.
	 */
	@SerializedName("AttachFiles")
	private String[] AttachFiles;

//	needstate
//	int
//	需求状态
	@SerializedName("NeedState")
	private int needstate;

//	State
//	int
//			交易状态
	@SerializedName("State")
	private int state;
//	ID
//	string
//	ID
	@SerializedName("ID")
	private String ID;
//	Code
//	string
//	Code
	@SerializedName("Code")
	private String code;
//	CreateDate
//	string
//	CreateDate
	@SerializedName("CreateDate")
	private String createdate;

//	FinishDate
//	string
//	FinishDate
	@SerializedName("FinishDate")
	private String FinishDate;

//	Title
//	string
//	Title
	@SerializedName("Title")
	private String Title;

	//	Content
//	string
//	Content
	@SerializedName("Content")
	private String Content;
	//	Reward
//	int
//	Reward
	@SerializedName("Reward")
	private int Reward;
	/**
	 * A boxed Long, unlike the int ID fields, so it is null when "OrderID" is missing; assigning
	 * getOrderID() to a long in that case throws NullPointerException.
	 */
	@SerializedName("OrderID")
	private Long OrderID;

	//需求结束时间
	@SerializedName("NeedEndDate")
	private String NeedEndDate;

	/**
	 * A primitive int, so a missing "ReceiverID" reads as 0 rather than null.
	 */
	@SerializedName("ReceiverID")
	private int ReceiverID;


	public String getNeedEndDate() {
		return NeedEndDate;
	}

	public void setNeedEndDate(String needEndDate) {
		this.NeedEndDate = needEndDate;
	}

	public int getReceiverID() {
		return ReceiverID;
	}

	public void setReceiverID(int mReceiverID) {
		this.ReceiverID = mReceiverID;
	}

	public Long getOrderID() {
		return OrderID;
	}

	public void setOrderID(Long mOrderID) {
		this.OrderID = mOrderID;
	}




	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	/**
	 * State, bound to "State", and needstate, bound to "NeedState", are separate values; setting
	 * one never changes the other.
	 */
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}

	public int getNeedstate() {
		return needstate;
	}

	public void setNeedstate(int needstate) {
		this.needstate = needstate;
	}

	public String getFinishDate() {
		return FinishDate;
	}

	public void setFinishDate(String mFinishDate) {
		this.FinishDate = mFinishDate;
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

	public int getReward() {
		return Reward;
	}

	public void setReward(int reward) {
		Reward = reward;
	}

	public String getUserpic() {
		return userpic;
	}

	public void setUserpic(String userpic) {
		this.userpic = userpic;
	}

	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}

	public int getScore2Friend() {
		return Score2Friend;
	}

	public void setScore2Friend(int score2Friend) {
		Score2Friend = score2Friend;
	}

	public int getScore2Me() {
		return Score2Me;
	}

	public void setScore2Me(int score2Me) {
		Score2Me = score2Me;
	}

	public String getMsg2Me() {
		return Msg2Me;
	}

	public void setMsg2Me(String msg2Me) {
		Msg2Me = msg2Me;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public String getMsg2Friend() {
		return Msg2Friend;
	}

	public void setMsg2Friend(String msg2Friend) {
		Msg2Friend = msg2Friend;
	}

	public int getSenderID() {
		return SenderID;
	}

	public void setSenderID(int senderID) {
		SenderID = senderID;
	}

	public int getRealAuthState() {
		return RealAuthState;
	}

	public void setRealAuthState(int realAuthState) {
		RealAuthState = realAuthState;
	}

	public int getIsAddressAuth() {
		return IsAddressAuth;
	}

	public void setIsAddressAuth(int isAddressAuth) {
		IsAddressAuth = isAddressAuth;
	}

	public String[] getAttachFiles() {
		return AttachFiles;
	}

	public void setAttachFiles(String[] attachFiles) {
		AttachFiles = attachFiles;
	}
}
