/*
 * Holds an association record keyed by ThirdPartyID as Gson reads it, with record ID, user type,
 * type, description, creation date, an active flag, a password, sort order and a head image. Its
 * fields are those of ThirdPaty plus Password, but it binds keys explicitly and stores ID as a
 * long.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThirdPartyIdBean implements Serializable{
    /**
     * ID is a long, so it can hold values beyond int range that ThirdPaty's int ID cannot.
     */
    @SerializedName("ID")
    private long ID;

    @SerializedName("UserType")
    private int UserType;

    @SerializedName("Type")
    private int Type;

    @SerializedName("Description")
    private String Description;

    @SerializedName("CreateDate")
    private String CreateDate;

    /**
     * IsActived is read as a JSON boolean, and a key absent from the JSON leaves it false. The
     * getter is isActived and the setter is setIsActived.
     */
    @SerializedName("IsActived")
    private boolean IsActived;

    @SerializedName("Password")
    private String Password;

    @SerializedName("SortNum")
    private int SortNum;

    @SerializedName("ThirdPartyID")
    private String ThirdPartyID;

    @SerializedName("UserHeadImg")
    private String UserHeadImg;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public boolean isActived() {
        return IsActived;
    }

    public void setIsActived(boolean isActived) {
        IsActived = isActived;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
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

    public String getUserHeadImg() {
        return UserHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        UserHeadImg = userHeadImg;
    }

    @Override
    public String toString() {
        // Builds one line listing every field, with string fields in single quotes; a null string
        // prints as 'null' inside the quotes.
        return "ThirdPartyIdBean{" +
                "ID=" + ID +
                ", UserType=" + UserType +
                ", Type=" + Type +
                ", Description='" + Description + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", IsActived=" + IsActived +
                ", Password='" + Password + '\'' +
                ", SortNum=" + SortNum +
                ", ThirdPartyID='" + ThirdPartyID + '\'' +
                ", UserHeadImg='" + UserHeadImg + '\'' +
                '}';
    }
}
