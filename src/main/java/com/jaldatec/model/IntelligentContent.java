/*
 * Carries one record that Gson builds from a JSON object, with each annotated field taking the
 * value under the key named in its @SerializedName. Nothing here computes or checks values: every
 * getter returns the stored field unchanged and every setter overwrites it, so callers must do any
 * parsing, range checking or formatting. Keys absent from the JSON leave int and boolean fields at
 * 0 or false, and leave the boxed Long and String fields at null. Because the class is
 * Serializable, a filled instance can be passed through Java serialization with all of these
 * fields.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IntelligentContent implements Serializable {

    //--- 需求 ---
    //ID 登录ID
    //Type[ENUM] 类型
    //Name 名称
    //IsTrue 是否是真实需求
    //CommentCount 留言统计
    //NeedCount 包含服务商数量

    /***************************参数区开始********************************/

    @SerializedName("UserType")
    private int userType;

    @SerializedName("StationName")
    private String StationName;

    @SerializedName("Type")
    private int Type;

    private boolean IsTrue;

    @SerializedName("IsServiceStation")
    private int IsServiceStation;

    /**
     * The type is boxed Long rather than long, so an absent or null ID stays null. Unboxing
     * getId() into a long would then throw NullPointerException.
     */
    @SerializedName("ID")
    private Long id;                            //登录ID

    @SerializedName("Name")
    private String name;                        //姓名

    @SerializedName("Description")
    private String description;                 //描述

    /**
     * Like id, this is boxed, so absent coordinates stay null instead of 0. lat and longitude are
     * stored exactly as the server sends them, with no scaling applied here.
     */
    @SerializedName("LatitudeE6")
    private Long lat;                           //纬度

    @SerializedName("LongitudeE6")
    private Long longitude;                     //经度

    @SerializedName("UserID")
    private int userid;                         //用户ID

    @SerializedName("HistoryOrderCount")
    private int historycount;                   //历史发布数

    @SerializedName("AppreciationCount")
    private int appcount;                       //赞赏数

    @SerializedName("OverallScore")
    private int overscore;                      //用户评分

    @SerializedName("ScoreUserCount")
    private int scoreCount;                     //评价数

    @SerializedName("SkillSummary")
    private String skillary;                    //技能描述


    /**
     * This is held as a String, unlike the int needCount below, so callers must parse it to get a
     * count. Gson reads a JSON number such as 5 into this field as the text "5".
     */
    @SerializedName("CommentCount")
    private String commentCount;                   //留言统计，包含机构和个人留言

    @SerializedName("NeedCount")
    private int needCount;                      //包含服务商数量

    @SerializedName("UserPic")
    private String userpic;                     //用户头像

    /**
     * Only the raw code is kept. Nothing in this class maps 0, 1 or 2 to a state.
     */
    @SerializedName("IsRealAuth")//真实认证 0 1 2
    private int isrealAuth;

    @SerializedName("IsSkillAuth")//技能认证  0 1 2
    private int isSkillauth;

    @SerializedName("AwardSummary")//大赛获奖情况
    private String AwardSummary;

    /**
     * As a worked example of the stated scale, a value of 875 reads as 87.5%; divide by 10 to get
     * a percent.
     */
    @SerializedName("ApvRateE2")//解决率（0~1000表示0%~100%）
    private int ApvRateE2;


    /**
     * This is a single String, not a list, and it stays null when the server omits it.
     */
    @SerializedName("AttachFiles")//真实需求认证资料图片，默认为空
    private String AttachFiles;

    /***************************参数区结束********************************/

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public boolean isTrue() {
        return IsTrue;
    }

    public void setIsTrue(boolean isTrue) {
        IsTrue = isTrue;
    }

    public int getIsServiceStation() {
        return IsServiceStation;
    }

    public void setIsServiceStation(int isServiceStation) {
        IsServiceStation = isServiceStation;
    }

    public Long getId() {

        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the boxed value as stored, so it is null when LatitudeE6 was missing.
     */
    public Long getLat() {
        return lat;
    }

    public void setLat(Long lat) {
        this.lat = lat;
    }

    public Long getLongitude() {
        return longitude;
    }

    public void setLongitude(Long longitude) {
        this.longitude = longitude;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getHistorycount() {
        return historycount;
    }

    public void setHistorycount(int historycount) {
        this.historycount = historycount;
    }

    public int getAppcount() {
        return appcount;
    }

    public void setAppcount(int appcount) {
        this.appcount = appcount;
    }

    public int getOverscore() {
        return overscore;
    }

    public void setOverscore(int overscore) {
        this.overscore = overscore;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public String getSkillary() {
        return skillary;
    }

    public void setSkillary(String skillary) {
        this.skillary = skillary;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public int getNeedCount() {
        return needCount;
    }

    public void setNeedCount(int needCount) {
        this.needCount = needCount;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    /**
     * Returns the 0, 1 or 2 code unchanged. A missing IsRealAuth key also yields 0, so the two
     * cases can't be told apart here.
     */
    public int getIsrealAuth() {
        return isrealAuth;
    }

    public void setIsrealAuth(int isrealAuth) {
        this.isrealAuth = isrealAuth;
    }

    public int getIsSkillauth() {
        return isSkillauth;
    }

    public void setIsSkillauth(int isSkillauth) {
        this.isSkillauth = isSkillauth;
    }

    public String getAwardSummary() {
        return AwardSummary;
    }

    public void setAwardSummary(String awardSummary) {
        AwardSummary = awardSummary;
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
}
