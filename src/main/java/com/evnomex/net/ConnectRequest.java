/*
 * Plain holder of connect parameters, queued by SocketManager.requestConnect.
 */
package com.evnomex.net;

public final class ConnectRequest {
  public String host;
  public int port;
  public boolean connectFlag;
  public String socketId;
  public ChannelHandler handler;
}
