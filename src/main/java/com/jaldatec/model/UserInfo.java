/*
 * Holds the profile and login data of one user as Gson maps it from JSON, with each annotated
 * field taking the value under its quoted key. The accessors read and write fields unchanged, with
 * no validation. Dates, the ticket expiry and the default group ID stay as raw strings; IDs, types
 * and counters are ints; district and role IDs arrive as arrays. toString joins most scalar fields
 * into one line of text, and the class is Serializable, so a whole instance can be stored or
 * passed on as one object.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;
import com.orhanobut.hawk.annotation.Key;

import java.io.Serializable;

@Key("user-info")
public class UserInfo implements Serializable {
    @SerializedName("DefaultDistrictID")
    private int DefaultDistrictID;

    /**
     * ID is an int, so a JSON number outside the int range makes Gson throw instead of wrapping
     * around.
     */
    @SerializedName("ID")
    private int ID;

    @SerializedName("TrueName")
    private String TrueName;

    @SerializedName("Ticket")
    private String Ticket;

    /**
     * Ticket and its expiry are stored exactly as received; nothing in this class parses the
     * expiry or compares it with a clock.
     */
    @SerializedName("TicketExpiredTime")
    private String TicketExpiredTime;

    @SerializedName("Path")
    private String Path;

    @SerializedName("LoginID")
    private String LoginID;

    @SerializedName("Name")
    private String Name;

    @SerializedName("Type")
    private int Type;

    @SerializedName("LastActivityDate")
    private String LastActivityDate;

    @SerializedName("Description")
    private String Description;

    /**
     * DefaultGroupID is a String while DefaultDistrictID is an int, so the two IDs cannot be
     * compared directly.
     */
    @SerializedName("DefaultGroupID")
    private String DefaultGroupID;

    @SerializedName("Gender")
    private String Gender;

    @SerializedName("SortNum")
    private int SortNum;
    /**
     * The JSON key here is lowercase "floor", unlike the capitalised keys of the other fields.
     */
    @SerializedName("floor")
    private int floor;

    @SerializedName("UserPic")
    private String UserPic;

    @SerializedName("Tel")
    private String Tel;

    /**
     * IsActived has two accessor pairs, isActived/setActived and isIsActived/setIsActived; both
     * read and write this one field, so they always agree.
     */
    @SerializedName("IsActived")
    private boolean IsActived;

    @SerializedName("DistrictName")
    private String DistrictName;

    @SerializedName("Code")
    private String Code;

    @SerializedName("CreateDate")
    private String CreateDate;

    /**
     * The JSON array "AuthDistrictIDs" becomes a long[] that stays null when the key is absent;
     * getAuthdistrict returns the array itself, so changing its elements changes this object.
     */
    @SerializedName("AuthDistrictIDs")
    private long[] authdistrict;

    @SerializedName("EncryptedIDNum")
    private String EncryptedIDNum;

    @SerializedName("PayAccountID")
    private int PayAccountID;

    @SerializedName("Credibility")
    private int Credibility;

    @SerializedName("DistrictID")
    private int DistrictID;

    /**
     * Like IsActived, IsDeleted is reached through two accessor pairs, isDeleted/setDeleted and
     * isIsDeleted/setIsDeleted, which share this one field.
     */
    @SerializedName("IsDeleted")
    private boolean IsDeleted;

    @SerializedName("ContractID")
    private int ContractID;

    /**
     * Boolean flag read from the key "TempHasAdress"; it defaults to false when the key is absent
     * and is left out of toString.
     */
    @SerializedName("TempHasAdress")
    private boolean TempHasAdress;

    public boolean isTempHasAdress() {
        return TempHasAdress;
    }

    public void setTempHasAdress(boolean tempHasAdress) {
        TempHasAdress = tempHasAdress;
    }

    /**
     * RoleIDs arrives as an int[], unlike the long[] used for district IDs; getRoleids returns the
     * same array, not a copy.
     */
    @SerializedName("RoleIDs")
    private int roleids[];

    public long[] getAuthdistrict() {
        return authdistrict;
    }

    public void setAuthdistrict(long[] authdistrict) {
        this.authdistrict = authdistrict;
    }

    public int[] getRoleids() {
        return roleids;
    }

    public void setRoleids(int[] roleids) {
        this.roleids = roleids;
    }

    public boolean isActived() {
        return IsActived;
    }

    public void setActived(boolean actived) {
        IsActived = actived;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    private String loginName;

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public boolean isIsActived() {
        return IsActived;
    }

    public void setIsActived(boolean isActived) {
        IsActived = isActived;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getEncryptedIDNum() {
        return EncryptedIDNum;
    }

    public void setEncryptedIDNum(String encryptedIDNum) {
        EncryptedIDNum = encryptedIDNum;
    }

    public int getPayAccountID() {
        return PayAccountID;
    }

    public void setPayAccountID(int payAccountID) {
        PayAccountID = payAccountID;
    }

    public int getCredibility() {
        return Credibility;
    }

    public void setCredibility(int credibility) {
        Credibility = credibility;
    }

    public int getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(int districtID) {
        DistrictID = districtID;
    }

    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        IsDeleted = isDeleted;
    }

    public int getContractID() {
        return ContractID;
    }

    public void setContractID(int contractID) {
        ContractID = contractID;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }

    public int getDefaultDistrictID() {
        return DefaultDistrictID;
    }

    public void setDefaultDistrictID(int defaultDistrictID) {
        DefaultDistrictID = defaultDistrictID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int iD) {
        ID = iD;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public String getTicket() {
        return Ticket;
    }

    public void setTicket(String ticket) {
        Ticket = ticket;
    }

    public String getTicketExpiredTime() {
        return TicketExpiredTime;
    }

    public void setTicketExpiredTime(String ticketExpiredTime) {
        TicketExpiredTime = ticketExpiredTime;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public String getLoginID() {
        return LoginID;
    }

    public void setLoginID(String loginID) {
        LoginID = loginID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getLastActivityDate() {
        return LastActivityDate;
    }

    public void setLastActivityDate(String lastActivityDate) {
        LastActivityDate = lastActivityDate;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDefaultGroupID() {
        return DefaultGroupID;
    }

    public void setDefaultGroupID(String defaultGroupID) {
        DefaultGroupID = defaultGroupID;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int sortNum) {
        SortNum = sortNum;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * This field is package-private rather than private, so code in com.jaldatec.model can read
     * and write it without using the accessors.
     */
    @SerializedName("InviteCode")
    String inviteCode;

    @Override
    public String toString() {
        // Concatenates the scalar fields in declaration order and wraps string fields in single
        // quotes; a null string prints as null. authdistrict, roleids and TempHasAdress are not
        // included, and inviteCode is labelled InviteCode. For example, with ID 7 and Name "x" the
        // text contains ", ID=7," and later ", Name='x',".
        return "UserInfo{" +
                "DefaultDistrictID=" + DefaultDistrictID +
                ", ID=" + ID +
                ", TrueName='" + TrueName + '\'' +
                ", Ticket='" + Ticket + '\'' +
                ", TicketExpiredTime='" + TicketExpiredTime + '\'' +
                ", Path='" + Path + '\'' +
                ", LoginID='" + LoginID + '\'' +
                ", Name='" + Name + '\'' +
                ", Type=" + Type +
                ", LastActivityDate='" + LastActivityDate + '\'' +
                ", Description='" + Description + '\'' +
                ", DefaultGroupID='" + DefaultGroupID + '\'' +
                ", Gender='" + Gender + '\'' +
                ", SortNum=" + SortNum +
                ", floor=" + floor +
                ", UserPic='" + UserPic + '\'' +
                ", Tel='" + Tel + '\'' +
                ", IsActived=" + IsActived +
                ", DistrictName='" + DistrictName + '\'' +
                ", Code='" + Code + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", EncryptedIDNum='" + EncryptedIDNum + '\'' +
                ", PayAccountID=" + PayAccountID +
                ", Credibility=" + Credibility +
                ", DistrictID=" + DistrictID +
                ", IsDeleted=" + IsDeleted +
                ", ContractID=" + ContractID +
                ", loginName='" + loginName + '\'' +
                ", InviteCode='" + inviteCode + '\'' +
                '}';
    }
}
