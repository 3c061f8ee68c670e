/*
 * Holds one user's profile and activity figures as received from the server;
 * IUserStatistics.getStatistics hands a filled instance to its callback. Gson fills the private
 * fields by reflection through their SerializedName keys, so a key missing from the JSON leaves an
 * int field at 0 and a String field null. Plain getters and setters expose every field, and
 * toString renders most of them as text. The class is Serializable and carries Hawk's Key
 * annotation with the string "user-state".
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;
import com.orhanobut.hawk.annotation.Key;

import java.io.Serializable;

@Key("user-state")
public class UserStatistics implements Serializable {
    /**
     * Each SerializedName value must match the server's JSON key exactly, case included, because
     * Gson uses it instead of the field name; a mismatch does not fail, it just leaves the field
     * at its default.
     */
    @SerializedName("UserID")
    private int UserID;
    @SerializedName("HistoryOrderCount")
    private int HistoryOrderCount;
    // 赞赏数
    @SerializedName("AppreciationCount")
    private int AppreciationCount;
    // 总体评分
    @SerializedName("OverallScore")
    private int OverallScore;
    // 评分人数
    @SerializedName("ScoreUserCount")
    private int ScoreUserCount;
    // 技能总结
    @SerializedName("SkillSummary")
    private String SkillSummary;
    @SerializedName("AwardSummary")
    private String AwardSummary;
    /**
     * Kept as the raw String from the JSON; no date parsing happens in this class, so its format
     * is whatever the server sends.
     */
    @SerializedName("CreateDate")
    private String CreateDate;
    @SerializedName("Address")
    private String Address;
    @SerializedName("UserPic")
    private String UserPic;
    @SerializedName("Name")
    private String Name;
    @SerializedName("TrueName")
    private String TrueName;
    @SerializedName("Gender")
    private String Gender;
    /**
     * The counters from here to HelpOtherCount are plain ints with no range checks, and their
     * setters store any value passed, negatives included.
     */
    @SerializedName("Yuanbao")
    private int Yuanbao;
    @SerializedName("PrpCount")
    private int PrpCount;
    @SerializedName("MsgCount")
    private int MsgCount;
    @SerializedName("HelpMeCount")
    private int HelpMeCount;
    @SerializedName("HelpOtherCount")
    private int HelpOtherCount;
    /**
     * The JSON key is "RealAuthState" while the field and its accessors are named IsRealAuth. Like
     * the two auth fields below it, this is an int, not a boolean, and this class gives its values
     * no meaning.
     */
    @SerializedName("RealAuthState")
    private int IsRealAuth;
    @SerializedName("IsAddressAuth")
    private int IsAddressAuth;
    @SerializedName("IsTalentAuth")
    private int IsTalentAuth;
    @SerializedName("ApvRateE2")
    private int ApvRateE2;
    @SerializedName("Signature")
    private String Signature;
    /**
     * Gson matches the key "Brithday" letter for letter. The field and its accessors can be
     * renamed only if this SerializedName value stays as it is.
     */
    @SerializedName("Brithday")
    private String Brithday;
    /**
     * A single String holding whatever the server sends; nothing here splits or parses it.
     */
    @SerializedName("AttachFiles")
    private String AttachFiles;

    /**
     * Every accessor only reads or writes its field, with no validation, copying or conversion, so
     * a caller sees exactly what Gson or the last setter stored.
     */
    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public String getBrithday() {
        return Brithday;
    }

    public void setBrithday(String brithday) {
        Brithday = brithday;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getHistoryOrderCount() {
        return HistoryOrderCount;
    }

    public void setHistoryOrderCount(int historyOrderCount) {
        HistoryOrderCount = historyOrderCount;
    }

    public int getAppreciationCount() {
        return AppreciationCount;
    }

    public void setAppreciationCount(int appreciationCount) {
        AppreciationCount = appreciationCount;
    }

    public int getOverallScore() {
        return OverallScore;
    }

    public void setOverallScore(int overallScore) {
        OverallScore = overallScore;
    }

    public int getScoreUserCount() {
        return ScoreUserCount;
    }

    public void setScoreUserCount(int scoreUserCount) {
        ScoreUserCount = scoreUserCount;
    }

    public String getSkillSummary() {
        return SkillSummary;
    }

    public void setSkillSummary(String skillSummary) {
        SkillSummary = skillSummary;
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

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public int getYuanbao() {
        return Yuanbao;
    }

    public void setYuanbao(int yuanbao) {
        Yuanbao = yuanbao;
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

    @Override
    public String toString() {
        // Builds the text by plain concatenation. Numbers appear bare, Strings are wrapped in
        // single quotes, and a null String prints as 'null', as in "UserStatistics{UserID=5,
        // HistoryOrderCount=0, ..., SkillSummary='null', ...}". Signature, Brithday and
        // AttachFiles are not included.
        return "UserStatistics{" +
                "UserID=" + UserID +
                ", HistoryOrderCount=" + HistoryOrderCount +
                ", AppreciationCount=" + AppreciationCount +
                ", OverallScore=" + OverallScore +
                ", ScoreUserCount=" + ScoreUserCount +
                ", SkillSummary='" + SkillSummary + '\'' +
                ", AwardSummary='" + AwardSummary + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", Address='" + Address + '\'' +
                ", UserPic='" + UserPic + '\'' +
                ", Name='" + Name + '\'' +
                ", TrueName='" + TrueName + '\'' +
                ", Gender='" + Gender + '\'' +
                ", Yuanbao=" + Yuanbao +
                ", PrpCount=" + PrpCount +
                ", MsgCount=" + MsgCount +
                ", HelpMeCount=" + HelpMeCount +
                ", HelpOtherCount=" + HelpOtherCount +
                ", IsRealAuth=" + IsRealAuth +
                ", IsAddressAuth=" + IsAddressAuth +
                ", IsTalentAuth=" + IsTalentAuth +
                ", ApvRateE2=" + ApvRateE2 +
                '}';
    }
}
