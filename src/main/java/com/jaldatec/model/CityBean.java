/*
 * Holds one city entry parsed by Gson, mapping the Country, Provincia, City and PYSZMCITY keys
 * onto same-named fields; an absent key leaves its field null.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CityBean implements Serializable {
	/**
	 * Country's field and accessors sit above the other fields; Java allows members in any order,
	 * and Gson finds fields by reflection regardless of where they are declared.
	 */
	@SerializedName(value = "Country")
	private String Country;

	public String getCountry() {
		return Country;
	}

	public void setCountry(String country) {
		Country = country;
	}

	@SerializedName(value = "Provincia")
	private String Provincia;

	@SerializedName(value = "City")
	private String City;

	@SerializedName(value = "PYSZMCITY")
	private String PYSZMCITY;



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

	public String getPYSZMCITY() {
		return PYSZMCITY;
	}

	public void setPYSZMCITY(String pYSZMCITY) {
		PYSZMCITY = pYSZMCITY;
	}
}
