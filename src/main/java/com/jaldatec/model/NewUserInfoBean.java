/*
 * Holds one user's profile as Gson reads it from JSON, with every field bound to the key named in
 * its @SerializedName. Scalar details are kept as longs, an int, a boolean and strings. Dates,
 * gender and contact numbers stay raw strings, and no setter parses or validates anything. Two
 * nested parts come from other model classes: a single NewDefaultContractBean and a list of
 * NewUserInfoAuthBean entries. Because the class is Serializable, that whole object graph, nested
 * objects included, must be serializable for Java serialization to succeed.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewUserInfoBean implements Serializable{
	
	/**
	 * IDs here are longs, unlike the int IDs in MessagesModel, so values beyond the int range
	 * survive. A missing key leaves 0.
	 */
	@SerializedName("ID")
    private long ID;
	@SerializedName("Code")
    private String Code;
	@SerializedName("Name")
    private String Name;
	@SerializedName("CreateDate")
    private String CreateDate;
	@SerializedName("Description")
    private String Description;
	/**
	 * Stored exactly as the JSON string; nothing in this class transforms it.
	 */
	@SerializedName("EncryptedIDNum")
    private String EncryptedIDNum;
	@SerializedName("PayAccountID")
    private long PayAccountID;
	@SerializedName("Credibility")
    private long Credibility;
	@SerializedName("DistrictID")
    private long DistrictID;
	@SerializedName("Birthday")
    private String Birthday;
	@SerializedName("Signature")
    private String Signature;
	@SerializedName("Duty")
    private String Duty;
	@SerializedName("SortNum")
    private int SortNum;
	/**
	 * False both when the JSON says false and when the key is absent.
	 */
	@SerializedName("IsDeleted")
    private boolean IsDeleted;
	@SerializedName("ContractID")
    private long ContractID;
	@SerializedName("UserPic")
    private String UserPic;
	@SerializedName("AddonTels")
    private String AddonTels;
	@SerializedName("Gender")
    private String Gender;
	@SerializedName("NickName")
    private String NickName;
	/**
	 * Null when the key is missing. getHouseUnits returns this same array, so writes into it
	 * change the bean's state.
	 */
	@SerializedName("HouseUnits")
    private String[] HouseUnits;
	/**
	 * A nested object that Gson builds from its own annotated fields; null when the key is absent.
	 */
	@SerializedName("DefaultContract")
    private NewDefaultContractBean DefaultContract;
	/**
	 * Null rather than empty when the key is missing, so callers must check it before iterating.
	 */
	@SerializedName("UserInfoAuthStates")
    private List<NewUserInfoAuthBean> UserInfoAuthStates;
	
	public long getID() {
		return ID;
	}
	public void setID(long iD) {
		ID = iD;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getCreateDate() {
		return CreateDate;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public String getEncryptedIDNum() {
		return EncryptedIDNum;
	}
	public void setEncryptedIDNum(String encryptedIDNum) {
		EncryptedIDNum = encryptedIDNum;
	}
	public long getPayAccountID() {
		return PayAccountID;
	}
	public void setPayAccountID(long payAccountID) {
		PayAccountID = payAccountID;
	}
	public long getCredibility() {
		return Credibility;
	}
	public void setCredibility(long credibility) {
		Credibility = credibility;
	}
	public long getDistrictID() {
		return DistrictID;
	}
	public void setDistrictID(long districtID) {
		DistrictID = districtID;
	}
	public String getBirthday() {
		return Birthday;
	}
	public void setBirthday(String birthday) {
		Birthday = birthday;
	}
	public String getSignature() {
		return Signature;
	}
	public void setSignature(String signature) {
		Signature = signature;
	}
	public String getDuty() {
		return Duty;
	}
	public void setDuty(String duty) {
		Duty = duty;
	}
	public int getSortNum() {
		return SortNum;
	}
	public void setSortNum(int sortNum) {
		SortNum = sortNum;
	}
	public boolean isDeleted() {
		return IsDeleted;
	}
	public void setIsDeleted(boolean isDeleted) {
		IsDeleted = isDeleted;
	}
	public long getContractID() {
		return ContractID;
	}
	public void setContractID(long contractID) {
		ContractID = contractID;
	}
	public String getUserPic() {
		return UserPic;
	}
	public void setUserPic(String userPic) {
		UserPic = userPic;
	}
	public String getAddonTels() {
		return AddonTels;
	}
	public void setAddonTels(String addonTels) {
		AddonTels = addonTels;
	}
	public String getGender() {
		return Gender;
	}
	public void setGender(String gender) {
		Gender = gender;
	}
	public String getNickName() {
		return NickName;
	}
	public void setNickName(String nickName) {
		NickName = nickName;
	}
	public String[] getHouseUnits() {
		return HouseUnits;
	}
	/**
	 * Keeps the given array reference without copying it.
	 */
	public void setHouseUnits(String[] houseUnits) {
		HouseUnits = houseUnits;
	}
	public NewDefaultContractBean getDefaultContract() {
		return DefaultContract;
	}
	public void setDefaultContract(NewDefaultContractBean defaultContract) {
		DefaultContract = defaultContract;
	}
	public List<NewUserInfoAuthBean> getUserInfoAuthStates() {
		return UserInfoAuthStates;
	}
	public void setUserInfoAuthStates(List<NewUserInfoAuthBean> userInfoAuthStates) {
		UserInfoAuthStates = userInfoAuthStates;
	}
	
	
	

}
