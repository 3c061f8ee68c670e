/*
 * Holds one message record that Gson builds from JSON, mapping each key in @SerializedName to a
 * field with a plain getter and setter. Besides the fields shared with MessageRelipy, it carries a
 * title, a publish date, reply, affirmative, negative and hit counts, Flags, DistrictID and a
 * nested Documents object of type MessageFileD. Nothing is validated or computed: counts are
 * stored as sent, and missing keys give 0, false or null.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Messages implements Serializable {

    //留言

    @SerializedName("ID")
    private int id;                 //消息  ID

    @SerializedName("Title")
    private String Title;           //标题

    @SerializedName("Content")
    private String Content;         //消息内容

    @SerializedName("Type")
    private int Type;               //消息类型

    /**
     * CreateDate and PublishDate are separate raw strings, and no ordering between them is
     * enforced here.
     */
    @SerializedName("CreateDate")
    private String CreateDate;          //创建时间

    @SerializedName("PublishDate")
    private String PublishDate;         //发布时间

    @SerializedName("SenderID")
    private int SenderID;           //发送人ID

    @SerializedName("SenderType")
    private int SenderType;         //发送人类型

    @SerializedName("ReceiverID")
    private int ReceiverID;         //接收人ID

    @SerializedName("ReceiverType")
    private int ReceiverType;       //接收人类型

    @SerializedName("IsHidden")
    private boolean IsHidden;           //是否屏蔽

    @SerializedName("IsPrivacy")
    private boolean IsPrivacy;          //是否隐私

    @SerializedName("SortNum")
    private int SortNum;            //排序序号

    /**
     * RefID holds either kind of ID named in the note, and no field says which kind it is.
     */
    @SerializedName("RefID")
    private int RefID;              //订单ID/ 回复 ID

    /**
     * The four counts from ReplyCount to HitsCount are plain ints taken from the JSON. Nothing in
     * this class increments or recomputes them.
     */
    @SerializedName("ReplyCount")
    private int ReplyCount;         //回复次数

    /**
     * AffirmativeCount and NegativeCount are independent of each other. Callers must compute any
     * share themselves; for example, 3 against 1 gives 3/(3+1) = 75%.
     */
    @SerializedName("AffirmativeCount")
    private int AffirmativeCount;       //肯定次数

    @SerializedName("NegativeCount")
    private int NegativeCount;          //否定次数

    @SerializedName("HitsCount")
    private int HitsCount;                  //点击次数

    /**
     * Flags is kept as a raw int, and this class defines no bits or masks for it.
     */
    @SerializedName("Flags")
    private int Flags;

    @SerializedName("DistrictID")
    private int DistrictID;

    /**
     * Gson fills this from the nested Documents value. It stays null when the key is missing, so
     * getDocuments() can return null.
     */
    @SerializedName("Documents")
    private MessageFileD Documents;

    /**
     * Returns the nested object as stored, which may be null.
     */
    public MessageFileD getDocuments() {
        return Documents;
    }

    public void setDocuments(MessageFileD documents) {
        Documents = documents;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }


    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(String publishDate) {
        PublishDate = publishDate;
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

    /**
     * The boolean getter keeps the is prefix while the setter is named setIsHidden;
     * isPrivacy/setIsPrivacy follow the same pattern.
     */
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

    public int getRefID() {
        return RefID;
    }

    public void setRefID(int refID) {
        RefID = refID;
    }

    public int getReplyCount() {
        return ReplyCount;
    }

    public void setReplyCount(int replyCount) {
        ReplyCount = replyCount;
    }

    public int getAffirmativeCount() {
        return AffirmativeCount;
    }

    public void setAffirmativeCount(int affirmativeCount) {
        AffirmativeCount = affirmativeCount;
    }

    public int getNegativeCount() {
        return NegativeCount;
    }

    public void setNegativeCount(int negativeCount) {
        NegativeCount = negativeCount;
    }

    public int getHitsCount() {
        return HitsCount;
    }

    public void setHitsCount(int hitsCount) {
        HitsCount = hitsCount;
    }

    public int getFlags() {
        return Flags;
    }

    public void setFlags(int flags) {
        Flags = flags;
    }

    /**
     * Returns the raw DistrictID, which is 0 when the key was missing.
     */
    public int getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(int districtID) {
        DistrictID = districtID;
    }
}
