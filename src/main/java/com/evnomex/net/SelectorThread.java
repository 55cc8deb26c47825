/*
 * Drives all sockets of one SocketManager from a single thread. Each pass of runLoop first drains
 * the manager's command queue, which covers connect, close, close-all and send. It then does a
 * non-blocking selectNow, runs the heartbeat and per-request timeout checks, and handles ready
 * keys. Readable keys go to the session's ChannelHandler, writable keys flush pendingQueue, and
 * connectable keys finish the connect. Results go back to the app through manager.sendMessage, and
 * run holds the static SocketManager.threadLock so only one loop runs at a time.
 */
package com.evnomex.net;

import core.util.Command;

import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;

/**
 * 基于Java NIO Select Selector 管理socket连接<br>
 * ....App线程 -> putMessage -> MessageQueue -> <br>
 * Worker Thread 处理MessageQ -> 处理网络消息 -> 回复给App<br>
 * 
 */
class SelectorThread extends Thread {

  /** using Java NIO to make an efficent network interaction */
  final SocketManager manager;

  /** shutting of the thread if !running **/
  private volatile boolean running = true;

  // //////////////////////////////////////////////////////////////////
  // Method
  // //////////////////////////////////////////////////////////////////

  SelectorThread(SocketManager m) {
    this.manager = m;
  }

  /**
   * The command is recorded as pending before writing, so checkTimeouts can expire it. Writing
   * goes on until the buffer is empty or the channel takes nothing. A zero-byte write means the
   * socket buffer is full, so OP_WRITE is added and the selector woken, and the writable branch of
   * runLoop resumes the send. The method returns only the bytes written by this call, and a
   * missing session is reported with status 508.
   */
  private int sendData(SendCommand task) {
    int dataLen = 0;

    if (task == null) {
      return 0;
    }

    SocketSession session = manager.getConnection(task.socketId);
    if (session != null) {
      int cmd = task.cmd;
      long time = System.nanoTime();

      session.addPending(cmd, time);
      SocketChannel channel = session.getChannel();
      SelectionKey key = session.getKey();

      try {
        while (task.buffer.hasRemaining()) {
          int len = ((SocketChannel) channel).write(task.buffer);
          if (len == 0) {
            // op_write
            android.util.Log.i("haoran", "######send--op_write: socketid:" + task.socketId
                + "--cmd:" + task.cmd + "--len:" + dataLen);
            key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
            manager.getSelector().wakeup();
            break;
          } else if (len < 0) {
            manager.sendMessage(61441, cmd, 509,
                task.socketId);
            break;
          } else {
            dataLen += len;
          }
        }

        android.util.Log.i("haoran", "---send: socketid:" + task.socketId + "--cmd:" + task.cmd
            + "--len:" + dataLen);

        // The completion message is posted only once the whole buffer is out; a partial send posts
        // it later, when a retry from pendingQueue drains the rest.
        if (!task.buffer.hasRemaining()) {
          manager.sendMessage(61441, cmd, 0, task.socketId);
          android.util.Log.i("jiale", "---put timeout netCmd--->" + task.cmd + "---timeout time--->"
              + time);
        }
      } catch (Exception e) {
        android.util.Log.i("haoran", "---send: exception:" + task.socketId + "--cmd:" + task.cmd
            + "desc:" + e.getMessage());
        manager.sendMessage(61441, cmd, 508,
            task.socketId);
      }
    } else {
      manager.sendMessage(61441, task.cmd, 508, task.socketId);
    }

    return dataLen;
  }

  /**
   * 根据消息任务的taskId 决定该消息是属于哪个协议的任务
   * 
   * @param task
   *          TaskMessage 任务
   */
  private void dispatch(final Command task) {
    switch (task.what) {
    case 61440:
      handleConnect((ConnectRequest) task.obj);
      break;
    case 61447:
      String socketId = (String) task.obj;
      manager.closeSocket(socketId);
      break;
    case 61448:
      manager.closeAll();
      break;
    case 61441:
      SendCommand sendTask;
      sendTask = (SendCommand) task.obj;

      // A send whose buffer is already empty is dropped without any message.
      if (sendTask.buffer.hasRemaining()) {
        int len = sendData(sendTask);
        // A send with bytes left is queued for its session until the socket is writable again.
        if (sendTask.buffer.hasRemaining() && manager.getConnection(sendTask.socketId) != null) {
          manager.pendingQueue.add(task);
        }
      }
      break;
    default:
      break;
    }
  }

  private void handleConnect(ConnectRequest request) {
    if (request != null) {
      manager.connect(request.socketId, request.handler, request.host, request.port);
    }
  }

  private void runLoop() throws InterruptedException {
    while (running) {
      if (!running) {
        return;
      }

      // All queued commands are handled before selecting, so a connect request registers its
      // channel before this pass's selectNow.
      for (Command task = manager.pollMessage(); task != null; task = manager.pollMessage()) {
        /** 如果消息队列中有任务消息 **/
        dispatch(task);
      }

      Selector selector = manager.getSelector();

      if (selector != null) {
        int len;
        try {
          // selectNow never blocks; an idle pass sleeps 100 ms, which sets how often the timeout
          // checks run when nothing is ready.
          len = selector.selectNow();
        } catch (Exception e) {
          // A selector failure is reported and ends runLoop, so run releases the lock and the
          // thread exits.
          manager.sendMessage(61443, 0, 511, null);
          break;
        }

        // do/while(false) acts as a breakable block: break skips key handling without leaving the
        // outer loop.
        do {
          /** 检测是否有链接或链接超时 **/
          manager.checkHeartbeat();

          /** 请求超时检查 **/
          manager.checkTimeouts();

          if (len <= 0) {
            Thread.sleep(100);
            break;
          }

          Iterator i = selector.selectedKeys().iterator();

          while (i.hasNext()) {
            SelectionKey key = (SelectionKey) i.next();
            SocketChannel channel = (SocketChannel) key.channel();
            SocketSession session = (SocketSession) key.attachment();
            ChannelHandler handler = null;
            handler = session.getHandler();

            // The Selector never clears its selected-key set itself, so each key is removed by
            // hand; otherwise it would be handled again on the next pass.
            i.remove();
            if (!key.isValid()) {
              continue;
            }
            if (key.isReadable()) {
              int b = 0;

              if (handler != null) {
                b = handler.read(key);
              }

              if (b > 0) {
                android.util.Log.i("haoran", "guardedRun ---isReadable len: " + b + "--socketid:"
                    + session.getId());
              } else if (b < 0) {
                // The peer closed the connection.
                manager.closeSocket(session.getId());
                manager.sendMessage(61443, 0, 0, session.getId());
              }

            } else if (key.isWritable()) {
              // OP_WRITE is cleared first so the selector stops reporting writability; sendData
              // sets it again if a retried buffer still does not fit.
              key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);

              /** 队列数据发送 */
              for (int di = 0; di < manager.pendingQueue.size(); di++) {
                Command cmd = (Command) manager.pendingQueue.get(di);
                SendCommand sendTask = (SendCommand) cmd.obj;
                if (sendTask.socketId.equals(session.getId())) {
                  sendData(sendTask);
                  if (sendTask.buffer.hasRemaining()) {
                    break;
                  }
                  manager.pendingQueue.remove(di);
                  di--;
                }
              }

              if (handler != null) {
                handler.write(key);
              }
            } else if (key.isConnectable()) {
              boolean fail = false;
              try {
                // A false result from finishConnect is treated as failure, and so is an exception
                // when the channel is not connected.
                fail = !channel.finishConnect();
              } catch (Exception r) {
                android.util.Log.i("haoran", "finishConnect FAIL!!!!!!!!!!!!!!!!!!!!!: "
                    + r.getMessage());
                if (!channel.isConnected()) {
                  fail = true;
                }
              }

              if (fail) {
                manager.closeSocket(session.getId());
                manager.sendMessage(61440, 0, 500, session.getId());
              } else {
                manager.sendMessage(61440, 0, 0, session.getId());
                // Pausing the timeout stops checkHeartbeat from acting on a session that has
                // connected.
                session.stopTimeout();
                /** 在连接成功之前不响应ConnectKey **/
                key.interestOps(SelectionKey.OP_READ);
              }
            }
          }
        } while (false);
      } else {
        Thread.sleep(500);
      }
    }
  }

  // //////////////////////////////////////////////////////////////////
  // thread ctrl
  // //////////////////////////////////////////////////////////////////

  public void shutdown() {
    // running is volatile, so runLoop sees the change on its next pass; join then waits until the
    // loop has returned.
    synchronized (this) {
      running = false;
      notify();
    }
    try {
      join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * 当前线程执行
   */
  @Override
  public void run() {
    try {
      // The static one-permit semaphore makes a newly started thread wait until a previous one has
      // released it in finally.
      SocketManager.threadLock.acquire();
      runLoop();
    } catch (InterruptedException e) {
      return;
    } finally {
      SocketManager.threadLock.release();
    }
  }
}
