/*
 * Holds one user's statistics and profile summary as Gson maps it from JSON. Counters, scores and
 * auth states are ints or longs, money amounts are doubles, and dates, text and picture paths are
 * raw strings. The accessors read and write the fields unchanged. toString joins every field
 * except FansCount and AttentionCount into one line, and UserStaticsBean embeds an instance of
 * this class under its "UserStatistics" key and prints it through this toString.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserMasterBean implements Serializable {
    /**
     * UserID is a long here, while TradeAccounts keeps its "UserID" key in an int, so passing
     * getUserID() to setUserid needs an explicit narrowing cast that drops the high bits of values
     * beyond the int range.
     */
    @SerializedName("UserID")
    private long UserID;
    @SerializedName("HistoryOrderCount")
    private int HistoryOrderCount;
    @SerializedName("AppreciationCount")
    private int AppreciationCount;
    /**
     * OverallScore and ScoreUserCount are kept as separate ints; this class does not divide one by
     * the other.
     */
    @SerializedName("OverallScore")
    private int OverallScore;
    @SerializedName("ScoreUserCount")
    private int ScoreUserCount;
    @SerializedName("SkillSummary")
    private String SkillSummary;
    /**
     * Birthday, CreateDate and the other date-like fields are raw strings; no parsing or
     * validation happens here.
     */
    @SerializedName("CreateDate")
    private String CreateDate;
    @SerializedName("Address")
    private String Address;
    @SerializedName("UserPic")
    private String UserPic;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Signature")
    private String Signature;
    @SerializedName("ContractID")
    private int ContractID;
    /**
     * PrpCount, ContractID and the other int fields take the value exactly as received; Gson
     * rejects a JSON number that does not fit an int.
     */
    @SerializedName("PrpCount")
    private int PrpCount;
    @SerializedName("TrueName")
    private String TrueName;
    @SerializedName("Gender")
    private String Gender;
    @SerializedName("Birthday")
    private String Birthday;
    /**
     * MsgCount, HelpMeCount and HelpOtherCount are independent counters; no method keeps them in
     * step.
     */
    @SerializedName("MsgCount")
    private int MsgCount;
    @SerializedName("HelpMeCount")
    private int HelpMeCount;
    @SerializedName("HelpOtherCount")
    private int HelpOtherCount;
    /**
     * Balance and Frozen are doubles, so binary floating point applies: a JSON 0.1 is held as the
     * nearest double, and a sum such as 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    @SerializedName("Balance")
    private double Balance;
    @SerializedName("Frozen")
    private double Frozen;
    /**
     * RealAuthState, IsAddressAuth, IsTalentAuth and TalentAuthState are plain ints that default
     * to 0 when a key is absent; this class defines no meaning for their values.
     */
    @SerializedName("RealAuthState")
    private int RealAuthState;
    @SerializedName("IsAddressAuth")
    private int IsAddressAuth;
    @SerializedName("IsTalentAuth")
    private int IsTalentAuth;
    @SerializedName("TalentAuthState")
    private int TalentAuthState;
    /**
     * ApvRateE2 is stored and returned as the int received, with no scaling in this class.
     */
    @SerializedName("ApvRateE2")
    private int ApvRateE2;
    @SerializedName("AwardSummary")
    private String AwardSummary;
    /**
     * AttachFiles is one string, not a list; this class never splits it into separate entries.
     */
    @SerializedName("AttachFiles")
    private String AttachFiles;
    /**
     * FansCount and AttentionCount are longs, wider than the int counters, and both are left out
     * of toString.
     */
    @SerializedName("FansCount")
    private long FansCount;
    @SerializedName("AttentionCount")
    private long AttentionCount;

    /**
     * The setters for the long counters accept any long, including negative values, without
     * checks.
     */
    public long getAttentionCount() {
        return AttentionCount;
    }

    public void setAttentionCount(long attentionCount) {
        AttentionCount = attentionCount;
    }

    public long getFansCount() {
        return FansCount;
    }

    public void setFansCount(long fansCount) {
        FansCount = fansCount;
    }

    public int getTalentAuthState() {
        return TalentAuthState;
    }

    public void setTalentAuthState(int talentAuthState) {
        TalentAuthState = talentAuthState;
    }

    public long getUserID() {
        return UserID;
    }

    public void setUserID(long userID) {
        UserID = userID;
    }

    public int getHistoryOrderCount() {
        return HistoryOrderCount;
    }

    public void setHistoryOrderCount(int historyOrderCount) {
        HistoryOrderCount = historyOrderCount;
    }

    public int getAppreciationCount() {
        return AppreciationCount;
    }

    public void setAppreciationCount(int appreciationCount) {
        AppreciationCount = appreciationCount;
    }

    public int getOverallScore() {
        return OverallScore;
    }

    public void setOverallScore(int overallScore) {
        OverallScore = overallScore;
    }

    public int getScoreUserCount() {
        return ScoreUserCount;
    }

    public void setScoreUserCount(int scoreUserCount) {
        ScoreUserCount = scoreUserCount;
    }

    public String getSkillSummary() {
        return SkillSummary;
    }

    public void setSkillSummary(String skillSummary) {
        SkillSummary = skillSummary;
    }

    public String getAwardSummary() {
        return AwardSummary;
    }

    public void setAwardSummary(String awardSummary) {
        AwardSummary = awardSummary;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public int getContractID() {
        return ContractID;
    }

    public void setContractID(int contractID) {
        ContractID = contractID;
    }

    public int getPrpCount() {
        return PrpCount;
    }

    public void setPrpCount(int prpCount) {
        PrpCount = prpCount;
    }

    public int getMsgCount() {
        return MsgCount;
    }

    public void setMsgCount(int msgCount) {
        MsgCount = msgCount;
    }

    public int getHelpMeCount() {
        return HelpMeCount;
    }

    public void setHelpMeCount(int helpMeCount) {
        HelpMeCount = helpMeCount;
    }

    public int getHelpOtherCount() {
        return HelpOtherCount;
    }

    public void setHelpOtherCount(int helpOtherCount) {
        HelpOtherCount = helpOtherCount;
    }

    public double getBalance() {
        return Balance;
    }

    public void setBalance(double balance) {
        Balance = balance;
    }

    public double getFrozen() {
        return Frozen;
    }

    public void setFrozen(double frozen) {
        Frozen = frozen;
    }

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

    public int getIsTalentAuth() {
        return IsTalentAuth;
    }

    public void setIsTalentAuth(int isTalentAuth) {
        IsTalentAuth = isTalentAuth;
    }

    public int getApvRateE2() {
        return ApvRateE2;
    }

    public void setApvRateE2(int apvRateE2) {
        ApvRateE2 = apvRateE2;
    }

    public String getAttachFiles() {
        return AttachFiles;
    }

    public void setAttachFiles(String attachFiles) {
        AttachFiles = attachFiles;
    }

    @Override
    public String toString() {
        // Prints the fields in a fixed order, with string fields in single quotes and null strings
        // as null; doubles use Double.toString, so a Balance of 12.5 prints as Balance=12.5 and a
        // Balance of 3 prints as Balance=3.0.
        return "UserMasterBean{" +
                "UserID=" + UserID +
                ", HistoryOrderCount=" + HistoryOrderCount +
                ", AppreciationCount=" + AppreciationCount +
                ", OverallScore=" + OverallScore +
                ", ScoreUserCount=" + ScoreUserCount +
                ", SkillSummary='" + SkillSummary + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", Address='" + Address + '\'' +
                ", UserPic='" + UserPic + '\'' +
                ", Name='" + Name + '\'' +
                ", TrueName='" + TrueName + '\'' +
                ", Gender='" + Gender + '\'' +
                ", Birthday='" + Birthday + '\'' +
                ", Signature='" + Signature + '\'' +
                ", ContractID=" + ContractID +
                ", PrpCount=" + PrpCount +
                ", MsgCount=" + MsgCount +
                ", HelpMeCount=" + HelpMeCount +
                ", HelpOtherCount=" + HelpOtherCount +
                ", Balance=" + Balance +
                ", Frozen=" + Frozen +
                ", RealAuthState=" + RealAuthState +
                ", IsAddressAuth=" + IsAddressAuth +
                ", IsTalentAuth=" + IsTalentAuth +
                ", ApvRateE2=" + ApvRateE2 +
                ", AttachFiles='" + AttachFiles + '\'' +
                '}';
    }
}
