/*
 * Holds one evaluation as it appears nested under BuyModel's Evaluation key: Gson maps Score,
 * Appreciation and EvaluationMsg onto the three fields by the names in the annotations, and an
 * absent key leaves 0, false or null.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BuyEvaModel implements Serializable{

	/** 需求评价*/
	
	/*{"Score":5,"Appreciation":true,"EvaluationMsg":"呵呵，还行吧"}*/
	
	//分数
	@SerializedName(value="Score")
	private int Score;
	//是否赞
	@SerializedName(value="Appreciation")
	private boolean Appreciation;
	//评价信息
	@SerializedName(value="EvaluationMsg")
	private String EvaluationMsg;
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
}
