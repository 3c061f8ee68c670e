/*
 * Groups a user's statistics (a nested UserMasterBean under "UserStatistics") with a background
 * picture path, a list of ThirdPartyIdBean entries, a default district ID and an invite code, all
 * filled by Gson from their quoted keys.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserStaticsBean implements Serializable {

    @SerializedName("UserStatistics")
    private UserMasterBean UserStatistics;

    public String getBackpic() {
        return backpic;
    }

    public void setBackpic(String backpic) {
        this.backpic = backpic;
    }

    @SerializedName("BackgroundPic")
    private String backpic;
    /**
     * Stays null when the JSON has no "ThirdPartyIDList" key; the getter returns the list itself,
     * so changes made through it change this object.
     */
    @SerializedName("ThirdPartyIDList")
    private List<ThirdPartyIdBean> ThirdPartyIDList;

    public int getDefaultDistrictID() {
        return DefaultDistrictID;
    }

    public void setDefaultDistrictID(int defaultDistrictID) {
        DefaultDistrictID = defaultDistrictID;
    }

    @SerializedName("DefaultDistrictID")
    private int  DefaultDistrictID;

    public String getInviteCode() {
        return InviteCode;
    }

    public void setInviteCode(String inviteCode) {
        InviteCode = inviteCode;
    }

    @SerializedName("InviteCode")
    private String InviteCode;

    public UserMasterBean getUserStatistics() {
        return UserStatistics;
    }

    public void setUserStatistics(UserMasterBean userStatistics) {
        UserStatistics = userStatistics;
    }

    public List<ThirdPartyIdBean> getThirdPartyIDList() {
        return ThirdPartyIDList;
    }

    public void setThirdPartyIDList(List<ThirdPartyIdBean> thirdPartyIDList) {
        ThirdPartyIDList = thirdPartyIDList;
    }

    @Override
    public String toString() {
        // Prints only UserStatistics and ThirdPartyIDList: the nested UserMasterBean text sits
        // inside single quotes, and the list prints as [a, b], or null when absent. backpic,
        // DefaultDistrictID and InviteCode are omitted.
        return "UserStaticsBean{" +
                "UserStatistics='" + UserStatistics + '\'' +
                ", ThirdPartyIDList=" + ThirdPartyIDList +
                '}';
    }
}
