/*
 * Holds one location record parsed by Gson, with country, province, city, district, street,
 * coordinates and sort order mapped from the keys in the annotations. Gson matches keys
 * case-sensitively, so the fields fill from Country and City as annotated, not from the lowercase
 * names in the table above. Some fields are declared before the accessors and some after them; the
 * order has no effect on parsing.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountryBean implements Serializable {
	
	/*country	国家	无
	Provincia	省份	无
	city	城市	无
	PYSZMCITY	城市拼音首字母	无
	DistrictCounty	区县	无
	Street	街道地址	无
	LatitudeE6	纬度	00
	LongitudeE6	经度	00

	Summary	摘要	无
	SortNum	排序编号	0
	Description	描述	无
	Name	名称	无
	ID	ID	0*/

	// 名称？
	@SerializedName(value = "Name")
	private String Name;

	// 描述？
	@SerializedName(value = "Description")
	private String Description;

	// ID
	@SerializedName(value = "ID")
	private long ID;

	// 纬度
	@SerializedName(value = "LatitudeE6")
	private long LatitudeE6;

	// 经度
	@SerializedName(value = "LongitudeE6")
	private long LongitudeE6;

	// 摘要？
	@SerializedName(value = "Summary")
	private String Summary;

	// 排序号
	@SerializedName(value = "SortNum")
	private int SortNum;

	// 国家
	@SerializedName(value = "Country")
	private String Country;

	// 省份
	@SerializedName(value = "Provincia")
	private String Provincia;

	// 是否已删除
	@SerializedName(value = "IsDeleted")
	private boolean IsDeleted;


	/**
	 * These accessors read DistrictCounty and Street, whose fields are declared further down; Java
	 * resolves a field wherever it is declared in the class.
	 */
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

	/**
	 * IsDeleted comes from the IsDeleted key and is false when that key is absent.
	 */
	public boolean isDeleted() {
		return IsDeleted;
	}

	public void setIsDeleted(boolean isDeleted) {
		IsDeleted = isDeleted;
	}

	public String getPYSZMCITY() {
		return PYSZMCITY;
	}

	/**
	 * The parameter shadows the field, hence this.PYSZMCITY on the left side.
	 */
	public void setPYSZMCITY(String PYSZMCITY) {
		this.PYSZMCITY = PYSZMCITY;
	}

	// 城市
	@SerializedName(value = "City")
	private String City;


	// 区县
	@SerializedName(value = "DistrictCounty")
	private String DistrictCounty;

	// 街道
	@SerializedName(value = "Street")
	private String Street;

	// 城市拼音首字母
	@SerializedName(value = "PYSZMCITY")
	private String PYSZMCITY;



	public long getID() {
		return ID;
	}

	public void setID(long iD) {
		ID = iD;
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

	/**
	 * LatitudeE6 and LongitudeE6 are returned as the raw longs from the JSON; no scaling or
	 * conversion happens here.
	 */
	public long getLatitudeE6() {
		return LatitudeE6;
	}

	public void setLatitudeE6(long latitudeE6) {
		LatitudeE6 = latitudeE6;
	}

	public long getLongitudeE6() {
		return LongitudeE6;
	}

	public void setLongitudeE6(long longitudeE6) {
		LongitudeE6 = longitudeE6;
	}

	public String getSummary() {
		return Summary;
	}

	public void setSummary(String summary) {
		Summary = summary;
	}

	/**
	 * SortNum is an int here, whereas ComplaintNew holds its SortNum as a Long.
	 */
	public int getSortNum() {
		return SortNum;
	}

	public void setSortNum(int sortNum) {
		SortNum = sortNum;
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
}
