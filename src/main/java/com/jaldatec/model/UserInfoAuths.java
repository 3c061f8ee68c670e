package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * All three states are ints; isAddressAuth returns an int even though its name reads like a
 * boolean.
 */
public class UserInfoAuths implements Serializable {
    @SerializedName("RealAuthState")
    private int RealAuthState;
    @SerializedName("TalentAuthState")
    private int TalentAuthState;
    @SerializedName("IsAddressAuth")
    private int IsAddressAuth;

    public int getRealAuthState() {
        return RealAuthState;
    }

    public void setRealAuthState(int realAuthState) {
        RealAuthState = realAuthState;
    }

    public int getTalentAuthState() {
        return TalentAuthState;
    }

    public void setTalentAuthState(int talentAuthState) {
        TalentAuthState = talentAuthState;
    }

    /**
     * Returns the raw int, so callers compare it against numeric codes, not true or false.
     */
    public int isAddressAuth() {
        return IsAddressAuth;
    }

    public void setIsAddressAuth(int isAddressAuth) {
        IsAddressAuth = isAddressAuth;
    }
}
