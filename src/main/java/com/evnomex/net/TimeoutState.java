/*
 * Start time in nanoseconds and pause flag read by SocketManager.checkHeartbeat.
 */
package com.evnomex.net;

public class TimeoutState {
  public boolean paused = false;
  public long time = 0;
}
