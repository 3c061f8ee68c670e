/*
 * Pairs a CityPY string with a list of CityBean entries.
 */
package com.jaldatec.model;

import java.io.Serializable;
import java.util.List;

public class CityListBean implements Serializable{
private String CityPY;
	public String getCityPY() {
	return CityPY;
}

public void setCityPY(String cityPY) {
	CityPY = cityPY;
}
	private List<CityBean> CityList;

	public List<CityBean> getCityList() {
		return CityList;
	}

	public void setCityList(List<CityBean> cityList) {
		CityList = cityList;
	}


}
