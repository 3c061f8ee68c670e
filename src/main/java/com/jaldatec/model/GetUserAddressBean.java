/*
 * Holds one address record as Gson fills it from a JSON object, with each field bound to a fixed,
 * capitalized JSON key by its @SerializedName annotation. The getters and setters only read and
 * write those fields, with no checks or conversions, and toString prints every field. Because Gson
 * binds by the annotated key, a field may be renamed freely, but changing a key string stops that
 * value from being read or written.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class GetUserAddressBean implements Serializable{

    /**
     * Keys absent from the JSON leave fields at Java defaults: 0 for the numbers, false for
     * IsDefault and null for the strings and the array, so an ID of 0 cannot be told apart from a
     * missing one.
     */
    @SerializedName("ID")
    private long ID;
    @SerializedName("MobileTel")
    private String MobileTel;

    @SerializedName("Address")
    private String Address;
    /**
     * Read from a JSON array of strings; it stays null, not an empty array, when the key is
     * missing or the value is null.
     */
    @SerializedName("AttachFiles")
    private String[] AttachFiles;
    @SerializedName("Postcode")
    private String Postcode;
    @SerializedName("Tel")
    private String Tel;

    /**
     * Stored apart from MobileTel; neither setter fills in the other, so the two can differ or one
     * can be null.
     */
    @SerializedName("EncryptedMobileTel")
    private String EncryptedMobileTel;
    @SerializedName("QQ")
    private String QQ;
    @SerializedName("WeChat")
    private String WeChat;
    @SerializedName("Description")
    private String Description;
    /**
     * SortNum and Type are plain ints with no range check, and nothing in the class gives meaning
     * to their values.
     */
    @SerializedName("SortNum")
    private int SortNum;
    @SerializedName("Type")
    private int Type;
    @SerializedName("RefID")
    private long RefID;
    @SerializedName("Name")
    private String Name;
    /**
     * Country down to HouseUnit are separate strings; nothing here joins them into Address, which
     * comes from its own key and can disagree with them.
     */
    @SerializedName("Country")
    private String Country;
    @SerializedName("Provincia")
    private String Provincia;
    @SerializedName("City")
    private String City;
    @SerializedName("DistrictCounty")
    private String DistrictCounty;
    @SerializedName("Street")
    private String Street;
    @SerializedName("District")
    private String District;
    @SerializedName("HouseNumber")
    private String HouseNumber;
    @SerializedName("HouseUnit")
    private String HouseUnit;
    /**
     * A long number that no code here links to the District string above.
     */
    @SerializedName("DistrictID")
    private long DistrictID;
    /**
     * Kept as text, not a number, so any comparison must be made on the string.
     */
    @SerializedName("AuthState")
    private String AuthState;
    @SerializedName("IsDefault")
    private boolean IsDefault;

    /**
     * Returns the stored array itself, not a copy, so changing its elements changes this bean; the
     * setter likewise keeps the caller's array.
     */
    public String[] getAttachFiles() {
        return AttachFiles;
    }

    public void setAttachFiles(String[] attachFiles) {
        AttachFiles = attachFiles;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getMobileTel() {
        return MobileTel;
    }

    public void setMobileTel(String mobileTel) {
        MobileTel = mobileTel;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPostcode() {
        return Postcode;
    }

    public void setPostcode(String postcode) {
        Postcode = postcode;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getEncryptedMobileTel() {
        return EncryptedMobileTel;
    }

    public void setEncryptedMobileTel(String encryptedMobileTel) {
        EncryptedMobileTel = encryptedMobileTel;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getWeChat() {
        return WeChat;
    }

    public void setWeChat(String weChat) {
        WeChat = weChat;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int sortNum) {
        SortNum = sortNum;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public long getRefID() {
        return RefID;
    }

    public void setRefID(long refID) {
        RefID = refID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getProvincia() {
        return Provincia;
    }

    public void setProvincia(String provincia) {
        Provincia = provincia;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getDistrictCounty() {
        return DistrictCounty;
    }

    public void setDistrictCounty(String districtCounty) {
        DistrictCounty = districtCounty;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getHouseNumber() {
        return HouseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        HouseNumber = houseNumber;
    }

    public String getHouseUnit() {
        return HouseUnit;
    }

    public void setHouseUnit(String houseUnit) {
        HouseUnit = houseUnit;
    }

    public long getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(long districtID) {
        DistrictID = districtID;
    }

    public String getAuthState() {
        return AuthState;
    }

    public void setAuthState(String authState) {
        AuthState = authState;
    }

    /**
     * Gson writes IsDefault straight through the field, so the isDefault and setIsDefault names
     * have no effect on the JSON.
     */
    public boolean isDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean isDefault) {
        IsDefault = isDefault;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and a null one prints as 'null'; numbers and the
        // boolean print bare, and AttachFiles goes through Arrays.toString, e.g. {"a.jpg",
        // "b.jpg"} gives [a.jpg, b.jpg] and a null array gives null.
        return "GetUserAddressBean{" +
                "ID=" + ID +
                ", MobileTel='" + MobileTel + '\'' +
                ", Address='" + Address + '\'' +
                ", AttachFiles=" + Arrays.toString(AttachFiles) +
                ", Postcode='" + Postcode + '\'' +
                ", Tel='" + Tel + '\'' +
                ", EncryptedMobileTel='" + EncryptedMobileTel + '\'' +
                ", QQ='" + QQ + '\'' +
                ", WeChat='" + WeChat + '\'' +
                ", Description='" + Description + '\'' +
                ", SortNum=" + SortNum +
                ", Type=" + Type +
                ", RefID=" + RefID +
                ", Name='" + Name + '\'' +
                ", Country='" + Country + '\'' +
                ", Provincia='" + Provincia + '\'' +
                ", City='" + City + '\'' +
                ", DistrictCounty='" + DistrictCounty + '\'' +
                ", Street='" + Street + '\'' +
                ", District='" + District + '\'' +
                ", HouseNumber='" + HouseNumber + '\'' +
                ", HouseUnit='" + HouseUnit + '\'' +
                ", DistrictID=" + DistrictID +
                ", AuthState='" + AuthState + '\'' +
                ", IsDefault=" + IsDefault +
                '}';
    }
}
