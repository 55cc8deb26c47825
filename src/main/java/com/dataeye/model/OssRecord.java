/*
 * Holds one monitored call's name, caller description and counters as plain properties, and turns
 * them into an object for the payload's monitors array.
 */
package com.dataeye.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counters of one monitored call: total time taken, successes and failures.
 */
public class OssRecord {

	/**
	 * Row id, kept for the caller and left out of toJson().
	 */
	private int id;
	private String monitorName;
	private String callerDesc;
	/**
	 * A long total of time across calls, sent as it is; no average is taken here.
	 */
	private long costTime;
	private int succTimes;
	private int failTimes;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMonitorName() {
		return monitorName;
	}

	public void setMonitorName(String monitorName) {
		this.monitorName = monitorName;
	}

	public String getCallerDesc() {
		return callerDesc;
	}

	public void setCallerDesc(String callerDesc) {
		this.callerDesc = callerDesc;
	}

	public long getCostTime() {
		return costTime;
	}

	public void setCostTime(long costTime) {
		this.costTime = costTime;
	}

	public int getSuccTimes() {
		return succTimes;
	}

	public void setSuccTimes(int succTimes) {
		this.succTimes = succTimes;
	}

	public int getFailTimes() {
		return failTimes;
	}

	public void setFailTimes(int failTimes) {
		this.failTimes = failTimes;
	}

	public JSONObject toJson() throws JSONException {
		// Every field except the id is written, each under its own field name.
		return new JSONObject().put("monitorName", monitorName).put("callerDesc", callerDesc).put("costTime", costTime)
				.put("succTimes", succTimes).put("failTimes", failTimes);
	}
}
