/*
 * Holds a record that Gson fills from a JSON object, mapping each key named in @SerializedName
 * onto a private field that has a plain getter and setter. Several keys, such as UserID,
 * HistoryOrderCount, SkillSummary, UserPic and ApvRateE2, are the same ones IntelligentContent
 * reads, but the Java names differ (getSkillSummary here, getSkillary there). Code copying values
 * between the two classes must therefore match by key, not by accessor name. No field is validated
 * or converted, and missing keys leave numbers at 0 and strings at null.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IntelligentDetails implements Serializable {
    /***************************参数区开始********************************/

    @SerializedName("UserType")
    private int UserType;

    /**
     * RealAuthState is a separate key from IsRealAuth below. Both are kept as raw ints, and
     * nothing here keeps them consistent with each other.
     */
    @SerializedName("RealAuthState")
    private int RealAuthState;
    /**
     * This is an int, not a boolean, despite the Is prefix, so callers compare it against numeric
     * codes.
     */
    @SerializedName("IsAttentionPaid")
    private int IsAttentionPaid;
    @SerializedName("InvitedCount")
    private int InvitedCount;
    @SerializedName("FansCount")
    private int FansCount;
    @SerializedName("AttentionCount")
    private int AttentionCount;

    @SerializedName("PrpCount")
    private int PrpCount;
    @SerializedName("MsgCount")
    private int MsgCount;
    @SerializedName("HelpMeCount")
    private int HelpMeCount;
    @SerializedName("HelpOtherCount")
    private int HelpOtherCount;
    /**
     * The int range applies here: an ID above 2147483647 in the JSON can't be read into this field
     * and makes Gson's parse fail.
     */
    @SerializedName("ContractID")
    private int ContractID;
    /**
     * The value is read into a 32-bit float, so amounts keep only about seven significant digits;
     * for example, 1234567.89 would be held as 1234567.875.
     */
    @SerializedName("Frozen")
    private float frozen;


    /**
     * This is kept as the raw string from the JSON. No date parsing happens in this class, and
     * CreateDate below is handled the same way.
     */
    @SerializedName("Birthday")
    private String birthday;
    @SerializedName("Signature")
    private String Signature;


    /**
     * UserID is an int here, while IntelligentContent keeps its ID key in a Long. These are
     * different keys and can't be swapped for each other.
     */
    @SerializedName("UserID")
    private int userid;                         //用户ID
    @SerializedName("HistoryOrderCount")
    private int historyCount;                   //历史发布数

    @SerializedName("AppreciationCount")
    private int appCount;                       //赞赏数

    @SerializedName("OverallScore")
    private int overScore;                      //用户评分

    @SerializedName("ScoreUserCount")
    private int scoreCount;                     //评价数

    @SerializedName("SkillSummary")
    private String skillSummary;                    //技能描述

    @SerializedName("AwardSummary")
    private String AwardSummary;                    //赛事获奖简述

    @SerializedName("CreateDate")
    private String CreateDate;                     //注册时间

    @SerializedName("Address")
    private String Address;                     //所在地

    @SerializedName("UserPic")
    private String userpic;                         //头像

    @SerializedName("Name")
    private String name;                            //用户名称

    @SerializedName("TrueName")
    private String trueName;                        //真实名字

    /**
     * Gender arrives as a String, so its values are whatever text the server sends. Nothing here
     * maps them to fixed values.
     */
    @SerializedName("Gender")
    private String Gender;                        //性别

    /**
     * This is bound to the Balance key, though the field and its accessors are named yuanbao. Like
     * frozen, it is a float with the same precision limit.
     */
    @SerializedName("Balance")
    private float yuanbao;                        //元宝数量

    /**
     * IsRealAuth, IsAddressAuth and IsTalentAuth are raw int codes, not booleans, and a missing
     * key leaves 0.
     */
    @SerializedName("IsRealAuth")
    private int IsRealAuth;                       //是否实名

    @SerializedName("IsAddressAuth")
    private int IsAddressAuth;                    //是否住宅认证

    @SerializedName("IsTalentAuth")
    private int IsTalentAuth;                         //是否技能认证

    /**
     * This uses the same 0 to 1000 scale as in IntelligentContent, so 500 stands for 50%.
     */
    @SerializedName("ApvRateE2")//解决率（0~1000表示0%~100%）
    private int ApvRateE2;


    /**
     * A single String, which is null when the key is absent.
     */
    @SerializedName("AttachFiles")//技能认证图片，默认为空
    private String AttachFiles;


    /***************************参数区结束********************************/


    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public int getAttentionCount() {
        return AttentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        AttentionCount = attentionCount;
    }

    public int getFansCount() {
        return FansCount;
    }

    public void setFansCount(int fansCount) {
        FansCount = fansCount;
    }

    public int getInvitedCount() {
        return InvitedCount;
    }

    public void setInvitedCount(int invitedCount) {
        InvitedCount = invitedCount;
    }

    public int getIsAttentionPaid() {
        return IsAttentionPaid;
    }

    public void setIsAttentionPaid(int isAttentionPaid) {
        IsAttentionPaid = isAttentionPaid;
    }

    public int getRealAuthState() {
        return RealAuthState;
    }

    public void setRealAuthState(int realAuthState) {
        RealAuthState = realAuthState;
    }

    public int getPrpCount() {
        return PrpCount;
    }

    public void setPrpCount(int prpCount) {
        PrpCount = prpCount;
    }

    public int getMsgCount() {
        return MsgCount;
    }

    public void setMsgCount(int msgCount) {
        MsgCount = msgCount;
    }

    public int getHelpMeCount() {
        return HelpMeCount;
    }

    public void setHelpMeCount(int helpMeCount) {
        HelpMeCount = helpMeCount;
    }

    public int getHelpOtherCount() {
        return HelpOtherCount;
    }

    public void setHelpOtherCount(int helpOtherCount) {
        HelpOtherCount = helpOtherCount;
    }

    public int getContractID() {
        return ContractID;
    }

    public void setContractID(int contractID) {
        ContractID = contractID;
    }

    /**
     * Returns the float as stored, with no rounding to cents.
     */
    public float getFrozen() {
        return frozen;
    }

    public void setFrozen(float frozen) {
        this.frozen = frozen;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getHistoryCount() {
        return historyCount;
    }

    public void setHistoryCount(int historyCount) {
        this.historyCount = historyCount;
    }

    public int getAppCount() {
        return appCount;
    }

    public void setAppCount(int appCount) {
        this.appCount = appCount;
    }

    public int getOverScore() {
        return overScore;
    }

    public void setOverScore(int overScore) {
        this.overScore = overScore;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public String getSkillSummary() {
        return skillSummary;
    }

    public void setSkillSummary(String skillSummary) {
        this.skillSummary = skillSummary;
    }

    public String getAwardSummary() {
        return AwardSummary;
    }

    public void setAwardSummary(String awardSummary) {
        AwardSummary = awardSummary;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public float getYuanbao() {
        return yuanbao;
    }

    public void setYuanbao(float yuanbao) {
        this.yuanbao = yuanbao;
    }

    public int getIsRealAuth() {
        return IsRealAuth;
    }

    public void setIsRealAuth(int isRealAuth) {
        IsRealAuth = isRealAuth;
    }

    public int getIsAddressAuth() {
        return IsAddressAuth;
    }

    public void setIsAddressAuth(int isAddressAuth) {
        IsAddressAuth = isAddressAuth;
    }

    public int getIsTalentAuth() {
        return IsTalentAuth;
    }

    public void setIsTalentAuth(int isTalentAuth) {
        IsTalentAuth = isTalentAuth;
    }


    /**
     * Returns the raw scale value; divide it by 10 to get a percent.
     */
    public int getApvRateE2() {
        return ApvRateE2;
    }

    public void setApvRateE2(int apvRateE2) {
        ApvRateE2 = apvRateE2;
    }

    public String getAttachFiles() {
        return AttachFiles;
    }

    public void setAttachFiles(String attachFiles) {
        AttachFiles = attachFiles;
    }
}
