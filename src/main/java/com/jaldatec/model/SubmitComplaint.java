/*
 * Represents one complaint record as a Gson-bound bean holding a code, content, description, date,
 * house unit, sender, reception, catalog and district IDs, request way, reason, place, sort order,
 * completion flag and state. Several fields use short Java names that differ from their JSON keys,
 * so the annotation is the only link to the wire format.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubmitComplaint implements Serializable {
	@SerializedName("ID")
	private int id;
	@SerializedName("Code")
	private String code;
	@SerializedName("Content")
	private String Content;
	@SerializedName("Description")
	private  String Description;
	@SerializedName("CreateDate")
	private String CreateDate;
	/**
	 * This field is bound to "HouseUnitID"; in the same way sendId, receId and cataId map to
	 * "SenderID", "ReceptionID" and "CatalogID".
	 */
	@SerializedName("HouseUnitID")
	private int houseId;
	@SerializedName("SenderID")
	private int sendId;
	@SerializedName("ReceptionID")
	private int receId;
	@SerializedName("CatalogID")
	private int cataId;
	@SerializedName("RequestWay")
	private String RequestWay;
	@SerializedName("Reason")
	private  String Reason;
	@SerializedName("Place")
	private String Place;
	@SerializedName("SortNum")
	private int SortNum;
	/**
	 * IsCompleted is a String while State is an int, so the two are read independently and neither
	 * is derived from the other.
	 */
	@SerializedName("IsCompleted")
	private String IsCompleted;
	@SerializedName("State")
	private int state;
	/**
	 * When missing from the JSON it stays 0, as do the other int IDs, so a 0 cannot be told apart
	 * from an absent value.
	 */
	@SerializedName("DistrictID")
	private int DistrictID;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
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
	public int getHouseId() {
		return houseId;
	}
	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}
	public int getSendId() {
		return sendId;
	}
	public void setSendId(int sendId) {
		this.sendId = sendId;
	}
	public int getCataId() {
		return cataId;
	}
	public void setCataId(int cataId) {
		this.cataId = cataId;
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
	public int getReceId() {
		return receId;
	}
	public void setReceId(int receId) {
		this.receId = receId;
	}
	public int getSortNum() {
		return SortNum;
	}
	public void setSortNum(int sortNum) {
		SortNum = sortNum;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public String getIsCompleted() {
		return IsCompleted;
	}
	public void setIsCompleted(String isCompleted) {
		IsCompleted = isCompleted;
	}
	public int getDistrictID() {
		return DistrictID;
	}
	public void setDistrictID(int districtID) {
		DistrictID = districtID;
	}
	
}
