/*
 * Holds one complaint record parsed by Gson from JSON like the sample above, with each annotation
 * naming the key for its field. Unlike its sibling model classes, it does not implement
 * Serializable. Absent keys leave the strings and sortNum null and the ints 0.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

public class ComplaintNew {
/*{"UpdateTime":"2014-01-11T21:10:02","AttachFiles":"123",
"Description":"服务质量差","ID":2021434570,"Content":"投诉测试进一步",
"CreateDate":"2014-01-11T21:10:02","HouseUnitID":13579,"SenderID":12455,
"CatalogID":16686,"CatalogName":"服务类型","ReceptionID":1234,"SortNum":0,"State":1,"DistrictID":1234567}*/
	// AttachFiles 附件, ID 投诉ID, Content 内容, Description 原因,投诉理由
		@SerializedName(value = "UpdateTime")
		private	String	 updateTime;
		@SerializedName(value = "AttachFiles")
		private String AttachFiles;
		/**
		 * ID is an int. The sample's 2021434570 fits because it is below Integer.MAX_VALUE of
		 * 2147483647, but a larger ID would not.
		 */
		@SerializedName(value = "ID")
		private int id;
		@SerializedName(value = "Content")
		private String content;
		@SerializedName(value = "Description")
		private String description;
		/**
		 * CreateDate lands in the field crateDate, and its accessors are getCrateDate and
		 * setCrateDate.
		 */
		@SerializedName(value = "CreateDate")
		private String crateDate;
		@SerializedName(value = "HouseUnitID")
		private int houseId;
		@SerializedName(value = "SenderID")
		private int senderId;
		@SerializedName(value = "CatalogID")
		private int catalogId;
		/**
		 * CatalogName is carried here alongside CatalogID, whereas ComplaintDetails keeps only the
		 * ID.
		 */
		@SerializedName(value = "CatalogName")
		private String catalogName;
		@SerializedName(value = "ReceptionID")
		private int receptionId;
		/**
		 * sortNum is a boxed Long, so it is null when SortNum is absent, and unboxing getSortNum()
		 * into a long then throws NullPointerException.
		 */
		@SerializedName(value = "SortNum")
		private Long sortNum;
		@SerializedName(value = "State")
		private int state;
		@SerializedName(value = "DistrictID")
		private int DistrictID;
		/**
		 * MsgMainID is not in the sample, so for JSON like it this field stays 0.
		 */
		@SerializedName(value = "MsgMainID")
		private int MsgMainID;



	/**
	 * updateTime holds the UpdateTime text unparsed; any date handling is left to callers.
	 */
	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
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
	public String getCrateDate() {
		return crateDate;
	}
	public void setCrateDate(String crateDate) {
		this.crateDate = crateDate;
	}
	public int getHouseId() {
		return houseId;
	}
	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}
	public int getSenderId() {
		return senderId;
	}
	public void setSenderId(int senderId) {
		this.senderId = senderId;
	}
	public int getCatalogId() {
		return catalogId;
	}
	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}
	public int getReceptionId() {
		return receptionId;
	}
	public void setReceptionId(int receptionId) {
		this.receptionId = receptionId;
	}
	public Long getSortNum() {
		return sortNum;
	}
	public void setSortNum(Long sortNum) {
		this.sortNum = sortNum;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public int getDistrictID() {
		return DistrictID;
	}
	public void setDistrictID(int districtID) {
		DistrictID = districtID;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}

	public int getMsgMainID() {
		return MsgMainID;
	}

	public void setMsgMainID(int msgMainID) {
		MsgMainID = msgMainID;
	}
}
