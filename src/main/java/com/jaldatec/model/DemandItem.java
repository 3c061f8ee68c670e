/*
 * Gson fills this record from a JSON object and nests other records in it: "Orders" becomes a list
 * of DemandItemOrders and "AttachFiles" a string array. Some field declarations sit between the
 * accessors, which Java allows because member order does not matter. Missing keys leave the
 * primitives at 0 or false and the object fields at null. The inline comments give the JSON types,
 * but the Java types decide parsing; for example, "ID" is read as a Long, so its value must parse
 * as a whole number.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DemandItem implements Serializable {

    // ID , string ,  ID
    @SerializedName("ID") private Long id;
    // Code , string ,  编号
    @SerializedName("Code") private String code;
    // Title , string ,  标题
    @SerializedName("Title") private String Title;
    // Content , string ,  内容
    @SerializedName("Content") private String Content;
    // Description , string ,  一句话描述
    @SerializedName("Description") private String Description;
    // CatalogID , string ,  目录ID
    @SerializedName("CatalogID") private int CatalogID;
    // Address , string ,  地址
    @SerializedName("Address") private String Address;
    // SenderID , string ,  发起人ID
    @SerializedName("SenderID") private int SenderID;
    // SysPoints , Int ,  积点
    @SerializedName("SysPoints") private int SysPoints;
    // UserPoints , Int ,  本地赏金
    @SerializedName("UserPoints") private int UserPoints;
    // Reward , Int ,  全国赏金
    @SerializedName("Reward") private int Reward;

    // CreateDate , string ,  CreateDate
    @SerializedName("CreateDate") private String CreateDate;
    // StartDate , string ,  StartDate
    @SerializedName("StartDate") private String StartDate;
    // EndDate , string ,  EndDate
    @SerializedName("EndDate") private String EndDate;
    // State , Int ,  状态
    @SerializedName("State") private int State;
    // IsPrivacy , Bool ,  IsPrivacy
    @SerializedName("IsPrivacy") private boolean IsPrivacy;
    // SortNum , Int ,  SortNum
    @SerializedName("SortNum") private int SortNum;
    // DistrictID , Int ,  DistrictID
    @SerializedName("DistrictID") private int DistrictID;
    // LatitudeE6 , Int ,  LatitudeE6
    @SerializedName("LatitudeE6") private int LatitudeE6;
    // LongitudeE6 , Int ,  LongitudeE6
    @SerializedName("LongitudeE6") private int LongitudeE6;
    // HasPic , Boolen ,  是否有图片
    @SerializedName("HasPic") private boolean HasPic;

    @SerializedName("CatalogName") private String CatalogName;


    /**
     * The lowercase field is bound to "Type". It is separate from State, so setType leaves State
     * unchanged.
     */
    @SerializedName("Type") private int type;

    /**
     * This getter appears before the ApproveCount field it returns; it still compiles and works
     * because field order does not matter in Java.
     */
    public int getApproveCount() {
        return ApproveCount;
    }

    public void setApproveCount(int approveCount) {
        ApproveCount = approveCount;
    }

    /**
     * An int, so an absent "ApproveCount" reads as 0.
     */
    @SerializedName("ApproveCount") private int ApproveCount;

    public String getCatalogName() {
        return CatalogName;
    }

    public void setCatalogName(String catalogName) {
        CatalogName = catalogName;
    }

    /**
     * Returns a boxed Long that is null when "EndDateSpan" was absent; unboxing it to long then
     * throws NullPointerException.
     */
    public Long getEndDateSpan() {
        return EndDateSpan;
    }

    public void setEndDateSpan(Long endDatespan) {

        EndDateSpan = endDatespan;
    }

    /**
     * Returns the stored list itself, or null when "Orders" was absent, so callers should check
     * for null before iterating, and adding to the result changes this item.
     */
    public List<DemandItemOrders> getOrders() {
        return Orders;
    }

    public void setOrders(List<DemandItemOrders> orders) {
        Orders = orders;
    }

    /**
     * Gson reads the generic type on this field to turn each element of the "Orders" array into a
     * DemandItemOrders.
     */
    @SerializedName("Orders")private List<DemandItemOrders> Orders;
    @SerializedName("EndDateSpan")private Long EndDateSpan;
    /**
     * Balance and Frozen are plain ints, so a missing key and a zero value look the same.
     */
    @SerializedName("Balance")private int Balance;
    @SerializedName("Frozen")private int Frozen;
    /**
     * Stays null when "AttachFiles" is absent. getAttachFiles returns the same array that
     * setAttachFiles stored.
     */
    @SerializedName("AttachFiles")
    private String[] AttachFiles;


    // ApplyCount , int ,
    @SerializedName("ApplyCount") private int Applycount;
    /**
     * The Java names differ from their keys: ComCount comes from "CommentCount", FavorCount from
     * "FavoriteCount" and Userid from "UserID".
     */
    @SerializedName("CommentCount") private int ComCount;
    @SerializedName("FavoriteCount") private int FavorCount;
    @SerializedName("UserName") private String UserName;
    /**
     * Userid, from "UserID", is a separate field from SenderID, from "SenderID"; the two can hold
     * different values.
     */
    @SerializedName("UserID") private int Userid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBalance() {
        return Balance;
    }

    public void setBalance(int balance) {
        Balance = balance;
    }

    public int getFrozen() {
        return Frozen;
    }

    public void setFrozen(int frozen) {
        Frozen = frozen;
    }

    /**
     * Returns the array reference, or null, with no copy.
     */
    public String[] getAttachFiles() {
        return AttachFiles;
    }

    /**
     * setIsPrivacy and setPrivacy both assign IsPrivacy, and isPrivacy reads it back; either
     * setter has the same effect.
     */
    public void setIsPrivacy(boolean isPrivacy) {
        IsPrivacy = isPrivacy;
    }

    public int getUserid() {
        return Userid;
    }

    public void setUserid(int userid) {
        Userid = userid;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getApplycount() {
        return Applycount;
    }

    public void setApplycount(int applycount) {
        Applycount = applycount;
    }

    public int getComCount() {
        return ComCount;
    }

    public void setComCount(int comCount) {
        ComCount = comCount;
    }

    public int getFavorCount() {
        return FavorCount;
    }

    public void setFavorCount(int favorCount) {
        FavorCount = favorCount;
    }

    /**
     * Returns a boxed Long, so it is null when "ID" was absent.
     */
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

    public boolean isPrivacy() {
        return IsPrivacy;
    }

    public void setPrivacy(boolean privacy) {
        IsPrivacy = privacy;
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

    public int getLatitudeE6() {
        return LatitudeE6;
    }

    public void setLatitudeE6(int latitudeE6) {
        LatitudeE6 = latitudeE6;
    }

    public int getLongitudeE6() {
        return LongitudeE6;
    }

    public void setLongitudeE6(int longitudeE6) {
        LongitudeE6 = longitudeE6;
    }

    /**
     * Reads the boolean bound to "HasPic"; it is false when the key is missing.
     */
    public boolean isHasPic() {
        return HasPic;
    }

    public void setHasPic(boolean hasPic) {
        HasPic = hasPic;
    }

    public void setAttachFiles(String[] attachFiles) {
        AttachFiles = attachFiles;
    }
}
