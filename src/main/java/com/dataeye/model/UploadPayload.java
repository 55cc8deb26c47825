/*
 * Gathers header fields, a pending-counts block and five record lists, and toJson() builds from
 * them the whole upload object that TimeUtil.send posts. Header fields are public and set
 * directly, while the rest go through setters.
 */
package com.dataeye.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One upload to the collector: app, device and account, and every record read for it.
 */
public class UploadPayload {

	public String appId;
	public String channel;
	public String sdkVersion;
	public String uid;
	public String accountId;
	public int rank;
	public int kind;
	public int stage;
	public int mode;
	public String deviceModel;
	public String mac;
	public String imei;
	public String osVersion;
	private String networkType;
	private int level;
	private String accountTags;
	/**
	 * Has no default, so setPending must be called before toJson(), which calls pending.toJson()
	 * directly.
	 */
	private PendingCounts pending;
	/**
	 * Lists start empty, so a payload with no records of one kind still sends an empty array for
	 * it.
	 */
	private ArrayList onlineRecords = new ArrayList();
	private ArrayList paymentRecords = new ArrayList();
	private ArrayList eventRecords = new ArrayList();
	private ArrayList monitorRecords = new ArrayList();
	private ArrayList errorReports = new ArrayList();

	public PendingCounts getPending() {
		return pending;
	}

	public void setPending(PendingCounts pending) {
		this.pending = pending;
	}

	public void setNetworkType(String networkType) {
		this.networkType = networkType;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setAccountTags(String accountTags) {
		this.accountTags = accountTags;
	}

	/**
	 * Replaces the list reference rather than copying it; its items must be LoginInterruptRecord
	 * objects.
	 */
	public void setOnlineRecords(ArrayList onlineRecords) {
		this.onlineRecords = onlineRecords;
	}

	public void setPaymentRecords(ArrayList paymentRecords) {
		this.paymentRecords = paymentRecords;
	}

	public void setEventRecords(ArrayList eventRecords) {
		this.eventRecords = eventRecords;
	}

	public void setMonitorRecords(ArrayList monitorRecords) {
		this.monitorRecords = monitorRecords;
	}

	public void setErrorReports(ArrayList errorReports) {
		this.errorReports = errorReports;
	}

	/**
	 * Keys are written in blocks: app and account header, device fields, then network, level and
	 * tags, then the pending object, then the arrays online, payments, events, monitors and errors
	 * in that order.
	 */
	public JSONObject toJson() throws JSONException {
		JSONObject obj = new JSONObject();
		obj.put("appId", appId).put("channel", channel).put("sdkVersion", sdkVersion).put("uid", uid);
		obj.put("accountId", accountId).put("rank", rank).put("kind", kind).put("stage", stage).put("mode", mode);
		// A null header field such as imei is left out of the object, since put with a null value
		// removes the key.
		obj.put("deviceModel", deviceModel).put("mac", mac).put("imei", imei).put("osVersion", osVersion);
		obj.put("networkType", networkType).put("level", level).put("accountTags", accountTags);
		obj.put("pending", pending.toJson());
		JSONArray online = new JSONArray();
		// An item of the wrong type throws ClassCastException here, which ends the whole
		// conversion.
		for (Object record : onlineRecords) online.put(((LoginInterruptRecord) record).toJson());
		obj.put("online", online);
		JSONArray payments = new JSONArray();
		for (Object record : paymentRecords) payments.put(((PaymentRecord) record).toJson());
		obj.put("payments", payments);
		JSONArray events = new JSONArray();
		for (Object record : eventRecords) events.put(((EventRecord) record).toJson());
		obj.put("events", events);
		JSONArray monitors = new JSONArray();
		for (Object record : monitorRecords) monitors.put(((OssRecord) record).toJson());
		obj.put("monitors", monitors);
		JSONArray errors = new JSONArray();
		for (Object record : errorReports) errors.put(((ErrorReport) record).toJson());
		obj.put("errors", errors);
		return obj;
	}
}
