/*
 * Holds the one record returned in the Result of a ReleaseRequi reply: title, content,
 * description, catalog, address, point and reward amounts, start and end dates, state, district,
 * code, sender, sort order, privacy and picture flags, and a coordinate pair. Gson fills each
 * field from its @SerializedName key, and the getters and setters only pass the fields through.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed one changes whenever the fields change.
 */
public class ReleaseRequiResult implements Serializable {
    /**
     * ID and CatalogID are boxed Long, so they stay null when their keys are absent, while the int
     * IDs below read as 0 instead.
     */
    @SerializedName("ID")
    private Long id;
    @SerializedName("Title")
    private String  title;
    @SerializedName("Content")
    private String content;
    @SerializedName("Description")
    private String description;
    @SerializedName("CatalogID")
    private Long catalogid;


    @SerializedName("Address")
    private String address;

    /**
     * SysPoints and UserPoints are separate int counters; the field syspoint, with getSyspoint and
     * setSyspoint, reads SysPoints.
     */
    @SerializedName("SysPoints")
    private int syspoint;
    @SerializedName("Reward")
    private int reward;
    /**
     * Start, end and creation dates stay as the raw strings from the JSON, and no date parsing
     * happens in this class.
     */
    @SerializedName("StartDate")
    private String startdate;
    @SerializedName("EndDate")
    private String enddate;
    @SerializedName("State")
    private int state;
    @SerializedName("DistrictID")
    private int districtid;
    @SerializedName("Code")
    private String code;
    @SerializedName("SenderID")
    private int senderid;
    @SerializedName("CreateDate")
    private String createdate;
    @SerializedName("SortNum")
    private int sortnum;
    /**
     * These boolean flags read false when absent; their getters are isprivacy() and isHaspic().
     */
    @SerializedName("IsPrivacy")
    private boolean isprivacy;
    @SerializedName("HasPic")
    private boolean haspic;
    /**
     * The coordinates are boxed Long like ID: null if absent, and kept exactly as sent, with no
     * conversion applied.
     */
    @SerializedName("LatitudeE6")
    private Long latitudeE6;
    @SerializedName("LongitudeE6")
    private Long longitudeE6;
    @SerializedName("UserPoints")
    private int userpoints;

    public boolean isHaspic() {
        return haspic;
    }

    public void setHaspic(boolean haspic) {
        this.haspic = haspic;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getCatalogid() {
        return catalogid;
    }

    public void setCatalogid(Long catalogid) {
        this.catalogid = catalogid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSyspoint() {
        return syspoint;
    }

    public void setSyspoint(int syspoint) {
        this.syspoint = syspoint;
    }

    public int getUserpoints() {
        return userpoints;
    }

    public void setUserpoints(int userpoints) {
        this.userpoints = userpoints;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDistrictid() {
        return districtid;
    }

    public void setDistrictid(int districtid) {
        this.districtid = districtid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSenderid() {
        return senderid;
    }

    public void setSenderid(int senderid) {
        this.senderid = senderid;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    /**
     * The getter is named isprivacy(), like ReleaseRequi.isvalidate(); Gson does not call it,
     * since it reads and writes the field directly.
     */
    public boolean isprivacy() {
        return isprivacy;
    }

    public void setIsprivacy(boolean isprivacy) {
        this.isprivacy = isprivacy;
    }

    public int getSortnum() {
        return sortnum;
    }

    public void setSortnum(int sortnum) {
        this.sortnum = sortnum;
    }

    /**
     * Returns the boxed Long; auto-unboxing the result into a long throws NullPointerException
     * when the key was absent.
     */
    public Long getLatitudeE6() {
        return latitudeE6;
    }

    public void setLatitudeE6(Long latitudeE6) {
        this.latitudeE6 = latitudeE6;
    }

    public Long getLongitudeE6() {
        return longitudeE6;
    }

    public void setLongitudeE6(Long longitudeE6) {
        this.longitudeE6 = longitudeE6;
    }
}
