/*
 * Holds the summary of one request record as Gson deserializes it: code, content, description,
 * dates, catalog, place, state and a single attachment string, plus the repairman's picture and an
 * update time. It shares most keys with PropertyDetails but adds AttachFiles, RepairmanUserPic and
 * UpdateTime and leaves out the repairman, applicant and feedback fields. Each field is filled
 * from its @SerializedName key; absent keys leave strings null and numbers zero.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed one changes whenever the fields change.
 */
public class PropertyModel implements Serializable {
    /**
     * A primitive long, so an absent "ID" reads as 0 rather than null, unlike the boxed ID in
     * PropertyDetails.
     */
    @SerializedName("ID")
    private long id;
    @SerializedName("Code")
    private String Code;
    @SerializedName("Content")
    private String Content;
    @SerializedName("Description")
    private String Description;
    @SerializedName("CreateDate")
    private String CreateDate;
    /**
     * HouseUnitID and ReceptionID are stored as int even though their getters return long.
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
    @SerializedName("State")
    private int State;
    @SerializedName("IsCompleted")
    private int IsCompleted;
    @SerializedName("DistrictID")
    private int DistrictID;
    @SerializedName("CatalogName")
    private String CatalogName;
    /**
     * AttachFiles is one String here, whereas PayAccountBean reads the same key as a String[]; a
     * JSON array under this key would make Gson fail to parse the object.
     */
    @SerializedName("AttachFiles")
    private String attachfiles;
    @SerializedName("RepairmanUserPic")
    private String repairManpic;
    @SerializedName("UpdateTime")
    private String updatetime;

    public String getRepairManpic() {
        return repairManpic;
    }

    public void setRepairManpic(String repairManpic) {
        this.repairManpic = repairManpic;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getAttachfiles() {
        return attachfiles;
    }

    public void setAttachfiles(String attachfiles) {
        this.attachfiles = attachfiles;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    /**
     * Widens the stored int to long on return; the setter still takes int, so values above
     * Integer.MAX_VALUE can never be held.
     */
    public long getHouseUnitID() {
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

    /**
     * Widens the same way as getHouseUnitID, returning long from an int field, so 42 comes back as
     * 42L.
     */
    public long getReceptionID() {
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
}
