/*
 * Groups an invite code, a background picture, authorized district IDs with a default one, nested
 * statistics and a list of third-party entries, each bound by Gson to its JSON key. The accessors
 * only read and write the fields.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IntellDeateilsReal implements Serializable{
    @SerializedName("InviteCode")
    private String InviteCode;
    /**
     * The key is "BackgroundPic", so the field name backpic can change without affecting the JSON.
     */
    @SerializedName("BackgroundPic")
    private String backpic;

    public String getBackpic() {
        return backpic;
    }

    public void setBackpic(String backpic) {
        this.backpic = backpic;
    }

    /**
     * An int array read from a JSON number array; nothing here checks that DefaultDistrictID is
     * one of its entries, and the getter returns the array itself.
     */
    @SerializedName("AuthDistrictIDs")
    private int[] AuthDistrictIDs;
    @SerializedName("DefaultDistrictID")
    private int DefaultDistrictID;
    @SerializedName("UserStatistics")
    private IntelligentDetails UserStatistics;
    @SerializedName("ThirdPartyIDList")
    private List<IntelligentRealNeed> ThirdPartyIDList;

    public int[] getAuthDistrictIDs() {
        return AuthDistrictIDs;
    }

    public void setAuthDistrictIDs(int[] authDistrictIDs) {
        AuthDistrictIDs = authDistrictIDs;
    }

    public int getDefaultDistrictID() {
        return DefaultDistrictID;
    }

    public void setDefaultDistrictID(int defaultDistrictID) {
        DefaultDistrictID = defaultDistrictID;
    }

    public String getInviteCode() {
        return InviteCode;
    }

    public void setInviteCode(String inviteCode) {
        InviteCode = inviteCode;
    }

    public IntelligentDetails getUserStatistics() {
        return UserStatistics;
    }

    public void setUserStatistics(IntelligentDetails userStatistics) {
        UserStatistics = userStatistics;
    }

    public List<IntelligentRealNeed> getThirdPartyIDList() {
        return ThirdPartyIDList;
    }

    public void setThirdPartyIDList(List<IntelligentRealNeed> thirdPartyIDList) {
        ThirdPartyIDList = thirdPartyIDList;
    }
}
