/*
 * Holds one complaint's details as parsed by Gson. Several fields carry Java names that differ
 * from their JSON keys (cataId from CatalogID, receId from ReceptionID, disId from DistrictID,
 * houseId from HouseUnitID), and only the annotation strings decide the mapping. A field can
 * therefore be renamed without changing parsing, while editing an annotation string changes which
 * key is read. Absent keys leave strings null and ints 0.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 投诉详情
    */
public class ComplaintDetails implements Serializable {

	@SerializedName(value = "DistrictName")
	private String DistrictName;// 场景名
	/**
	 * MsgMainID and ID are read from two distinct keys and held separately; nothing here links or
	 * compares them.
	 */
	@SerializedName(value = "MsgMainID")
	private int MsgMainID;// 投诉ID
	@SerializedName(value = "Address")
	private String Address;// 投诉地点
	@SerializedName(value = "TrueName")
	private String TrueName;// 用户姓名
	@SerializedName(value = "Name")
	private String Name;// 商品名
	@SerializedName(value = "UserPic")
	private String UserPic;// 用户图片
	/**
	 * AttachFiles is a single String here, whereas BuyDetail holds the same key as a String array.
	 */
	@SerializedName(value = "AttachFiles")
	private String AttachFiles;// 附件
	@SerializedName(value = "CatalogID")
	private int cataId;// 服务类型

	@SerializedName(value = "ID")
	private int id;// 投诉ID
	@SerializedName(value = "Content")
	private String Content;// 投诉内容
	@SerializedName(value = "Description")
	private String Description;// 投诉原因
	@SerializedName(value = "CreateDate")
	private String CreateDate;// 提交日期
	/**
	 * houseId, sendId, receId and disId are ints, so a JSON value above 2147483647 cannot be held
	 * in them.
	 */
	@SerializedName(value = "HouseUnitID")
	private int houseId;// HOUSEID
	@SerializedName(value = "SenderID")
	private int sendId;// 发送人ID
	@SerializedName(value = "ReceptionID")
	private int receId;// 接收人ID
	@SerializedName(value = "SortNum")
	private int sortNum;// 排序ID
	@SerializedName(value = "State")
	private int state;// 状态
	@SerializedName(value = "DistrictID")
	private int disId;// 场景ID
	/**
	 * The field is spelled updateTIme, and its accessors follow that spelling as getUpdateTIme and
	 * setUpdateTIme; the JSON key is UpdateTime.
	 */
	@SerializedName(value = "UpdateTime")
	private String updateTIme;// 修改时间


	public String getDistrictName() {
		return DistrictName;
	}

	public void setDistrictName(String districtName) {
		DistrictName = districtName;
	}

	public int getMsgMainID() {
		return MsgMainID;
	}

	public void setMsgMainID(int msgMainID) {
		MsgMainID = msgMainID;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getTrueName() {
		return TrueName;
	}

	public void setTrueName(String trueName) {
		TrueName = trueName;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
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

	/**
	 * getCataId returns the value read from the CatalogID key.
	 */
	public int getCataId() {
		return cataId;
	}

	public void setCataId(int cataId) {
		this.cataId = cataId;
	}

	public int getReceId() {
		return receId;
	}

	public void setReceId(int receId) {
		this.receId = receId;
	}

	public int getSortNum() {
		return sortNum;
	}

	public void setSortNum(int sortNum) {
		this.sortNum = sortNum;
	}

	/**
	 * state is the raw int from the State key; no meaning for its values is defined here.
	 */
	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getDisId() {
		return disId;
	}

	public void setDisId(int disId) {
		this.disId = disId;
	}

	public String getUpdateTIme() {
		return updateTIme;
	}

	public void setUpdateTIme(String updateTIme) {
		this.updateTIme = updateTIme;
	}
}
