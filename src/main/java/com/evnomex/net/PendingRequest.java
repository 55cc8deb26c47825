/*
 * Records a sent command code and its System.nanoTime send time.
 */
package com.evnomex.net;

public class PendingRequest {
  public int cmd = 0;
  public long time = 0;
}
