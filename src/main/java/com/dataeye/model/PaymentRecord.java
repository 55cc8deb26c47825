/*
 * One payment as uploaded: level, purchase item id, pay time and type, real and virtual currency
 * amounts, currency type and a first-payment flag. Callers fill it through setters, and toJson()
 * writes it for the payload's payments array.
 */
package com.dataeye.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRecord {

	/**
	 * Row id, the only field with a getter and the only one toJson() leaves out.
	 */
	private int id;
	private int level;
	private String iapId;
	private int payTime;
	private String payType;
	/**
	 * Amounts are doubles and are put into the JSON as numbers without rounding.
	 */
	private double currencyAmount;
	private String currencyType;
	private double virtualCurrencyAmount;
	private boolean firstPayment;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setIapId(String iapId) {
		this.iapId = iapId;
	}

	public void setPayTime(int payTime) {
		this.payTime = payTime;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setCurrencyAmount(double currencyAmount) {
		this.currencyAmount = currencyAmount;
	}

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	public void setVirtualCurrencyAmount(double virtualCurrencyAmount) {
		this.virtualCurrencyAmount = virtualCurrencyAmount;
	}

	public void setFirstPayment(boolean firstPayment) {
		this.firstPayment = firstPayment;
	}

	public JSONObject toJson() throws JSONException {
		return new JSONObject().put("level", level).put("iapId", iapId).put("payTime", payTime).put("payType", payType)
				.put("currencyAmount", currencyAmount).put("currencyType", currencyType)
				.put("virtualCurrencyAmount", virtualCurrencyAmount).put("firstPayment", firstPayment);
	}
}
