/*
 * A plain bean with the same fields as ThirdPartyIdBean except Password, but it has no
 * @SerializedName, so any JSON mapping depends on the field names themselves. It also does not
 * implement Serializable.
 */
package com.jaldatec.model;

public class ThirdPaty {
	private String CreateDate;
	private String Description;
	/**
	 * ID is an int, not the long used in ThirdPartyIdBean, so narrowing a value from that class
	 * can lose anything beyond int range.
	 */
	private int ID;
	private boolean IsActived;
	private int SortNum;
	private String ThirdPartyID;
    private int Type;
    private String UserHeadImg;
    private int UserType;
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
	public int getID() {
		return ID;
	}
	public void setID(int id) {
		ID = id;
	}
	public boolean isActived() {
		return IsActived;
	}
	public void setIsActived(boolean isActived) {
		IsActived = isActived;
	}
	public int getSortNum() {
		return SortNum;
	}
	public void setSortNum(int sortNum) {
		SortNum = sortNum;
	}
	public String getThirdPartyID() {
		return ThirdPartyID;
	}
	public void setThirdPartyID(String thirdPartyID) {
		ThirdPartyID = thirdPartyID;
	}
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	public String getUserHeadImg() {
		return UserHeadImg;
	}
	public void setUserHeadImg(String userHeadImg) {
		UserHeadImg = userHeadImg;
	}
	public int getUserType() {
		return UserType;
	}
	public void setUserType(int userType) {
		UserType = userType;
	}
    
}
