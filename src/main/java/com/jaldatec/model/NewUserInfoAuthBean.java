/*
 * Holds three long values that Gson reads from the keys m_Item1, m_Item2 and m_Item3, each left at
 * 0 when absent; NewUserInfoBean uses this class as the element type of its UserInfoAuthStates
 * list.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewUserInfoAuthBean implements Serializable{
	@SerializedName("m_Item1")
    private long m_Item1;
	@SerializedName("m_Item2")
    private long m_Item2;
	@SerializedName("m_Item3")
    private long m_Item3;
	
	public long getM_Item1() {
		return m_Item1;
	}
	public void setM_Item1(long m_Item1) {
		this.m_Item1 = m_Item1;
	}
	public long getM_Item2() {
		return m_Item2;
	}
	public void setM_Item2(long m_Item2) {
		this.m_Item2 = m_Item2;
	}
	public long getM_Item3() {
		return m_Item3;
	}
	public void setM_Item3(long m_Item3) {
		this.m_Item3 = m_Item3;
	}
	
	
	

}
