/*
 * One error record for upload, holding its time, title and raw content bytes; toJson() turns it
 * into the object that the payload's errors array carries.
 */
package com.dataeye.model;

import com.dataeye.codec.Codec;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorReport {

	private int id;
	private int errorTime;
	private String title;
	private byte[] content;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getErrorTime() {
		return errorTime;
	}

	public void setErrorTime(int errorTime) {
		this.errorTime = errorTime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	public JSONObject toJson() throws JSONException {
		// The content goes through Codec.encode before it is put, and the id is left out of the
		// object.
		return new JSONObject().put("errorTime", errorTime).put("title", title).put("content", Codec.encode(content));
	}
}
