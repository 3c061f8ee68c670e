/*
 * Wraps a single double that Gson binds to the JSON key Amount; it is left at 0.0 when that key is
 * missing.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Myext_two implements Serializable {

	@SerializedName("Amount")
	private double Amount;

	public double getAmount() {
		return Amount;
	}

	public void setAmount(double amount) {
		Amount = amount;
	}

}
