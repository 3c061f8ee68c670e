/*
 * Holds three authentication state codes that Gson reads from JSON by the keys in @SerializedName,
 * with plain getters and setters.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//----- 认证状态类 ------

public class IsAuthBean implements Serializable {

    @SerializedName("TalentAuthState")

    private int TalentAuthState;              //技能认证状态，当TalentAuthState==2时为已通过

    @SerializedName("IsAddressAuth")

    private int IsAddressAuth;                  //是否已经通过住宅认证

    /**
     * A missing key leaves 0, which is not the passed value 2.
     */
    @SerializedName("RealAuthState")

    private int RealAuthState;                //实名认证状态，当RealAuthState==2时为已通过

    public int getRealAuthState() {
        return RealAuthState;
    }

    public void setRealAuthState(int realAuthState) {
        RealAuthState = realAuthState;
    }

    public int getIsAddressAuth() {
        return IsAddressAuth;
    }

    public void setIsAddressAuth(int isAddressAuth) {
        IsAddressAuth = isAddressAuth;
    }

    public int getTalentAuthState() {
        return TalentAuthState;
    }

    public void setTalentAuthState(int talentAuthState) {
        TalentAuthState = talentAuthState;
    }
}
