/*
 * Holds one evaluation with the same three keys and field types as BuyEvaModel, so Gson can read
 * the same JSON into either class; absent keys leave 0, false or null.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeamdItemEvaluation implements Serializable{
	
	/** 需求评价*/
	
	/** 
	 * Score 分数
	 * Appreciation 是否赞同
	 * EvaluationMsg 评价信息
	 * 
	 * {"Score":5,"Appreciation":true,"EvaluationMsg":"评价信息"}
	 */
	
	@SerializedName(value="Score")
	private int Score;
	@SerializedName(value="Appreciation")
	private boolean Appreciation;
	@SerializedName(value="EvaluationMsg")
	private String EvaluationMsg;
	
	public int getScore() {
		return Score;
	}
	public void setScore(int score) {
		Score = score;
	}
	/**
	 * isAppreciation follows the boolean getter style; the field is false when Appreciation is
	 * missing.
	 */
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
	
	
	
}
