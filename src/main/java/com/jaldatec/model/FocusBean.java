/*
 * Holds a location's Country, Provincia and City names, plus a PYSZMCITY value, each bound by
 * @SerializedName to the same-named JSON key and left null when that key is missing.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FocusBean implements Serializable {
	/** City : 北京 */
	@SerializedName("Country")
	private String Country;
	@SerializedName("Provincia")
	private String Provincia;

	@SerializedName("City")
	private String City;

        /**
         * Bound to the JSON key "PYSZMCITY"; the getter and setter keep the same upper-case name.
         */
        @SerializedName("PYSZMCITY")
        private String PYSZMCITY;

	public String getCountry() {
		return Country;
	}

	public void setCountry(String Country) {
		this.Country = Country;
	}

	public String getProvincia() {
		return Provincia;
	}

	public void setProvincia(String Provincia) {
		this.Provincia = Provincia;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String City) {
		this.City = City;
	}

    public String getPYSZMCITY() {
        return PYSZMCITY;
    }

    public void setPYSZMCITY(String PYSZMCITY) {
        this.PYSZMCITY = PYSZMCITY;
    }


}
