/*
 * Holds one entry of a paged OneForHelp result, filled by Gson from the keys named in each field's
 * @SerializedName. It combines the entry's own data (code, state, type, title, content, reward,
 * dates, attachments, link) with scores, messages and auth values kept as ints and strings.
 * Equality is defined by the ID: two instances with the same non-null ID are equal and hash alike,
 * so lists, sets and maps treat them as one entry. Every setter stores its argument unchanged.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OneForHelpContent  implements Serializable{

	/**
	 * A boxed Long. When it is null, equals and hashCode fall back to identity. Because setId can
	 * change it, an instance's ID must not be changed while it sits in a hash-based collection, or
	 * it will no longer be found there.
	 */
	@SerializedName("ID")
	private Long id;

	@SerializedName("Code")
	private String code;

	@SerializedName("CreateDate")
	private String CreateDate;

	@SerializedName("State")
	private int state;

	@SerializedName("FinishDate")
	private String FinishDate;

	@SerializedName("Title")
	private String title;

	@SerializedName("Content")
	private String Content;

	@SerializedName("Reward")
	private int Reward;
	
	@SerializedName("Name")
	private String Name;
	
	@SerializedName("SkillScore")
	private int skillScore;

	@SerializedName("Score")
	private int Score;
	
	@SerializedName("NeedState")
	private int needstate;

	/**
	 * Bound to the lowercase key nScore, which is separate from the Score key above; the accessor
	 * names getnScore and setnScore follow the field as written.
	 */
	@SerializedName("nScore")
	private int nScore;

	@SerializedName("RealAuthState")
	private int RealAuthState;
	
	@SerializedName("IsAddressAuth")
	private int IsAddressAuth;

	@SerializedName("IsTalentAuth")
	private int IsTalentAuth;
	
	/**
	 * Boxed like id, so a missing OrderID gives null rather than 0.
	 */
	@SerializedName("OrderID")
	private Long OrderID;
	
	@SerializedName("UserPic")
	private String userpic;
	
	@SerializedName("Score2Me")
	private int Score2Me;
	
	@SerializedName("Score2Friend")
	private int Score2Friend;
	
	@SerializedName("Msg2Friend")
	private String Msg2Friend;
	
	@SerializedName("Msg2Me")
	private String Msg2Me;
	
	@SerializedName("Type")
	private int type;
	@SerializedName("AttachFiles")
	private String[] AttachFiles;
	
	
	/**
	 * Raw string from RefUrl; nothing here checks its format.
	 */
	@SerializedName("RefUrl")
	private String refurl;

	@SerializedName("NeedEndDate")
	private String NeedEndDate;

	public String getNeedEndDate() {
		return NeedEndDate;
	}

	public void setNeedEndDate(String needEndDate) {
		NeedEndDate = needEndDate;
	}

	public String getRefurl() {
		return refurl;
	}

	public void setRefurl(String refurl) {
		this.refurl = refurl;
	}

	public int getNeedstate() {
		return needstate;
	}

	public void setNeedstate(int needstate) {
		this.needstate = needstate;
	}

	public int getScore2Me() {
		return Score2Me;
	}

	public void setScore2Me(int score2Me) {
		Score2Me = score2Me;
	}

	public int getScore2Friend() {
		return Score2Friend;
	}

	public void setScore2Friend(int score2Friend) {
		Score2Friend = score2Friend;
	}

	public String getMsg2Friend() {
		return Msg2Friend;
	}

	public void setMsg2Friend(String msg2Friend) {
		Msg2Friend = msg2Friend;
	}

	public String getMsg2Me() {
		return Msg2Me;
	}

	public void setMsg2Me(String msg2Me) {
		Msg2Me = msg2Me;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Long getOrderID() {
		return OrderID;
	}

	public void setOrderID(Long orderID) {
		OrderID = orderID;
	}

	public String getUserpic() {
		return userpic;
	}

	public void setUserpic(String userpic) {
		this.userpic = userpic;
	}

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
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getFinishDate() {
		return FinishDate;
	}

	public void setFinishDate(String finishDate) {
		FinishDate = finishDate;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public int getSkillScore() {
		return skillScore;
	}

	public void setSkillScore(int skillScore) {
		this.skillScore = skillScore;
	}

	public int getScore() {
		return Score;
	}

	public void setScore(int score) {
		Score = score;
	}

	public int getnScore() {
		return nScore;
	}

	public void setnScore(int nScore) {
		this.nScore = nScore;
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

	public int getIsTalentAuth() {
		return IsTalentAuth;
	}

	public void setIsTalentAuth(int isTalentAuth) {
		IsTalentAuth = isTalentAuth;
	}

	public String[] getAttachFiles() {
		return AttachFiles;
	}

	public void setAttachFiles(String[] attachFiles) {
		AttachFiles = attachFiles;
	}

	/**
	 * hashCode is overridden alongside this equals.
	 */
	@Override
	public boolean equals(Object o) {
		// Checks identity first through Object.equals, then compares IDs. For example, two
		// instances both holding ID 42L are equal, while two with null IDs are equal only when
		// they are the same object. The instanceof test also rejects null, so comparing with null
		// or with another type gives false.
		return super.equals(o)
				|| (id != null && o != null
				&& o instanceof OneForHelpContent && id.equals(((OneForHelpContent) o).id));
	}

	/**
	 * Uses the ID's hash when an ID is present, so the 42L pair above share one hash, as equals
	 * requires. With a null ID it falls back to the identity hash, matching the identity-only
	 * equality in that case.
	 */
	@Override
	public int hashCode() {
		return id != null ? id.hashCode() : super.hashCode();
	}
}
