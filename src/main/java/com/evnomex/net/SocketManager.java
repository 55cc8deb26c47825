/*
 * Owns the socket sessions, the selector they register with, and the command queue that feeds
 * SelectorThread. App threads call requestConnect, requestClose, requestCloseAll or addCommand,
 * and these only append a Command to outQueue. The selector thread polls that queue and calls back
 * into connect, closeSocket, closeAll and the timeout checks here, so channels are opened,
 * registered and closed on that thread. Outcomes go out as Android Messages through NetManager via
 * sendMessage. The connections list and outQueue each lock on their own monitor, while
 * pendingQueue is used by SelectorThread without a lock.
 */
package com.evnomex.net;

import android.os.Message;

import core.util.Command;
import core.util.IndexEntry;
import core.util.IndexMap;

import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

/**
 * 基于Java NIO Select Selector 管理socket连接<br>
 * ....App线程 -> putMessage -> MessageQueue -> <br>
 * Worker Thread 处理MessageQ -> 处理网络消息 -> 回复给App<br>
 * 
 */
public class SocketManager {

  /**
   * Being static, the semaphore lets at most one SelectorThread across all managers run its loop
   * at a time.
   */
  static final Semaphore threadLock = new Semaphore(1);
  /**
   * Raw list of SocketSession with at most one entry per id, because addConnection refuses
   * duplicates; every access holds its monitor.
   */
  private ArrayList connections = new ArrayList();
  /**
   * Opened lazily by createConnection and closed by stopLoop; it is null before the first
   * connection.
   */
  protected Selector selector = null;

  private SelectorThread thread;

  /** outQueue is the arraylist for comming and outgoing content **/
  private ArrayList outQueue = new ArrayList();

  /**
   * 待发送消息列表，保持同一个Socket的发送顺序
   */
  ArrayList pendingQueue = new ArrayList();

  // //////////////////////////////////////////////////////////////////
  // 基础方法
  // //////////////////////////////////////////////////////////////////

  /**
   * 连接远程Host
   * 
   * @param {string}
   *          host 域名
   * @param {int}
   *          port 端口
   * @return {boolean} 总是 false
   */
  final boolean connect(String socketId, ChannelHandler handler, String host, int port) {
    // createConnection first closes any session with this id, so a reconnect replaces the old
    // channel.
    SocketSession session = createConnection(socketId, handler);

    if (session == null) {
      return false;
    }

    SocketChannel channel = session.getChannel();

    android.util.Log.i("haoran", "---connect: socketid:" + socketId + "--address:" + host
        + "--port:" + port);
    session.setAddress(new InetSocketAddress(host, port));
    try {
      // On a non-blocking channel connect usually returns before the handshake ends; completion
      // arrives as OP_CONNECT, which SelectorThread finishes with finishConnect.
      channel.connect(session.getAddress());

      if (channel.isOpen()) {
        // The session is attached to the key so the selector thread can reach it from a ready key;
        // startTimeout opens the 25000 ms window that checkHeartbeat enforces.
        SelectionKey key = channel.register(selector, SelectionKey.OP_CONNECT, session);
        session.setKey(key);
        session.startTimeout(System.nanoTime());
      } else {
        this.closeSocket(socketId);
        android.util.Log.i("haoran", "---connect:[channel close] socketid:" + socketId
            + "--address:" + host + "--port:" + port);
        sendMessage(61440, 0, 500, session
            .getId());
      }
    } catch (Exception e) {
      this.closeSocket(socketId);
      sendMessage(61440, 0, 500, session
          .getId());
      e.printStackTrace();
    }

    return false;
  }

  /**
   * 从Socket会话实例池中移除
   * 
   * @param socketId
   *          连接标识
   * @return SocketSession
   */
  private SocketSession removeConnection(String socketId) {
    /** 从Socket Session 中移除该连接 **/
    synchronized (connections) {
      SocketSession ret = null;

      for (int i = 0; i < connections.size(); i++) {
        ret = (SocketSession) connections.get(i);
        if (ret.getId().equals(socketId)) {
          // Removing inside the loop is fine because the loop breaks at once, and ids are unique.
          connections.remove(i);
          break;
        }
        ret = null;
      }

      return ret;
    }
  }

  /**
   * 关闭Socket
   * 
   * @param socketId
   *          连接标识
   * @return void
   */
  final void closeSocket(String socketId) {
    // The session leaves the list before its channel is closed, so a failed close still removes
    // it. The finally block closes the channel again, so it ends closed even when a shutdown call
    // threw.
    SocketSession session = removeConnection(socketId);
    if (session != null) {
      /** 关闭连接 **/
      SocketChannel channel = session.getChannel();
      android.util.Log.i("haoran", "---closeSocket: socketid:" + socketId);

      try {
        SelectionKey key = session.getKey();
        if (key != null) {
          key.cancel();
        }
        channel.socket().shutdownInput();
        channel.socket().shutdownOutput();
        channel.socket().close();
        channel.close();
      } catch (Exception e) {
        /** 网络异常 **/
        sendMessage(61443, 0, 533, session
            .getId());
      } finally {
        try {
          channel.close();
        } catch (Exception e) {
        }
      }
    }
  }

  /**
   * 关闭所有当前连接
   * 
   */
  final void closeAll() {
    // Channels are closed and the sessions are removed from the list.
    synchronized (connections) {
      SocketSession session;
      SocketChannel channel;

      for (int i = 0; i < connections.size(); i++) {
        session = (SocketSession) connections.get(i);
        channel = session.getChannel();

        try {
          session.getKey().cancel();
          channel.socket().shutdownInput();
          channel.socket().shutdownOutput();
          channel.socket().close();
          channel.close();
        } catch (Exception e) {
          /** 网络异常 **/
          sendMessage(61443, 0, 533, session
              .getId());
        }
      }
      // The list is cleared only after the loop, so indexes stay valid while each channel is
      // closed.
      connections.clear();
    }
  }

  final void checkTimeouts() {
    /** 超时检查 **/
    synchronized (connections) {
      SocketSession session;
      int cmd;
      long time = 0;
      for (int i = 0; i < connections.size(); i++) {
        session = (SocketSession) connections.get(i);
        IndexMap dict = session.getPending();
        Iterator iterator = dict.entries().iterator();
        while (iterator.hasNext()) {
          IndexEntry entry = (IndexEntry) iterator.next();
          PendingRequest request = (PendingRequest) entry.value;
          cmd = request.cmd;
          time = request.time;
          long current = System.nanoTime();
          // Ages are in milliseconds, the nanoTime difference divided by 1,000,000. For example, a
          // request sent 16,000,000,000 ns ago gives 16000, which is past the 15000 limit.
          long span = (current - time) / 1000000;

          // A time of 0 is skipped; each expired request is reported once and then dropped from
          // the pending map.
          if (time != 0 && span > 15000L) {
            sendMessage(61446, cmd, 0, session.getId());
            session.removePending(cmd);
          }
        }
      }
    }
  }

  final void checkHeartbeat() {
    synchronized (connections) {
      for (int i = 0; i < connections.size(); i++) {
        SocketSession session = (SocketSession) connections.get(i);
        TimeoutState tstate = session.getTimeout();
        if (tstate != null && !tstate.paused) {
          long t = tstate.time;
          long current = System.nanoTime();
          long span = (current - t) / 1000000;
          // This is the same 25000 ms span as the SO_TIMEOUT set in createConnection.
          if (span > 25000L) {
            SocketChannel channel = (SocketChannel) session.getChannel();
            // isConnectable tests the key's ready set. If connect readiness was not signalled, the
            // session is closed and reported with status 500, and i is stepped back because
            // closeSocket removed it from the list. Otherwise message 61449 is posted and the
            // session is kept.
            if (!((SelectionKey) session.getKey()).isConnectable()) {
              closeSocket(session.getId());
              i--;
              sendMessage(61440, 0, 500,
                  session.getId());
            } else {
              sendMessage(61449, 0, 0, session.getId());
            }
            // Pausing the timer makes sure each expired window is reported only once.
            session.stopTimeout();
          }
        }
      }
    }
  }

  /**
   * 从消息队列 outQ 里拿走最头上的消息CmdMsg
   * 
   * @return TaskMessage
   */
  public Command pollMessage() {
    // Commands come off the head in the order addCommand appended them, and the result is null
    // when the queue is empty.
    Command task = null;
    synchronized (outQueue) {
      if (outQueue.size() > 0) {
        task = (Command) outQueue.remove(0);
      }
    }
    return task;
  }

  // //////////////////////////////////////////////////////////////////
  // 总控制流程方法
  // //////////////////////////////////////////////////////////////////

  /**
   * 通过socketid 获取SocketSession
   * 
   * @param socketId
   *          连接标识
   * @return
   */
  public SocketSession getConnection(String socketId) {
    synchronized (connections) {
      SocketSession ret = null;

      for (int i = 0; i < connections.size(); i++) {
        ret = (SocketSession) connections.get(i);
        if (ret.getId().equals(socketId)) {
          return ret;
        }
        ret = null;
      }
      return ret;
    }
  }

  /**
   * socketId 表示该socket连接的标识 handler
   * 表示该连接对应的ChannelHandler 实现
   * 
   * @param socketId
   *          连接标识
   * @param handler
   *          ChannelHandler 接口
   * @return
   */
  protected SocketSession createConnection(String socketId, ChannelHandler handler) {
    SocketChannel channel = null;
    // Closing first frees the id, since addConnection refuses a second session with the same id.
    closeSocket(socketId);

    SocketSession session = new SocketSession();
    try {
      if (selector == null) {
        selector = Selector.open();
      }

      channel = SocketChannel.open();
      // A channel must be non-blocking before it can register with a Selector.
      channel.configureBlocking(false);
      channel.socket().setSoTimeout(25000);

      session.setChannel(channel);
      session.setId(socketId);
      session.setHandler(handler);
      addConnection(session);
    } catch (Exception e) {
      // Any setup failure returns null, which connect treats as a refused connection without
      // posting a message.
      session = null;
    }
    return session;
  }

  /**
   * 向Message队列中添加新的消息
   * 
   * @param msgWhat
   *          消息Id
   * @param cmd
   *          网络消息码
   * @param status
   *          指示状态
   * @param socketId
   *          连接标识
   * @return void
   */
  public void sendMessage(int msgWhat, int cmd, int status, Object socketId) {
    // arg1 carries the command code, arg2 the caller's status value, and obj the socket id, so the
    // receiver can tell sessions apart.
    NetManager manager = NetManager.getInstance();
    Message msg = manager.newMessage();
    msg.what = msgWhat;
    msg.arg1 = cmd;
    msg.arg2 = status;
    msg.obj = socketId;

    manager.sendMessage(msg);
  }

  public void addCommand(Command task) {
    synchronized (outQueue) {
      outQueue.add(task);
    }
  }

  private boolean addConnection(SocketSession connection) {
    synchronized (connections) {
      if (connection != null) {
        for (int i = 0; i < connections.size(); i++) {
          if (((SocketSession) connections.get(i)).getId().equals(connection.getId())) {
            return false;
          }
        }
        connections.add(connection);
        return true;
      }
    }
    return false;
  }

  // //////////////////////////////////////////////////////////////////
  // 请求方法
  // //////////////////////////////////////////////////////////////////

  public boolean requestConnect(String socketId, ChannelHandler handler, String host, int port) {
    ConnectRequest request = new ConnectRequest();
    request.connectFlag = true;
    request.host = host;
    request.port = port;
    request.socketId = socketId;
    request.handler = handler;

    // The request is only queued, so the result is always true; the connect outcome arrives later
    // as a message with what 61440.
    addCommand(new Command(61440, 0, 0, request));
    return true;
  }

  public void requestCloseAll() {
    addCommand(new Command(61448, 0, 0, null));
  }

  public void requestClose(String socketId) {
    addCommand(new Command(61447, 0, 0, socketId));
  }

  // //////////////////////////////////////////////////////////////////
  // 总控制方法
  // //////////////////////////////////////////////////////////////////

  public Selector getSelector() {
    return selector;
  }

  /**
   * Any running thread is stopped and joined before a new one starts.
   */
  public void startLoop() {
    stopLoop();
    thread = new SelectorThread(this);
    thread.start();
  }

  /**
   * The selector is closed and set to null, so that createConnection opens a fresh one, but only
   * when a thread existed.
   */
  public void stopLoop() {
    if (thread != null) {
      thread.shutdown();
      if (selector != null) {
        try {
          selector.close();
          selector = null;
        } catch (Exception e) {
        }
      }
    }
  }

}
