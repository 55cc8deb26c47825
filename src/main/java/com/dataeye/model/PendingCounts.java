package com.dataeye.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activation and registration times not yet taken by the collector (0 when none), and the count of
 * accounts registered on this device.
 */
public class PendingCounts {

	private int noAct;
	private int noReg;
	private int accountCount;

	public int getNoAct() {
		return noAct;
	}

	public void setNoAct(int noAct) {
		this.noAct = noAct;
	}

	public int getNoReg() {
		return noReg;
	}

	public void setNoReg(int noReg) {
		this.noReg = noReg;
	}

	public void setAccountCount(int accountCount) {
		this.accountCount = accountCount;
	}

	public JSONObject toJson() throws JSONException {
		return new JSONObject().put("noAct", noAct).put("noReg", noReg).put("accountCount", accountCount);
	}
}
