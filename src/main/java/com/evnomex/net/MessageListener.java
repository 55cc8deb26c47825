/*
 * Callback for download messages; returning true stops NetDispatchHandler from passing the message
 * to later listeners.
 */
package com.evnomex.net;

import android.os.Message;

public interface MessageListener {
	boolean onMessage(Message msg);
}
