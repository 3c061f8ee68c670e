/*
 * Gson data holder for a user profile with its counters and summary texts; each private field is
 * bound to the JSON key named in its SerializedName, and plain getters and setters expose it.
 * Because it implements Serializable, a whole instance can be passed between Android components or
 * written to a stream, and since every field is a primitive or a String, default serialization
 * covers all of them. When a key is missing from the JSON, Gson leaves the field at its Java
 * default, 0 for the numbers and null for the strings.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AboutCountModel implements Serializable{
    /**
     * Held as an int rather than a boolean, so the JSON must carry a number here; a JSON true or
     * false makes Gson fail to parse the object.
     */
    @SerializedName("IsAttentionPaid")
    private int IsAttentionPaid;

    /**
     * ID is a long while UserID is an int, so the two cover different ranges and cannot be swapped
     * without a cast that may truncate.
     */
    @SerializedName("ID")
    private long ID;

    @SerializedName("Name")
    private String Name;

    @SerializedName("TrueName")
    private String TrueName;

    @SerializedName("Signature")
    private String Signature;

    @SerializedName("Description")
    private String Description;

    /**
     * An int, so an ID above 2147483647 in the JSON makes Gson fail rather than wrap around.
     */
    @SerializedName("UserID")
    private int UserID;

    @SerializedName("HistoryOrderCount")
    private int HistoryOrderCount;

    @SerializedName("AppreciationCount")
    private int AppreciationCount;

    /**
     * OverallScore is an int, so the JSON must hold a whole number; Gson rejects a value such as
     * 4.5 for this field instead of rounding it.
     */
    @SerializedName("OverallScore")
    private int OverallScore;

    /**
     * ScoreUserCount is kept separately from OverallScore; this class derives no average from the
     * two.
     */
    @SerializedName("ScoreUserCount")
    private int ScoreUserCount;

    @SerializedName("SkillSummary")
    private String SkillSummary;

    @SerializedName("AwardSummary")
    private String AwardSummary;

    @SerializedName("SortNum")
    private int SortNum;

    /**
     * Another number-valued flag like IsAttentionPaid, so a JSON boolean here fails to parse too.
     */
    @SerializedName("IsServiceStation")
    private int IsServiceStation;

    @SerializedName("UserPic")
    private String UserPic;

    /**
     * A single String, not a list, so several attachments must arrive as one JSON string; a JSON
     * array here fails to parse.
     */
    @SerializedName("AttachFiles")
    private String AttachFiles;

    public int getIsAttentionPaid() {
        return IsAttentionPaid;
    }

    public void setIsAttentionPaid(int isAttentionPaid) {
        IsAttentionPaid = isAttentionPaid;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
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

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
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

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int sortNum) {
        SortNum = sortNum;
    }

    public int getIsServiceStation() {
        return IsServiceStation;
    }

    public void setIsServiceStation(int isServiceStation) {
        IsServiceStation = isServiceStation;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }

    public String getAttachFiles() {
        return AttachFiles;
    }

    public void setAttachFiles(String attachFiles) {
        AttachFiles = attachFiles;
    }
}
