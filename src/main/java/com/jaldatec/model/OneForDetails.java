/*
 * Holds the details of one item, read by Gson from a JSON object whose keys are named in each
 * field's @SerializedName. It combines the item itself (code, state, type, title, content, reward,
 * address, dates) with data on both parties. That party data covers sender and receiver IDs,
 * pictures, name, mobile, the scores and messages given each way, and auth and attention values
 * stored as ints. Fields are declared between the accessors in no fixed order; Gson binds by
 * annotation, so their position has no effect. Nothing is parsed or checked here: dates stay
 * strings and every setter stores its argument directly.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OneForDetails implements Serializable {

	/**
	 * A boxed Long, so a missing or null ID gives null, and unboxing getId() into a long would
	 * then throw a NullPointerException. NeedID behaves the same way.
	 */
	@SerializedName("ID")
	private Long id;

	@SerializedName("Code")
	private String code;

	@SerializedName("CreateDate")
	private String CreateDate;

	@SerializedName("State")
	private int State;

	@SerializedName("FinishDate")
	private String FinishDate;

	@SerializedName("Title")
	private String Title;

	@SerializedName("Content")
	private String Content;

	@SerializedName("Reward")
	private int reward;

	@SerializedName("Address")
	private String Address;

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Gson throws when two fields of one class claim the same serialized name, so a new field must
	 * not reuse a key already taken here, such as Type or SenderID.
	 */
	@SerializedName("Type")
	private int type;

 
	/**
	 * Read from the key NeedState, which differs in case from the field name; Gson matches only
	 * the annotation string.
	 */
	@SerializedName("NeedState")
	private int needstate;


	public int getNeedstate() {
		return needstate;
	}

	public void setNeedstate(int needstate) {
		this.needstate = needstate;
	}

	public int getSenderId() {
		return senderId;
	}

	public void setSenderId(int SenderID) {
		this.senderId = SenderID;
	}

	public int getReceiverID() {
		return ReceiverID;
	}

	public void setReceiverID(int receiverID) {
		ReceiverID = receiverID;
	}

	/**
	 * Bound to SenderID, matching the receiver field's ReceiverID key, even though the Java names
	 * of the two fields differ in case.
	 */
	@SerializedName("SenderID")
	private int senderId;

	@SerializedName("ReceiverID")
	private int ReceiverID;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public int getState() {
		return State;
	}

	public void setState(int state) {
		State = state;
	}

	public String getFinishDate() {
		return FinishDate;
	}

	public void setFinishDate(String finishDate) {
		FinishDate = finishDate;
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
		return reward;
	}

	public void setReward(int reward) {
		this.reward = reward;
	}

	@SerializedName("PublishDate")
	private String PublishDate;

	@SerializedName("Name")
	private String Name;

	@SerializedName("EncryptedMobileTel")
	private String EncryptedMobileTel;

	@SerializedName("Mobile")
	private String Mobile;

	@SerializedName("UserPic")
	private String UserPic;

	@SerializedName("Msg2Friend")
	private String Msg2Friend;

	public String getMsg2Friend() {
		return Msg2Friend;
	}

	public void setMsg2Friend(String msg2Friend) {
		Msg2Friend = msg2Friend;
	}

	public Long getNeedID() {
		return NeedID;
	}

	public void setNeedID(Long needID) {
		NeedID = needID;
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

	// 认证情况
	@SerializedName("RealAuthState")
	private int RealAuthState;

	/**
	 * These three values, like the Rcv-prefixed ones further down, are plain ints, so a missing
	 * key reads as 0, exactly like an explicit 0.
	 */
	@SerializedName("IsAddressAuth")
	private int IsAddressAuth;

	@SerializedName("IsTalentAuth")
	private int IsTalentAuth;
	
	
	/**
	 * Null when absent. getAttachFiles hands out this same array rather than a copy.
	 */
	@SerializedName("AttachFiles")
	private String[] AttachFiles;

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

	public int getIsTalentAuth() {
		return IsTalentAuth;
	}

	public void setIsTalentAuth(int isTalentAuth) {
		IsTalentAuth = isTalentAuth;
	}

	@SerializedName("NeedID")
	private Long NeedID;

	@SerializedName("Score2Friend")
	private int Score2Friend;

	@SerializedName("Score2Me")
	private int Score2Me;

	@SerializedName("Msg2Me")
	private String Msg2Me;

	@SerializedName("SenderUserPic")
	private String SenderUserPic;

	/**
	 * The Java name isattentid differs from the key SndIsAttentionPaid. Renaming the field is
	 * harmless, but changing the annotation stops the existing JSON key from being read.
	 */
	@SerializedName("SndIsAttentionPaid")
	private int isattentid;

	public int getIsattentid() {
		return isattentid;
	}

	/**
	 * Receiver-side counterparts of the auth and attention values above, each read from its own
	 * Rcv-prefixed key.
	 */
	@SerializedName("RcvRealAuthState")
	private int RcvRealAuthState;

	@SerializedName("RcvIsAddressAuth")
	private int RcvIsAddressAuth;

	@SerializedName("RcvIsTalentAuth")
	private int RcvIsTalentAuth;

	@SerializedName("RcvIsAttentionPaid")
	private int RcvIsAttentionPaid;

	public int getRcvRealAuthState() {
		return RcvRealAuthState;
	}

	public void setRcvRealAuthState(int rcvRealAuthState) {
		RcvRealAuthState = rcvRealAuthState;
	}

	public int getRcvIsAddressAuth() {
		return RcvIsAddressAuth;
	}

	public void setRcvIsAddressAuth(int rcvIsAddressAuth) {
		RcvIsAddressAuth = rcvIsAddressAuth;
	}

	public int getRcvIsTalentAuth() {
		return RcvIsTalentAuth;
	}

	public void setRcvIsTalentAuth(int rcvIsTalentAuth) {
		RcvIsTalentAuth = rcvIsTalentAuth;
	}

	public int getRcvIsAttentionPaid() {
		return RcvIsAttentionPaid;
	}

	public void setRcvIsAttentionPaid(int rcvIsAttentionPaid) {
		RcvIsAttentionPaid = rcvIsAttentionPaid;
	}

	public void setIsattentid(int isattentid) {
		this.isattentid = isattentid;
	}

	public String getSenderUserPic() {
		return SenderUserPic;
	}

	public void setSenderUserPic(String senderUserPic) {
		SenderUserPic = senderUserPic;
	}

	public String getPublishDate() {
		return PublishDate;
	}

	public void setPublishDate(String publishDate) {
		PublishDate = publishDate;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getEncryptedMobileTel() {
		return EncryptedMobileTel;
	}

	public void setEncryptedMobileTel(String encryptedMobileTel) {
		EncryptedMobileTel = encryptedMobileTel;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getUserPic() {
		return UserPic;
	}

	public void setUserPic(String userPic) {
		UserPic = userPic;
	}

	public String[] getAttachFiles() {
		return AttachFiles;
	}

	/**
	 * Stores the caller's array reference without copying it.
	 */
	public void setAttachFiles(String[] attachFiles) {
		AttachFiles = attachFiles;
	}

}
