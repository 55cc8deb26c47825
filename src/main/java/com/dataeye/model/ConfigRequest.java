package com.dataeye.model;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Body of the online configuration request: the app id as one string.
 */
public class ConfigRequest {

	private String appId = "";

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public byte[] toBytes() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeUTF(appId);
		out.close();
		return bytes.toByteArray();
	}
}
