/*
 * Address record that is filled through setters and turned into a form-encoded string by toString.
 * Its fields carry no SerializedName, so any JSON mapping uses the field names as they are.
 * toString joins fourteen key=value pairs with ampersands and URL-encodes each value with the
 * one-argument URLEncoder.encode, which uses the platform's default charset.
 */
package com.jaldatec.model;

import java.io.Serializable;
import java.net.URLEncoder;

public class AddAddressJsonBean implements Serializable{
	private String Provincia;
	private String City;
	private String DistrictCounty;
	private String Street;
	private String District;
	private String HouseNumber;
	private String HouseUnit;
	private String Address;
	private String Postcode;
	private String MobileTel;
	/**
	 * Type, RefID and DistrictID are numeric, so toString always emits a value for them, 0 when
	 * they were never set.
	 */
	private int Type;
	private long RefID;
	private String Name;
	private long DistrictID;
	public String getProvincia() {
		return Provincia;
	}
	public void setProvincia(String Provincia) {
		this.Provincia = Provincia;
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
	public String getMobileTel() {
		return MobileTel;
	}
	public void setMobileTel(String mobileTel) {
		MobileTel = mobileTel;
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
	public long getDistrictID() {
		return DistrictID;
	}
	public void setDistrictID(long districtID) {
		DistrictID = districtID;
	}

	/**
	 * Every String field must be set before this is called, since URLEncoder.encode throws a
	 * NullPointerException on null. Numbers become text first through +"". Example: a City of "New
	 * York" yields City=New+York, since spaces turn into plus signs and the ampersands between
	 * pairs stay unencoded.
	 */
	@Override
	public String toString() {
		return "Provincia=" + URLEncoder.encode(Provincia) +
				"&City=" + URLEncoder.encode(City) +
				"&DistrictCounty=" + URLEncoder.encode(DistrictCounty) +
				"&Street=" + URLEncoder.encode(Street) +
				"&District=" + URLEncoder.encode(District) +
				"&HouseNumber=" + URLEncoder.encode(HouseNumber) +
				"&HouseUnit=" + URLEncoder.encode(HouseUnit) +
				"&Address=" + URLEncoder.encode(Address) +
				"&Postcode=" + URLEncoder.encode(Postcode) +
				"&MobileTel=" + URLEncoder.encode(MobileTel) +
				"&Type="+URLEncoder.encode(Type+"") +
				"&RefID="+URLEncoder.encode(RefID+"") +
				"&Name="+URLEncoder.encode(Name) +
				"&DistrictID="+URLEncoder.encode(DistrictID+"");
	}
}
