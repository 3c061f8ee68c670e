/*
 * Gson model of one evaluation entry: a score, message, appreciation count and creation time, plus
 * the evaluating user's ID, name, picture and attachment text. Each field is mapped from the JSON
 * key in its SerializedName and exposed by a getter and setter. It is Serializable, and since
 * every field is a primitive or a String, default serialization covers the whole object.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppriseCount implements Serializable{
    /**
     * Score is an int, so the JSON must hold a whole number; Gson rejects a value such as 4.5
     * here.
     */
    @SerializedName("Score")
    private int Score;

    @SerializedName("EvaluationMsg")
    private String EvaluationMsg;

    @SerializedName("Appreciation")
    private int Appreciation;

    /**
     * CreateDate stays as the server's text, and nothing here parses it.
     */
    @SerializedName("CreateDate")
    private String CreateDate;

    @SerializedName("UserID")
    private int UserID;

    @SerializedName("Name")
    private String Name;

    @SerializedName("UserPic")
    private String UserPic;

    /**
     * AttachFiles is one string, so a JSON array here fails to parse.
     */
    @SerializedName("AttachFiles")
    private String AttachFiles;

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public String getEvaluationMsg() {
        return EvaluationMsg;
    }

    public void setEvaluationMsg(String evaluationMsg) {
        EvaluationMsg = evaluationMsg;
    }

    public int getAppreciation() {
        return Appreciation;
    }

    public void setAppreciation(int appreciation) {
        Appreciation = appreciation;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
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
}
