/*
 * Holds one order's detail as a flat bean that Gson fills from a JSON object. Each field is bound
 * to the exact key in its @SerializedName, capitalisation included. Order and need identifiers,
 * dates, title, content, price, seller profile, and the scores and messages exchanged between
 * buyer and seller sit side by side. The getters and setters neither check nor convert anything. A
 * key absent from the JSON leaves its String field null and its int field 0, so a missing state or
 * score looks the same as a real zero.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can be written with Java serialization; every field is a
 * String or an int, which serialize without custom code.
 */
public class ServiceOrderDetail implements Serializable {
	@SerializedName("OrderID")
	private String OrderID;
	@SerializedName("NeedID")
	private String NeedID;
	@SerializedName("Code")
	private String Code;
	@SerializedName("NeedCode")
	private String NeedCode;
	/**
	 * Dates stay as the raw strings from the JSON; nothing here parses them, so their format and
	 * time zone are whatever the sender wrote.
	 */
	@SerializedName("CreateDate")
	private String CreateDate;
	/**
	 * State and NeedState are plain ints whose values are not checked here; a JSON value that
	 * cannot be read as a whole number makes parsing fail.
	 */
	@SerializedName("State")
	private int State;
	@SerializedName("NeedState")
	private int NeedState;
	@SerializedName("FinishDate")
	private String FinishDate;
	@SerializedName("Title")
	private String Title;
	@SerializedName("Content")
	private String Content;
	/**
	 * Price is an int, so a JSON price with a fractional part such as 12.5 cannot be read into it,
	 * and parsing fails rather than rounding.
	 */
	@SerializedName("Price")
	private int Price;
	@SerializedName("SellerPic")
	private String SellerPic;
	@SerializedName("SellerNickName")
	private String SellerNickName;
	/**
	 * SellerID is numeric while OrderID and NeedID are strings, so comparing IDs across these
	 * fields needs a conversion.
	 */
	@SerializedName("SellerID")
	private int SellerID;
	@SerializedName("StationName")
	private String StationName;
	@SerializedName("SellerTel")
	private String SellerTel;
	/**
	 * The Score2 and Msg2 fields come in pairs for both sides: the Seller pair and the Buyer pair.
	 * Each message has its own creation date further down.
	 */
	@SerializedName("Score2Seller")
	private int Score2Seller;
	@SerializedName("Score2Buyer")
	private int Score2Buyer;
	@SerializedName("Msg2Buyer")
	private String Msg2Buyer;
	@SerializedName("Msg2Seller")
	private String Msg2Seller;
	@SerializedName("Msg2BuyerCreateDate")
	private String Msg2BuyerCreateDate;
	@SerializedName("Msg2SellerCreateDate")
	private String Msg2SellerCreateDate;
	/**
	 * AttachFiles is kept as one undivided string; this class does not split it into separate
	 * entries.
	 */
	@SerializedName("AttachFiles")
	private String AttachFiles;
	
	public String getOrderID() {
		return OrderID;
	}
	public void setOrderID(String orderID) {
		OrderID = orderID;
	}
	public String getNeedID() {
		return NeedID;
	}
	public void setNeedID(String needID) {
		NeedID = needID;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	public String getNeedCode() {
		return NeedCode;
	}
	public void setNeedCode(String needCode) {
		NeedCode = needCode;
	}
	public String getCreateDate() {
		return CreateDate;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}
	public int getState() {
		return State;
	}
	public void setState(int state) {
		State = state;
	}
	public int getNeedState() {
		return NeedState;
	}
	public void setNeedState(int needState) {
		NeedState = needState;
	}
	public String getFinishDate() {
		return FinishDate;
	}
	public void setFinishDate(String finishDate) {
		FinishDate = finishDate;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public int getPrice() {
		return Price;
	}
	public void setPrice(int price) {
		Price = price;
	}
	public String getSellerPic() {
		return SellerPic;
	}
	public void setSellerPic(String sellerPic) {
		SellerPic = sellerPic;
	}
	public String getSellerNickName() {
		return SellerNickName;
	}
	public void setSellerNickName(String sellerNickName) {
		SellerNickName = sellerNickName;
	}
	public int getSellerID() {
		return SellerID;
	}
	public void setSellerID(int sellerID) {
		SellerID = sellerID;
	}
	public String getStationName() {
		return StationName;
	}
	public void setStationName(String stationName) {
		StationName = stationName;
	}
	public String getSellerTel() {
		return SellerTel;
	}
	public void setSellerTel(String sellerTel) {
		SellerTel = sellerTel;
	}
	public int getScore2Seller() {
		return Score2Seller;
	}
	public void setScore2Seller(int score2Seller) {
		Score2Seller = score2Seller;
	}
	public int getScore2Buyer() {
		return Score2Buyer;
	}
	public void setScore2Buyer(int score2Buyer) {
		Score2Buyer = score2Buyer;
	}
	public String getMsg2Buyer() {
		return Msg2Buyer;
	}
	public void setMsg2Buyer(String msg2Buyer) {
		Msg2Buyer = msg2Buyer;
	}
	public String getMsg2Seller() {
		return Msg2Seller;
	}
	public void setMsg2Seller(String msg2Seller) {
		Msg2Seller = msg2Seller;
	}
	public String getMsg2BuyerCreateDate() {
		return Msg2BuyerCreateDate;
	}
	public void setMsg2BuyerCreateDate(String msg2BuyerCreateDate) {
		Msg2BuyerCreateDate = msg2BuyerCreateDate;
	}
	public String getMsg2SellerCreateDate() {
		return Msg2SellerCreateDate;
	}
	public void setMsg2SellerCreateDate(String msg2SellerCreateDate) {
		Msg2SellerCreateDate = msg2SellerCreateDate;
	}
	public String getAttachFiles() {
		return AttachFiles;
	}
	public void setAttachFiles(String attachFiles) {
		AttachFiles = attachFiles;
	}
	
	
	
}
