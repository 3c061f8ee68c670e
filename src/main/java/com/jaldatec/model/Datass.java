/*
 * Holds one server reply parsed by Gson, with fields for a message record and for app version
 * data. A given reply fills whichever keys it carries and leaves the rest null or 0. The class has
 * getters only, so its fields are set only when Gson writes them by reflection or when an instance
 * is restored through Java serialization.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Datass implements Serializable{

	//内容、数据。同Content
	@SerializedName(value="data")
	private String	 data;
	
	/**
	 * data and content are separate fields read from the keys data and Content; nothing copies one
	 * into the other.
	 */
	@SerializedName(value="AttachPics")
	private String	 attachPics;
	@SerializedName(value="Content")
	private String	 content;
	/**
	 * contentType is filled only from the key spelled MsContentTypegID, so a reply that uses
	 * another key name leaves it 0.
	 */
	@SerializedName(value="MsContentTypegID")
	private int contentType;
	@SerializedName(value="CreateDate")
	private String	 createDate;
	@SerializedName(value="ID")
	private int	 id;
	@SerializedName(value="MsgID")
	private int	 msgID;
	@SerializedName(value="ReceiverType")
	private int	 receiverType;
	@SerializedName(value="RefID")
	private int	 refId;
	@SerializedName(value="SenderID")
	private int	 senderID;
	@SerializedName(value="SenderName")
	private String	 senderName;
	@SerializedName(value="SenderType")
	private int	 senderType;
	@SerializedName(value="SendTime")
	private String	 sendTime;
	@SerializedName(value="SenderUserPic")
	private String	 senderUserPic;
	@SerializedName(value="Type")
	private int	 type;
	
	// 版本信息：版本号、下载地址、版本介绍
	@SerializedName(value="Description")
	private String	 description;
	/**
	 * version, versionUrl and versionDesc come from the AndroidVersion, AndroidUrl and
	 * AndroidDescribe keys and are kept as plain strings.
	 */
	@SerializedName(value="AndroidVersion")
	private String	 version;
	@SerializedName(value="AndroidUrl")
	private String	 versionUrl;
	@SerializedName(value="AndroidDescribe")
	private String	 versionDesc;

	public String getAttachPics() {
		return attachPics;
	}
	public String getContent() {
		return content;
	}
	public int getContentType() {
		return contentType;
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getData() {
		return data;
	}
	public int getId() {
		return id;
	}
	public int getMsgID() {
		return msgID;
	}
	public int getReceiverType() {
		return receiverType;
	}
	public int getRefId() {
		return refId;
	}
	public int getSenderID() {
		return senderID;
	}
	public String getSenderName() {
		return senderName;
	}
	public int getSenderType() {
		return senderType;
	}
	public String getSenderUserPic() {
		return senderUserPic;
	}
	public String getSendTime() {
		return sendTime;
	}
	public int getType() {
		return type;
	}
	public String getVersion() {
		return version;
	}
	public String getVersionDesc() {
		return versionDesc;
	}
	public String getVersionUrl() {
		return versionUrl;
	}
	public String getDescription() {
		return description;
	}
	
}
