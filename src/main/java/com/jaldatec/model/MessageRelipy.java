/*
 * Holds one reply message that Gson builds from JSON, with each field bound to the key in its
 * @SerializedName and reached through a plain getter and setter. Its keys are a subset of those in
 * Messages, without Title, PublishDate, the count fields, Flags, DistrictID or Documents. A JSON
 * object meant for Messages can therefore be read into this class, and Gson ignores the extra
 * keys.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//回复的留言
public class MessageRelipy implements Serializable {


    @SerializedName("ID")
    private int id;                 //消息  ID

    /**
     * Content is kept as a String whatever ContentType says, and decoding it by type is left to
     * callers.
     */
    @SerializedName("Content")
    private String Content;         //消息内容

    @SerializedName("Type")
    private int Type;               //消息类型

    @SerializedName("ContentType")
    private int ContentType;        //内容类型

    @SerializedName("CreateDate")
    private String CreateDate;          //创建时间

    /**
     * Sender and receiver IDs are ints, each paired with a type code kept beside it.
     */
    @SerializedName("SenderID")
    private int SenderID;           //发送人ID

    @SerializedName("SenderType")
    private int SenderType;         //发送人类型

    @SerializedName("ReceiverID")
    private int ReceiverID;         //接收人ID

    @SerializedName("ReceiverType")
    private int ReceiverType;       //接收人类型

    /**
     * IsHidden and IsPrivacy are booleans with the accessors isHidden/setIsHidden and
     * isPrivacy/setIsPrivacy, and absent keys read as false.
     */
    @SerializedName("IsHidden")
    private boolean IsHidden;           //是否屏蔽

    @SerializedName("IsPrivacy")
    private boolean IsPrivacy;          //是否隐私

    @SerializedName("SortNum")
    private int SortNum;            //排序序号

    /**
     * One int serves both meanings in the note, and nothing here records which one a given value
     * is.
     */
    @SerializedName("RefID")
    private int RefID;              //订单ID/ 回复 ID

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getContentType() {
        return ContentType;
    }

    public void setContentType(int contentType) {
        ContentType = contentType;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getSenderID() {
        return SenderID;
    }

    public void setSenderID(int senderID) {
        SenderID = senderID;
    }

    public int getSenderType() {
        return SenderType;
    }

    public void setSenderType(int senderType) {
        SenderType = senderType;
    }

    public int getReceiverID() {
        return ReceiverID;
    }

    public void setReceiverID(int receiverID) {
        ReceiverID = receiverID;
    }

    public int getReceiverType() {
        return ReceiverType;
    }

    public void setReceiverType(int receiverType) {
        ReceiverType = receiverType;
    }

    public boolean isHidden() {
        return IsHidden;
    }

    public void setIsHidden(boolean isHidden) {
        IsHidden = isHidden;
    }

    public boolean isPrivacy() {
        return IsPrivacy;
    }

    public void setIsPrivacy(boolean isPrivacy) {
        IsPrivacy = isPrivacy;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int sortNum) {
        SortNum = sortNum;
    }

    /**
     * Returns the raw RefID; a value of 0 also results when the key was absent.
     */
    public int getRefID() {
        return RefID;
    }

    public void setRefID(int refID) {
        RefID = refID;
    }
}
