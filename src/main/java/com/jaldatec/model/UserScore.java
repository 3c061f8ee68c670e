/*
 * Keeps only the current user's Score from the need details.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 需求详情里当前用户的评分，Score 为 1 表示已点赞。
 */
public class UserScore implements Serializable {
    @SerializedName("Score")
    private int Score;

    /**
     * Returns zero when Score is absent, so a missing score reads as not liked.
     */
    public int getScore() {
        return Score;
    }
}
