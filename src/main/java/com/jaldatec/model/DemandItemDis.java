/*
 * Joins a demand with details about its user for one response. The "Need" object is parsed into a
 * nested DemandItem, and the other keys carry the account's balance, certification states, phone
 * number, picture, distance and apply URL. Gson fills each field through @SerializedName, so Java
 * names such as talentcer, pic and distance differ from their keys.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DemandItemDis implements Serializable {


	/**
	 * A float here, although the nested DemandItem keeps its own "Balance" as an int; the two are
	 * separate values.
	 */
	@SerializedName ("Balance")private float Balance;//余额，以元为单位
	@SerializedName("RealNameCertification")	private int realName;	//0：未实名 1：待审核 2：审核通过 3：审核不通过
	@SerializedName("TalentCertification")	private int talentcer;	//0：未实名 1：待审核 2：审核通过 3：审核不通过
	@SerializedName("Frozen")private String Frozen;	//不为空表示被冻结
	@SerializedName("MobileTel")private String MobileTel;//手机号

	@SerializedName("RealAuthState")private int RealAuthState;//int	真实身份认证状态 (0：未认证 1：待审核 2：通过 3：不通过
	/**
	 * Boxed Booleans stay null when their key is absent, so using the result of isAddressAuth() or
	 * isTalentAuth() directly in an if statement would throw NullPointerException in that case.
	 */
	@SerializedName("IsAddressAuth")private Boolean IsAddressAuth;//是否地址认证
	@SerializedName("IsTalentAuth")private Boolean IsTalentAuth;// 是否为人才
	/**
	 * Read as an int here, while DemandItem keeps its own "EndDateSpan" as a Long.
	 */
	@SerializedName("EndDateSpan")private int EndDateSpan;//NeedEndDate.Subtract(now).TotalSeconds

	@SerializedName("Money")private int money;

	public String getRefUrl() {
		return RefUrl;
	}

	public void setRefUrl(String refUrl) {
		RefUrl = refUrl;
	}

	/**
	 * Public, so it can also be read or changed without getRefUrl and setRefUrl.
	 */
	@SerializedName("RefUrl")public String RefUrl;//RefUrl	string	申请需求Url

	public UserScore getUserScore() {
		return UserScore;
	}

	public void setUserScore(UserScore userScore) {
		UserScore = userScore;
	}

	@SerializedName("UserScore")public UserScore UserScore;

	/**
	 * isAddressAuth and getIsAddressAuth return the same field, and the same holds for the two
	 * talent getters.
	 */
	public Boolean isAddressAuth() {
		return IsAddressAuth;
	}

	public Boolean isTalentAuth() {
		return IsTalentAuth;
	}

	public String getMobileTel() {
		return MobileTel;
	}

	public void setMobileTel(String mobileTel) {
		MobileTel = mobileTel;
	}

	public int getRealAuthState() {
		return RealAuthState;
	}

	public void setRealAuthState(int realAuthState) {
		RealAuthState = realAuthState;
	}

	public Boolean getIsAddressAuth() {
		return IsAddressAuth;
	}

	public void setIsAddressAuth(Boolean isAddressAuth) {
		IsAddressAuth = isAddressAuth;
	}

	public Boolean getIsTalentAuth() {
		return IsTalentAuth;
	}

	public void setIsTalentAuth(Boolean isTalentAuth) {
		IsTalentAuth = isTalentAuth;
	}

	public int getEndDateSpan() {
		return EndDateSpan;
	}

	public void setEndDateSpan(int endDateSpan) {
		EndDateSpan = endDateSpan;
	}

	public float getBalance() {
		return Balance;
	}

	public void setBalance(float balance) {
		Balance = balance;
	}

	public String getFrozen() {
		return Frozen;
	}

	public void setFrozen(String frozen) {
		Frozen = frozen;
	}

	/**
	 * Null when the "Need" key is absent, so check getDemandItem() before reading the nested
	 * demand.
	 */
	@SerializedName("Need")private DemandItem demandItem;
	/**
	 * Bound to "distanceM" and read as a whole int.
	 */
	@SerializedName("distanceM")private int distance;
	//实名认证
	public int getRealName() {
		return realName;
	}
	public void setRealName(int realName) {
		this.realName = realName;
	}
	//人才认证
	public int getTalentcer() {
		return talentcer;
	}
	public void setTalentcer(int talentcer) {
		this.talentcer = talentcer;
	}
	public int getMoney() {
		return money;
	}
	public void setMoney(int money) {
		this.money = money;
	}

	@SerializedName("UserPic")private String pic;
	public DemandItem getDemandItem() {
		return demandItem;
	}
	public void setDemandItem(DemandItem demandItem) {
		this.demandItem = demandItem;
	}
	public int getDistance() {
		return distance;
	}
	public void setDistance(int distance) {
		this.distance = distance;
	}

	public String getPic() {
		return pic;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}

}
