/*
 * An order detail bean whose public fields Gson fills directly. Every value is kept as a String,
 * even IDs, state, price and scores, so nothing here rejects a non-numeric value.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StationOrderDetail implements Serializable {
	/**
	 * The key here is "OrderId", which differs from "OrderID" in ServiceOrderDetail; because Gson
	 * matches case-sensitively, one JSON key cannot feed both classes.
	 */
	@SerializedName("OrderId")
	public String orderId;
	@SerializedName("NeedID")
	public String needId;

	@SerializedName("Title")
	public String title;

	@SerializedName("State")
	public String state;

	@SerializedName("Content")
	public String content;
	@SerializedName("Price")
	public String price;

	@SerializedName("BuyerTel")
	public String buyerTel;

	/**
	 * The Java names do not follow the JSON keys: Buyer keys land in customer fields and Seller
	 * keys in salesman fields, so search by the annotation value rather than the field name.
	 */
	@SerializedName("BuyerID")
	public String customerId;

	@SerializedName("SellerID")
	public String salesmanId;

	@SerializedName("FinishDate")
	public String finishDate;

	@SerializedName("CreateDate")
	public String createDate;

	@SerializedName("BuyerPic")
	public String customerPortrait;

	@SerializedName("SellerPic")
	public String salesmanPortrait;

	@SerializedName("BuyerNickName")
	public String customerName;

	@SerializedName("SellerNickName")
	public String stationOwnerName;

	@SerializedName("StationName")
	public String stationName;

	@SerializedName("SellerTel")
	public String salesTel;

	@SerializedName("Score2Seller")
	public String scoreToSalesman;

	@SerializedName("Score2Buyer")
	public String scoreToCustomer;

	@SerializedName("Msg2BuyerCreateDate")
	public String customerMsgDate;
	@SerializedName("RcvIsAttentionPaid")
	public String attionPaid;
	@SerializedName("SndIsAttentionPaid")
	public String requestPaid;

	@SerializedName("Msg2SellerCreateDate")
	public String salesmanMsgDate;

	/**
	 * Msg2Seller is read into customerMessage, and Msg2Buyer into the field named
	 * salesmandMessage.
	 */
	@SerializedName("Msg2Seller")
	public String customerMessage;

	@SerializedName("Msg2Buyer")
	public String salesmandMessage;
}
