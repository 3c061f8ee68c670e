/*
 * Carries one user profile as Gson fills it from a JSON object, binding each field to its
 * capitalized key and nesting a default-contract object and a list of house units inside it. The
 * accessors only read and write fields, with no checks, copies or conversions, and missing keys
 * leave numbers at 0, booleans false and references null.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetUserInfor implements Serializable{
    @SerializedName("MobileTel")
    private String MobileTel;    //手机号

    /**
     * The plain and encrypted ID numbers come from separate keys and are set separately; nothing
     * here derives one from the other.
     */
    @SerializedName("IDNum")
    private String IDNum;   //身份证号
    @SerializedName("DistrictName")
    private String DistrictName;    //区域名
    @SerializedName("ID")
    private long ID;                //用户ID
    @SerializedName("Code")
    private String Code;
    @SerializedName("Name")
    private String Name;            //用户名name
    @SerializedName("Description")
    private String Description;
    /**
     * Kept as the raw JSON string; no date parsing happens here, so its format is whatever the
     * JSON holds.
     */
    @SerializedName("CreateDate")
    private String CreateDate;
    @SerializedName("EncryptedIDNum")
    private String EncryptedIDNum;

    /**
     * An int, narrower than the long IDs around it, so Gson reads this key into a 32-bit value.
     */
    @SerializedName("PayAccountID")
    private int PayAccountID;
    @SerializedName("Credibility")
    private int Credibility;
    @SerializedName("DistrictID")
    private long DistrictID;
    @SerializedName("SortNum")
    private int SortNum;
    /**
     * Reads false when the key is absent, the same as an explicit false.
     */
    @SerializedName("IsDeleted")
    private boolean IsDeleted;
    @SerializedName("ContractID")
    private long ContractID;
    @SerializedName("UserPic")
    private String UserPic;

    /**
     * Gson builds this from a nested JSON object; it is null when the key is absent or the value
     * is null.
     */
    @SerializedName("DefaultContract")
    private GetUserinforDefault DefaultContract;

    /**
     * The declared element type lets Gson build each list entry as a GetUserinforHouse; a missing
     * key gives null, not an empty list.
     */
    @SerializedName("HouseUnits")
    private List<GetUserinforHouse> HouseUnits;

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public List<GetUserinforHouse> getHouseUnits() {
        return HouseUnits;
    }

    public void setHouseUnits(List<GetUserinforHouse> houseUnits) {
        HouseUnits = houseUnits;
    }

    public GetUserinforDefault getDefaultContract() {
        return DefaultContract;
    }

    public void setDefaultContract(GetUserinforDefault defaultContract) {
        DefaultContract = defaultContract;
    }

    public String getMobileTel() {
        return MobileTel;
    }

    public void setMobileTel(String mobileTel) {
        MobileTel = mobileTel;
    }

    public String getIDNum() {
        return IDNum;
    }

    public void setIDNum(String IDNum) {
        this.IDNum = IDNum;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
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

    public long getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(long districtID) {
        DistrictID = districtID;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int sortNum) {
        SortNum = sortNum;
    }

    /**
     * The isDeleted and setIsDeleted names don't matter to Gson, which reads and writes the
     * IsDeleted field directly.
     */
    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        IsDeleted = isDeleted;
    }

    public long getContractID() {
        return ContractID;
    }

    public void setContractID(long contractID) {
        ContractID = contractID;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }


}
