/*
 * Allows another HTTP attempt while executionCount is below AutoSwitch's retry count; a count of 3
 * retries after executions 1 and 2.
 */
package com.dataeye.core;

import java.io.IOException;

import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.HttpContext;

class RetryHandler implements HttpRequestRetryHandler {

	@Override
	public boolean retryRequest(IOException exception, int executionCount,
			HttpContext context) {

		int retryTimes = AutoSwitch.getRetryTime();
		if (executionCount < retryTimes) 
			return true;
		return false;
	}

}
