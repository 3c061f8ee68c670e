/*
 * Holds one request entry as read from JSON, with each private field bound by a Gson
 * @SerializedName annotation to its key. Each field has a getter and setter pair that stores and
 * returns the value unchanged. Some Java field names differ from their JSON keys, so the
 * annotation value, not the field or accessor name, decides which key fills which field. The
 * numeric fields mix primitive int, which reads as 0 when a key is absent, with boxed Long, Float
 * and Double, which stay null. Because the class is Serializable, an instance can be passed whole
 * between components.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestmentEntitiy implements Serializable {
    /**
     * IsTalentAuth, IsAddressAuth and RealAuthState are int fields, so an absent key reads as 0,
     * the same as an explicit 0.
     */
    @SerializedName(value = "IsTalentAuth")
    private int IsTalentAuth;

    @SerializedName(value = "CatalogName")
    private String CatalogName;

    /**
     * The field name differs in case from the JSON key ApproveCount; only the annotation value
     * matters for parsing.
     */
    @SerializedName(value = "ApproveCount")
    private int approvecount; // 点赞人数

    public int getApprovecount() {
        return approvecount;
    }

    public void setApprovecount(int approvecount) {
        this.approvecount = approvecount;
    }

    public String getCatalogName() {
        return CatalogName;
    }

    public void setCatalogName(String catalogName) {
        CatalogName = catalogName;
    }

    public int getIsTalentAuth() {
        return IsTalentAuth;
    }

    public void setIsTalentAuth(int isTalentAuth) {
        IsTalentAuth = isTalentAuth;
    }

    @SerializedName(value = "IsAddressAuth")
    private int IsAddressAuth;

    public int getIsAddressAuth() {
        return IsAddressAuth;
    }

    public void setIsAddressAuth(int isAddressAuth) {
        IsAddressAuth = isAddressAuth;
    }

    @SerializedName(value = "RealAuthState")
    private int RealAuthState;

    public int getRealAuthState() {
        return RealAuthState;
    }

    public void setRealAuthState(int realAuthState) {
        RealAuthState = realAuthState;
    }

    /**
     * Filled from the key Type even though the field name is lowercase.
     */
    @SerializedName(value = "Type")
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * UserPic and SenderName are Strings that stay null when their keys are absent.
     */
    @SerializedName(value = "UserPic")
    private  String UserPic;
    @SerializedName(value = "SenderName")
     private  String SenderName;

    /**
     * A boxed Float, so an absent DistanceM stays null, and unboxing it to a primitive float in a
     * caller throws NullPointerException.
     */
    @SerializedName(value = "DistanceM")
     private  Float DistanceM;

    /**
     * Filled from the JSON key EndDateSpan. The field and its accessors can be renamed freely, but
     * the annotation value must match the JSON key. The field is a boxed Long, so it is null when
     * the key is absent.
     */
    @SerializedName(value = "EndDateSpan")
     private  Long LeftMinutes;
     /**
      * The field named refurl reads the key RefUrl and is reached through getRefurl and setRefurl.
      */
     @SerializedName(value = "RefUrl")
     private String refurl;

    public String getRefurl() {
        return refurl;
    }

    public void setRefurl(String refurl) {
        this.refurl = refurl;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its elements changes this entity;
     * it is null when the JSON has no AttachFiles key.
     */
    public String[] getAttachFiles() {
        return AttachFiles;
    }

    public void setAttachFiles(String[] attachFiles) {
        AttachFiles = attachFiles;
    }

    @SerializedName("AttachFiles")
     private  String [] AttachFiles;

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public Float getDistanceM() {
        return DistanceM;
    }

    public void setDistanceM(Float distanceM) {
        DistanceM = distanceM;
    }

    public Long getLeftMinutes() {
        return LeftMinutes;
    }

    public void setLeftMinutes(Long leftMinutes) {
        LeftMinutes = leftMinutes;
    }

    /**
     * Returns a boxed Long that is null when the JSON had no ID key, and comparing two of these
     * with == compares references, not values.
     */
    public Long getID() {
        return ID;
    }

    public void setID(Long iD) {
        ID = iD;
    }

    public String getDealDate() {
        return DealDate;
    }

    public void setDealDate(String dealDate) {
        DealDate = dealDate;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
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

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getCatalogID() {
        return CatalogID;
    }

    public void setCatalogID(int catalogID) {
        CatalogID = catalogID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getSenderID() {
        return SenderID;
    }

    public void setSenderID(int senderID) {
        SenderID = senderID;
    }

    public int getSysPoints() {
        return SysPoints;
    }

    public void setSysPoints(int sysPoints) {
        SysPoints = sysPoints;
    }

    public int getUserPoints() {
        return UserPoints;
    }

    public void setUserPoints(int userPoints) {
        UserPoints = userPoints;
    }

    public int getReward() {
        return Reward;
    }

    public void setReward(int reward) {
        Reward = reward;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getIsPrivacy() {
        return IsPrivacy;
    }

    public void setIsPrivacy(int isPrivacy) {
        IsPrivacy = isPrivacy;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int sortNum) {
        SortNum = sortNum;
    }

    public int getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(int districtID) {
        DistrictID = districtID;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * Returns the Double read from LongitudeE6 with no scaling or range check in this class; it is
     * null when the key is absent.
     */
    public Double getLongitudeE6() {
        return LongitudeE6;
    }

    public void setLongitudeE6(Double longitudeE6) {
        LongitudeE6 = longitudeE6;
    }

    public Double getLatitudeE6() {
        return LatitudeE6;
    }

    public void setLatitudeE6(Double latitudeE6) {
        LatitudeE6 = latitudeE6;
    }

    public int getHasPic() {
        return HasPic;
    }

    public void setHasPic(int hasPic) {
        HasPic = hasPic;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public int getFavoriteCount() {
        return FavoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        FavoriteCount = favoriteCount;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getApplyCount() {
        return ApplyCount;
    }

    public void setApplyCount(int applyCount) {
        ApplyCount = applyCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    /**
     * These fields hold the remaining keys; placing them after the accessors does not affect
     * parsing, since Gson matches by annotation value.
     */
    @SerializedName(value = "ID")
    private Long ID;

     @SerializedName(value = "Code")
     private String Code;

    @SerializedName(value = "Title")
     private String Title;

     @SerializedName(value = "Content")
     private String Content;

    @SerializedName(value = "Description")
     private String Description;

    /**
     * A primitive int kept apart from CatalogName, so an absent CatalogID reads as 0 rather than
     * null.
     */
    @SerializedName(value = "CatalogID")
     private int CatalogID;

    @SerializedName(value = "Address")
     private String Address;

    @SerializedName(value = "SenderID")
     private int SenderID;

    @SerializedName(value = "SysPoints")
     private int SysPoints;

    @SerializedName(value = "UserPoints")
     private int UserPoints;

    @SerializedName(value = "Reward")
     private int Reward;

    /**
     * CreateDate, StartDate, EndDate, UpdateTime and DealDate are all kept as unparsed Strings, so
     * any date arithmetic happens in callers.
     */
    @SerializedName(value = "CreateDate")
     private String CreateDate;

    @SerializedName(value = "StartDate")
     private String StartDate;

    @SerializedName(value = "EndDate")
     private String EndDate;

    @SerializedName(value = "State")
     private int State;

    @SerializedName(value = "IsPrivacy")
     private int IsPrivacy;

    @SerializedName(value = "SortNum")
     private int SortNum;

    @SerializedName(value = "DistrictID")
     private int DistrictID;

    @SerializedName(value = "UpdateTime")
     private String UpdateTime;

    @SerializedName(value = "LongitudeE6")
     private Double LongitudeE6;

    @SerializedName(value = "LatitudeE6")
     private Double LatitudeE6;

    /**
     * HasPic, IsDeleted and the other int flags are read as plain ints; this class gives their
     * values no meaning and does no range check.
     */
    @SerializedName(value = "HasPic")
     private int HasPic;

    @SerializedName(value = "IsDeleted")
     private int IsDeleted;

    @SerializedName(value = "FavoriteCount")
     private int FavoriteCount;

    @SerializedName(value = "UserID")
     private int UserID;

    @SerializedName(value = "UserName")
     private String UserName;

    /**
     * ApplyCount, CommentCount, FavoriteCount and ApproveCount are separate ints, each filled from
     * its own key, and nothing here keeps them consistent with each other.
     */
    @SerializedName(value = "ApplyCount")
     private int ApplyCount;

    @SerializedName(value = "CommentCount")
     private int CommentCount;

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }


    /**
     * DealDate is declared last but maps like the other fields; its getter and setter appear
     * earlier in the class.
     */
    @SerializedName(value = "DealDate")
     private String DealDate;
}
