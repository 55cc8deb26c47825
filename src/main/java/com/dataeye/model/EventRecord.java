/*
 * One custom event as uploaded: its id, an optional key-value map and two durations, turned into
 * JSON for the payload's events array.
 */
package com.dataeye.model;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventRecord {

	private int id;
	private String eventId;
	private Map<String, String> keyValue;
	private long duration;
	private long onlineDuration;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public void setKeyValue(Map<String, String> keyValue) {
		this.keyValue = keyValue;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setOnlineDuration(long onlineDuration) {
		this.onlineDuration = onlineDuration;
	}

	public JSONObject toJson() throws JSONException {
		JSONObject obj = new JSONObject().put("eventId", eventId).put("duration", duration).put("onlineDuration", onlineDuration);
		// The keyValue entry is written only when a map was set; a null map leaves the key out
		// instead of sending null.
		if (keyValue != null) obj.put("keyValue", new JSONObject(keyValue));
		return obj;
	}
}
