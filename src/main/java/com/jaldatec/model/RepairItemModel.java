/*
 * Holds one repair record as read from JSON, with each private field bound by a Gson
 * @SerializedName annotation to a key of the same spelling, and exposes each field through a plain
 * getter and setter pair. No method checks or converts a value: integer flags arrive and leave
 * exactly as stored, and dates and scores stay raw Strings. Because the class is Serializable, an
 * instance can be passed whole, for example as an Intent extra, so every field must remain a
 * serializable type.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RepairItemModel implements Serializable {
    /**
     * If a key is absent from the JSON, a primitive int field stays 0 and a String field stays
     * null, so callers cannot tell a missing flag from an explicit 0.
     */
    @SerializedName(value = "IsTalentAuth")
    private int IsTalentAuth;

    /**
     * Kept as the unparsed String from the JSON; any date handling happens in callers.
     */
    @SerializedName(value = "DispatchingDate")
    private String DispatchingDate;

    public String getDispatchingDate() {
        return DispatchingDate;
    }

    public void setDispatchingDate(String dispatchingDate) {
        DispatchingDate = dispatchingDate;
    }

    public int getIsTalentAuth() {
        return IsTalentAuth;
    }

    public void setIsTalentAuth(int isTalentAuth) {
        IsTalentAuth = isTalentAuth;
    }

    /**
     * Where a field sits among the methods has no effect, because Gson matches by the annotation
     * value and not by declaration order.
     */
    @SerializedName(value = "OrderID")
    private String OrderID;
    /**
     * ID is a long, unlike SenderID and ReceiverID, which are int, so an ID above the int range
     * still fits here.
     */
    @SerializedName(value = "ID")
    private long ID;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    @SerializedName(value = "Code")
    private String Code;
    @SerializedName(value = "CreateDate")
    private String CreateDate;
    /**
     * State and NeedState are separate int fields read from different keys, and setting one never
     * touches the other.
     */
    @SerializedName(value = "State")
    private int State;
    @SerializedName(value = "NeedState")
    private int NeedState;
    @SerializedName(value = "FinishDate")
    private String FinishDate;
    @SerializedName(value = "Title")
    private String Title;
    @SerializedName(value = "Content")
    private String Content;
    @SerializedName(value = "Reward")
    private int Reward;
    @SerializedName(value = "UserPic")
    private String UserPic;
    @SerializedName(value = "Name")
    private String Name;
    /**
     * Both scores are Strings rather than numbers, so a caller that needs arithmetic must parse
     * them and handle a null or non-numeric value itself.
     */
    @SerializedName(value = "Score2Me")
    private String Score2Me;
    @SerializedName(value = "Score2Friend")
    private String Score2Friend;
    @SerializedName(value = "Msg2Friend")
    private String Msg2Friend;
    /**
     * Type is an int code that this class stores and returns without interpreting it.
     */
    @SerializedName(value = "Type")
    private int Type;
    @SerializedName(value = "Msg2Me")
    private String Msg2Me;
    @SerializedName(value = "SenderID")
    private int SenderID;
    @SerializedName(value = "ReceiverID")
    private int ReceiverID;
    @SerializedName(value = "RefUrl")
    private String RefUrl;
    @SerializedName(value = "Address")
    private String Address;
    @SerializedName(value = "RealAuthState")
    private int RealAuthState;
    @SerializedName(value = "IsAddressAuth")
    private int IsAddressAuth;
    /**
     * Null when the JSON has no AttachFiles key, whereas an empty JSON array gives a zero-length
     * array.
     */
    @SerializedName(value = "AttachFiles")
    private String[] AttachFiles;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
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

    public int getNeedState() {
        return NeedState;
    }

    public void setNeedState(int needState) {
        NeedState = needState;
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
        return Reward;
    }

    public void setReward(int reward) {
        Reward = reward;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getScore2Me() {
        return Score2Me;
    }

    public void setScore2Me(String score2Me) {
        Score2Me = score2Me;
    }

    public String getScore2Friend() {
        return Score2Friend;
    }

    public void setScore2Friend(String score2Friend) {
        Score2Friend = score2Friend;
    }

    public String getMsg2Friend() {
        return Msg2Friend;
    }

    public void setMsg2Friend(String msg2Friend) {
        Msg2Friend = msg2Friend;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getMsg2Me() {
        return Msg2Me;
    }

    public void setMsg2Me(String msg2Me) {
        Msg2Me = msg2Me;
    }

    public int getSenderID() {
        return SenderID;
    }

    public void setSenderID(int senderID) {
        SenderID = senderID;
    }

    public int getReceiverID() {
        return ReceiverID;
    }

    public void setReceiverID(int receiverID) {
        ReceiverID = receiverID;
    }

    public String getRefUrl() {
        return RefUrl;
    }

    public void setRefUrl(String refUrl) {
        RefUrl = refUrl;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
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

    /**
     * Returns the stored array itself, so changing its elements changes this object as well.
     */
    public String[] getAttachFiles() {
        return AttachFiles;
    }

    /**
     * Keeps the caller's array reference rather than a copy.
     */
    public void setAttachFiles(String[] attachFiles) {
        AttachFiles = attachFiles;
    }
}
