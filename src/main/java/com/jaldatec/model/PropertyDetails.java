/*
 * Holds the full detail of a single request record deserialized by Gson: its text, catalog, place
 * and state, the assigned repairman and contact number, the applicant's picture and nickname,
 * authentication flags, and the feedback left afterwards (content, date and scores). Each field
 * takes its value from the JSON key in its @SerializedName annotation, and the getters and setters
 * only read and write those fields. Missing keys leave objects null and primitives at zero, so a
 * zero int can mean either an absent key or a real zero.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the computed one changes whenever the
 * fields change.
 */
public class PropertyDetails implements Serializable {
    /**
     * A boxed Long, unlike the int IDs below: it stays null when "ID" is absent, and unboxing it
     * to long then throws NullPointerException.
     */
    @SerializedName("ID")
    private Long id;
    @SerializedName("Code")
    private String Code;
    @SerializedName("Content")
    private String Content;
    @SerializedName("Description")
    private String Description;
    /**
     * Keeps the underscore from its JSON key in both the field name and the accessor names.
     */
    @SerializedName("Customer_Name")
    private String Customer_Name;
    @SerializedName("CreateDate")
    private String CreateDate;
    /**
     * HouseUnitID through DistrictID are plain int; a JSON number outside the int range makes Gson
     * throw while parsing, losing the whole object.
     */
    @SerializedName("HouseUnitID")
    private int HouseUnitID;
    @SerializedName("ApplicantID")
    private int ApplicantID;
    @SerializedName("CatalogID")
    private int CatalogID;
    @SerializedName("RequestWay")
    private String RequestWay;
    @SerializedName("Reason")
    private String Reason;
    @SerializedName("Place")
    private String Place;
    @SerializedName("ReceptionID")
    private int ReceptionID;
    @SerializedName("SortNum")
    private int SortNum;
    /**
     * State and IsCompleted hold whatever int the server sends; no range or allowed set is
     * enforced here, and an absent key reads as 0.
     */
    @SerializedName("State")
    private int State;
    @SerializedName("IsCompleted")
    private int IsCompleted;
    @SerializedName("DistrictID")
    private int DistrictID;
    @SerializedName("CatalogName")
    private String CatalogName;
    /**
     * Repairman, RepairmanID and RepairmanTel stay null or 0 until the JSON includes them.
     */
    @SerializedName("Repairman")
    private String Repairman;
    @SerializedName("RepairmanID")
    private int RepairmanID;
    @SerializedName("RepairmanTel")
    private String RepairmanTel;
    /**
     * FBContent and FBCreateDate are kept as the strings sent, with the date left unparsed.
     */
    @SerializedName("FBContent")
    private String FBContent;
    @SerializedName("FBCreateDate")
    private String FBCreateDate;
    /**
     * Speed and Overall are ints while Attitude is a String; Gson's string adapter also accepts a
     * JSON number for Attitude and keeps its text, so 5 becomes "5".
     */
    @SerializedName("Speed")
    private int Speed;
    @SerializedName("Attitude")
    private String Attitude;
    @SerializedName("Overall")
    private int Overall;
    @SerializedName("Tel")
    private String Tel;
    /**
     * Several field names differ from their keys in casing (userpic for UserPic, nickName for
     * NickName, finishDate for FinishDate). Gson matches by the annotation, so renaming a field
     * does not affect parsing as long as its annotation stays.
     */
    @SerializedName("UserPic")
    private String userpic;
    /**
     * The three authentication indicators are ints, not booleans, so Gson expects JSON numbers
     * here; a JSON true or false under these keys fails to parse.
     */
    @SerializedName("IsAddressAuth")
    private int IsAddressAuth;
    @SerializedName("IsTalentAuth")
    private int IsTalentAuth;
    @SerializedName("RealAuthState")
    private int RealAuthState;
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("FinishDate")
    private String finishDate;
    @SerializedName("RepairmanIsAttentionPaid")
    private int RepairmanIsAttentionPaid;
    /**
     * Field applicaPaid receives "ApplicantIsAttentionPaid" through the accessors getApplicaPaid
     * and setApplicaPaid, so the key name does not appear in any accessor.
     */
    @SerializedName("ApplicantIsAttentionPaid")
    private int applicaPaid;
    @SerializedName("ApplicantPic")
    private String ApplicantPic;

    public String getFBCreateDate() {
        return FBCreateDate;
    }

    public void setFBCreateDate(String FBCreateDate) {
        this.FBCreateDate = FBCreateDate;
    }

    public int getApplicaPaid() {
        return applicaPaid;
    }

    public void setApplicaPaid(int applicaPaid) {
        this.applicaPaid = applicaPaid;
    }

    public int getRepairmanIsAttentionPaid() {
        return RepairmanIsAttentionPaid;
    }

    public void setRepairmanIsAttentionPaid(int repairmanIsAttentionPaid) {
        RepairmanIsAttentionPaid = repairmanIsAttentionPaid;
    }

    public String getApplicantPic() {
        return ApplicantPic;
    }

    public void setApplicantPic(String applicantPic) {
        ApplicantPic = applicantPic;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public int getIsTalentAuth() {
        return IsTalentAuth;
    }

    public void setIsTalentAuth(int isTalentAuth) {
        IsTalentAuth = isTalentAuth;
    }

    public int getRepairmanID() {
        return RepairmanID;
    }

    public void setRepairmanID(int repairmanID) {
        RepairmanID = repairmanID;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    /**
     * May return null; see the note on the ID field.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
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

    public String getCustomer_Name() {
        return Customer_Name;
    }

    public void setCustomer_Name(String customer_Name) {
        Customer_Name = customer_Name;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getHouseUnitID() {
        return HouseUnitID;
    }

    public void setHouseUnitID(int houseUnitID) {
        HouseUnitID = houseUnitID;
    }

    public int getApplicantID() {
        return ApplicantID;
    }

    public void setApplicantID(int applicantID) {
        ApplicantID = applicantID;
    }

    public int getCatalogID() {
        return CatalogID;
    }

    public void setCatalogID(int catalogID) {
        CatalogID = catalogID;
    }

    public String getRequestWay() {
        return RequestWay;
    }

    public void setRequestWay(String requestWay) {
        RequestWay = requestWay;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        Place = place;
    }

    public int getReceptionID() {
        return ReceptionID;
    }

    public void setReceptionID(int receptionID) {
        ReceptionID = receptionID;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int sortNum) {
        SortNum = sortNum;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getIsCompleted() {
        return IsCompleted;
    }

    public void setIsCompleted(int isCompleted) {
        IsCompleted = isCompleted;
    }

    public int getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(int districtID) {
        DistrictID = districtID;
    }

    public String getCatalogName() {
        return CatalogName;
    }

    public void setCatalogName(String catalogName) {
        CatalogName = catalogName;
    }

    public String getRepairman() {
        return Repairman;
    }

    public void setRepairman(String repairman) {
        Repairman = repairman;
    }

    public String getRepairmanTel() {
        return RepairmanTel;
    }

    public void setRepairmanTel(String repairmanTel) {
        RepairmanTel = repairmanTel;
    }

    public String getFBContent() {
        return FBContent;
    }

    public void setFBContent(String FBContent) {
        this.FBContent = FBContent;
    }

    public int getSpeed() {
        return Speed;
    }

    public void setSpeed(int speed) {
        Speed = speed;
    }

    public String getAttitude() {
        return Attitude;
    }

    public void setAttitude(String attitude) {
        Attitude = attitude;
    }

    public int getOverall() {
        return Overall;
    }

    public void setOverall(int overall) {
        Overall = overall;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }
}
