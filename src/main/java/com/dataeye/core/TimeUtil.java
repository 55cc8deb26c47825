/*
 * Helpers for the agent: the clock in whole seconds, an MD5 hex digest and a storage directory
 * path. It also holds the blocking HTTP post that sends an upload payload, with timeouts taken
 * from Uploader and retries handled by RetryHandler.
 */
package com.dataeye.core;

import android.content.Context;

import com.dataeye.model.UploadPayload;

import java.io.File;
import java.security.MessageDigest;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class TimeUtil {

	public static int now() {
		// Gives integer seconds since the epoch; integer division drops the milliseconds, so 1500
		// ms gives 1.
		return (int) (System.currentTimeMillis() / 1000);
	}

	public static int currentSeconds() {
		return now();
	}

	/**
	 * MD5 of the UTF-8 text as 32 lower-case hex digits.
	 */
	public static String hash(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking gives a value from 0 to 255 and %02x pads it, so each byte yields
				// exactly two digits; for example, 10 gives 0a.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// Any failure yields an empty string instead of an exception.
			return "";
		}
	}

	public static String sdCardPath(Context context) {
		File dir = context.getExternalFilesDir(null);
		if (dir == null) {
			// Falls back to internal storage when external storage is unavailable.
			dir = context.getFilesDir();
		}
		return dir.getAbsolutePath();
	}

	/**
	 * Posts the payload as JSON; true when the collector answers 200.
	 */
	public static boolean send(String url, UploadPayload data) throws Exception {
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpConnectionParams.setConnectionTimeout(client.getParams(), (int) Uploader.uploadTimeoutMs);
			HttpConnectionParams.setSoTimeout(client.getParams(), (int) Uploader.uploadTimeoutMs);
			client.setHttpRequestRetryHandler(new RetryHandler());
			HttpPost post = new HttpPost(url);
			post.setHeader("Content-Type", "application/json");
			post.setEntity(new ByteArrayEntity(data.toJson().toString().getBytes("UTF-8")));
			HttpResponse resp = client.execute(post);
			EntityUtils.consume(resp.getEntity());
			return resp.getStatusLine().getStatusCode() == 200;
		} finally {
			// The finally block shuts the client's connection manager down both on success and on
			// error.
			client.getConnectionManager().shutdown();
		}
	}
}
