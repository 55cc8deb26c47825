/*
 * Queued send job holding the command code, target socket id and bytes to write.
 */
package com.evnomex.net;

import java.nio.ByteBuffer;

public class SendCommand {
  public int cmd;
  public String socketId;
  public ByteBuffer buffer;
}
