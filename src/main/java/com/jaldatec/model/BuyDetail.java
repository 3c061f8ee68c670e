/*
 * Holds one shop item's details as parsed by Gson. Each @SerializedName maps a JSON key onto a
 * private field, and Gson fills those fields by reflection rather than through the setters, so the
 * accessors matter only to code that reads or builds the object by hand. A key missing from the
 * JSON leaves its field at the Java default: null for the strings and the array, 0 for the
 * numbers. Because the class is Serializable, a filled instance can also be passed whole through
 * Java object serialization.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BuyDetail implements Serializable{

	/**商城详情*/
	
	//商品ID
	@SerializedName(value="ID")
	private String id;
	//商品编号
	@SerializedName(value="Code")
	private String Code;
	//商品名称
	@SerializedName(value="Name")
	private String Name;
	//描述
	@SerializedName(value="Description")
	private String Description;
	//市场价格
	@SerializedName(value="Price")
	private float Price;
	//折扣
	@SerializedName(value="Discount")
	private int Discount;
	//创建日期
	@SerializedName(value="CreateDate")
	private String CreateDate;
	//所属 商家ID
	@SerializedName(value="ShopID")
	private int ShopID;
	//是否有相关文件
	@SerializedName(value="Flags")
	private int Flags;
	//是否可用
	@SerializedName(value="IsAvailable")
	private int IsAvailable;
	//订购用户的昵称
	@SerializedName(value="NickName")
	private String NickName;
	//商家的所在地
	@SerializedName(value="StationName")
	private String StationName;
	//用户的电话
	@SerializedName(value="Tel")
	private String Tel;
	//签约商家ID
	@SerializedName(value="SellerID")
	private int SellerID;
	//签约商家图
	@SerializedName(value="SellerPic")
	private String SellerPic;
	//附件
	@SerializedName(value="AttachFiles")
	private String[] AttachFiles;
	
	/**
	 * The item ID is held as a String while ShopID and SellerID are ints, so callers compare it as
	 * text, not as a number.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	/**
	 * Price is a float, so decimal prices carry float rounding; Discount is a separate int, and
	 * nothing here applies it to Price.
	 */
	public float getPrice() {
		return Price;
	}
	public void setPrice(float price) {
		Price = price;
	}
	public int getDiscount() {
		return Discount;
	}
	public void setDiscount(int discount) {
		Discount = discount;
	}
	public String getCreateDate() {
		return CreateDate;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}
	public int getShopID() {
		return ShopID;
	}
	public void setShopID(int shopID) {
		ShopID = shopID;
	}
	public int getFlags() {
		return Flags;
	}
	public void setFlags(int flags) {
		Flags = flags;
	}
	public int getIsAvailable() {
		return IsAvailable;
	}
	public void setIsAvailable(int isAvailable) {
		IsAvailable = isAvailable;
	}
	public String getNickName() {
		return NickName;
	}
	public void setNickName(String nickName) {
		NickName = nickName;
	}
	public String getStationName() {
		return StationName;
	}
	public void setStationName(String stationName) {
		StationName = stationName;
	}
	public String getTel() {
		return Tel;
	}
	public void setTel(String tel) {
		Tel = tel;
	}
	public int getSellerID() {
		return SellerID;
	}
	public void setSellerID(int sellerID) {
		SellerID = sellerID;
	}
	public String getSellerPic() {
		return SellerPic;
	}
	public void setSellerPic(String sellerPic) {
		SellerPic = sellerPic;
	}
	/**
	 * Returns the stored array itself, so changes a caller makes to its elements show up in this
	 * object; it is null when the JSON had no AttachFiles key.
	 */
	public String[] getAttachFiles() {
		return AttachFiles;
	}
	public void setAttachFiles(String[] attachFiles) {
		AttachFiles = attachFiles;
	}
}
