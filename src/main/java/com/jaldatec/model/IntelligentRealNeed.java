/*
 * Holds one record that Gson reads from a JSON object, with each field bound to the key named in
 * its @SerializedName and exposed through a plain getter and setter. Missing keys leave ints at 0,
 * IsActived at false and strings at null, and no value is checked or converted here.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IntelligentRealNeed implements Serializable {
    //参数名	类型	备注    需求类型
    //ID	int	编号
    //UserType[ENUM]	int	用户类型
    //Type[ENUM]	int	需求所属类型
    //Description	string	需求描述
    //CreateDate	string	创建时间
    //IsActived	bool	是否真实
    //Password	string	密码
    //SortNum	int	排序
    //ThirdPartyID	string	第三方登录ID
    //UserHeadImg 头像

    @SerializedName("ID")
    private int ID;

    /**
     * The note gives 1 and 2. A value of 0, left by a missing key, matches neither, so callers can
     * detect an absent user type.
     */
    @SerializedName("UserType")
    private int UserType;                       //用户类型     1普通用户 2 服务商


    @SerializedName("Type")
    private int Type;

    @SerializedName("Description")
    private String Description;                 //需求描述

    @SerializedName("CreateDate")
    private String CreateDate;


    /**
     * The accessors drop the Is prefix and are named isActived and setActived.
     */
    @SerializedName("IsActived")
    private boolean IsActived;

    /**
     * Stored and returned as the plain String received, with no hashing or masking in this class.
     */
    @SerializedName("Password")
    private String Password;

    /**
     * SortNum is carried as received, and this class does no sorting with it.
     */
    @SerializedName("SortNum")
    private int SortNum;

    @SerializedName("ThirdPartyID")
    private String ThirdPartyID;

    @SerializedName("UserHeadImg")
    private String UserHeadImg;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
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

    public void setActived(boolean actived) {
        IsActived = actived;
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
}
