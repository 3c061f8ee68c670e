/*
 * Gson reads the statistics object and the array of authorized district IDs from the Statistics
 * response.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Users/Statistics 的应答（与 UserStaticsBean、IntellDeateilsReal 同一接口），
 * 这里读 UserStatistics 和已认证小区 AuthDistrictIDs（推送标签 "m"+id）。
 */
public class SelfUserInfo implements Serializable {
    @SerializedName("UserStatistics")
    private UserStatistics UserStatistics;
    /**
     * A JSON array of numbers becomes a long[]; if the key is absent the field is null, not an
     * empty array.
     */
    @SerializedName("AuthDistrictIDs")
    private long[] AuthDistrictIDs;

    public UserStatistics getUserStatistics() {
        return UserStatistics;
    }

    /**
     * Returns the array itself, so a caller's changes affect this object.
     */
    public long[] getAuthDistrictIDs() {
        return AuthDistrictIDs;
    }
}
