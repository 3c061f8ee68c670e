/*
 * Holds one demand record parsed by Gson from JSON shaped like the sample above, mapping each
 * annotated key onto its field by reflection. The nested Evaluation object is read into a
 * BuyEvaModel, while Appreciation, EvaluationMsg and Score also exist as top-level keys and are
 * filled separately, so the two copies can differ. Dates stay as the raw strings the server sends;
 * nothing here parses them.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BuyModel implements Serializable{

	/** 需求详情*/
	
	/*{"ReceiverPic":"/Content/Storage/b74c2bc4-1300-4bd9-b650-21f294b23e3a.png",
		"NeedID":789181270,"FinishDate":"0001-01-01T00:00:00","State":1,"CreateDate":"2014-01-08T18:08:20","Code":"164256884","Evaluation":{"Score":5,"Appreciation":true,"EvaluationMsg":"呵呵，还行吧"},"Description":"55555555","DealDate":"0001-01-01T00:00:00","ReceiverID":24691,"Type":2,"Reason":"","ID":11,
		"Appreciation":true,"EvaluationMsg":"呵呵，还行吧"}*/
	
	//需求发布者的 头像
	@SerializedName(value="ReceiverPic")
	private String ReceiverPic;
	//需求号
	@SerializedName(value="NeedID")
	private long NeedID;
	//完成时间
	@SerializedName(value="FinishDate")
	private String FinishDate;
	//状态
	@SerializedName(value="State")
	private int State;
	//创建日期
	@SerializedName(value="CreateDate")
	private String CreateDate;
	/**
	 * Code is a String; in the sample it arrives as the quoted text "164256884", not as a number.
	 */
	@SerializedName(value="Code")
	private String Code;
	//需求的相关评论
	@SerializedName(value="Evaluation")
	private BuyEvaModel Evaluation;
	//需求的描述信息
	@SerializedName(value="Description")
	private String Description;
	//处理日期
	@SerializedName(value="DealDate")
	private String DealDate;
	//接收者ID
	@SerializedName(value="ReceiverID")
	private int ReceiverID;
	//需求类型
	@SerializedName(value="Type")
	private int Type;
	//原因
	@SerializedName(value="Reason")
	private String Reason;
	//需求ID
	@SerializedName(value="ID")
	private long ID;
	//是否赞
	@SerializedName(value="Appreciation")
	private boolean Appreciation;
	/**
	 * Filled from the top-level EvaluationMsg key only; it is not copied from
	 * Evaluation.EvaluationMsg, though in the sample both hold the same text.
	 */
	@SerializedName(value="EvaluationMsg")
	private String EvaluationMsg;
	/**
	 * ProductID does not appear in the sample, so for JSON like it this field stays 0.
	 */
	@SerializedName(value="ProductID")
	private long ProductID;
	
	@SerializedName(value="ShopID")
	private int ShopID;
	
	/**
	 * The top-level Score is also absent from the sample, so it stays 0 there even though
	 * Evaluation.Score is 5; read the nested object for that value.
	 */
	@SerializedName(value="Score")
	private int Score;
	
	/**
	 * Returns null when the JSON had no Evaluation key, so callers must check before reading its
	 * score or message.
	 */
	public BuyEvaModel getEvaluation() {
		return Evaluation;
	}
	public void setEvaluation(BuyEvaModel evaluation) {
		Evaluation = evaluation;
	}
	public String getReceiverPic() {
		return ReceiverPic;
	}
	public void setReceiverPic(String receiverPic) {
		ReceiverPic = receiverPic;
	}
	/**
	 * ID and NeedID are longs, although the sample values 11 and 789181270 would both fit in an
	 * int.
	 */
	public long getID() {
		return ID;
	}
	public void setID(long ID) {
		this.ID = ID;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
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
	public long getNeedID() {
		return NeedID;
	}
	public void setNeedID(long needID) {
		NeedID = needID;
	}
	public String getFinishDate() {
		return FinishDate;
	}
	public void setFinishDate(String finishDate) {
		FinishDate = finishDate;
	}
	public String getDealDate() {
		return DealDate;
	}
	public void setDealDate(String dealDate) {
		DealDate = dealDate;
	}
	public int getReceiverID() {
		return ReceiverID;
	}
	public void setReceiverID(int receiverID) {
		ReceiverID = receiverID;
	}
	public String getReason() {
		return Reason;
	}
	public void setReason(String reason) {
		Reason = reason;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	public int getScore() {
		return Score;
	}
	public void setScore(int score) {
		Score = score;
	}
	public boolean isAppreciation() {
		return Appreciation;
	}
	public void setAppreciation(boolean appreciation) {
		Appreciation = appreciation;
	}
	public String getEvaluationMsg() {
		return EvaluationMsg;
	}
	public void setEvaluationMsg(String evaluationMsg) {
		EvaluationMsg = evaluationMsg;
	}
	public int getShopID() {
		return ShopID;
	}
	public void setShopID(int shopID) {
		ShopID = shopID;
	}
	public long getProductID() {
		return ProductID;
	}
	public void setProductID(long productID) {
		ProductID = productID;
	}
}
