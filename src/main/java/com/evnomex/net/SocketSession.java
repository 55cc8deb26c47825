/*
 * Holds the state of one connection in SocketManager's list. This covers the id used for lookup,
 * the non-blocking channel and its selection key, the handler that reads it, a map of in-flight
 * commands keyed by command code, and the connect timer that checkHeartbeat reads.
 */
package com.evnomex.net;

import core.util.IndexMap;

import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

public class SocketSession {
  private String id;
  private SocketChannel channel;
  private SelectionKey key;
  private InetSocketAddress address;
  private ChannelHandler handler;
  private IndexMap pending = new IndexMap();
  private TimeoutState timeout;

  public String getId() {
    return id;
  }

  public void removePending(int cmd) {
    pending.remove(cmd);
  }

  /**
   * Entries are keyed by cmd, so sending the same command again replaces the earlier entry and its
   * time.
   */
  public void addPending(int cmd, long time) {
    if (pending == null) {
      pending = new IndexMap();
    }
    PendingRequest request = new PendingRequest();
    request.cmd = cmd;
    request.time = time;
    pending.put(cmd, request);
  }

  /**
   * Clearing paused re-arms the check; time holds a System.nanoTime value.
   */
  public void startTimeout(long time) {
    if (timeout == null) {
      timeout = new TimeoutState();
    }
    timeout.paused = false;
    timeout.time = time;
  }
  // //////////////////////////////////////////////////////////////////
  // accessor & mutator
  // //////////////////////////////////////////////////////////////////

  public void setHandler(ChannelHandler handler) {
    this.handler = handler;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setAddress(InetSocketAddress address) {
    this.address = address;
  }

  public void setKey(SelectionKey key) {
    this.key = key;
  }

  public void setChannel(SocketChannel channel) {
    this.channel = channel;
  }

  public ChannelHandler getHandler() {
    return handler;
  }

  public SocketChannel getChannel() {
    return channel;
  }

  public InetSocketAddress getAddress() {
    return address;
  }

  public SelectionKey getKey() {
    return key;
  }

  public IndexMap getPending() {
    return pending;
  }

  public TimeoutState getTimeout() {
    return timeout;
  }

  /**
   * paused makes checkHeartbeat skip this session until startTimeout runs again.
   */
  public void stopTimeout() {
    if (timeout != null) {
      timeout.paused = true;
      timeout.time = 0;
    }
  }
}
