/*
 * Reports internal calls and failures as debug analytics events through DCAgent.onEvent while
 * enabled is set. Each event is a string map holding the class, the method, an optional failure
 * reason and the comma-joined arguments.
 */
package com.dataeye.core;

import com.dataeye.DCAgent;
import com.dataeye.EventType;

import java.util.HashMap;
import java.util.Map;

public class DebugLog {

	private static boolean enabled = true;

	/**
	 * The first element is appended even when null, giving "null"; later null elements are
	 * skipped, so joining "a", null, "b" with "," gives "a,b".
	 */
	private static String join(String separator, Object... objects) {
		if (objects == null || objects.length == 0) return "";
		StringBuilder builder = new StringBuilder();
		builder.append(objects[0]);
		for (int i = 1; i < objects.length; i++) {
			if (objects[i] == null) continue;
			builder.append(separator).append(objects[i].toString());
		}
		return builder.toString();
	}

	public static void logFailure(String clz, String method, String failReason, Object... args) {
		if (enabled) {
			Map<String, String> eventMap = new HashMap<String,String>();
			eventMap.put("clz",  clz);
			eventMap.put("method", method);
			eventMap.put("failReason",failReason);
			eventMap.put("args", join(",", args));
			DCAgent.onEvent(EventType.EventDebug.val(), eventMap);
		}
	}

	public static void logCall(String clz, String method, Object... args) {
		if (enabled) {
			Map<String, String> eventMap = new HashMap<String,String>();
			eventMap.put("clz", clz);
			eventMap.put("method", method);
			eventMap.put("args", join(",", args));
			DCAgent.onEvent(EventType.EventDebug.val(), eventMap);
		}
	}

}
