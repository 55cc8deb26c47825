/*
 * Callback contract that takes an Android Message and returns a boolean.
 */
package com.evnomex.net;

import android.os.Message;

public interface MessageHandler {
  public boolean handle(Message msg);
}
