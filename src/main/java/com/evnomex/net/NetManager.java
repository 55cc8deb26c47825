/*
 * Lazily created singleton that owns the SocketManager, the optional ResourceThread download loop
 * and the two listener lists that NetDispatchHandler reads. Packet handlers get messages from
 * newMessage and send them with sendMessage, so they reach that handler. Socket commands go
 * through sendCommand, and downloads go through sendRequest once connect has started the thread.
 * netListeners keeps one RefCounter per distinct handler, so a handler added twice must be removed
 * twice before it stops receiving messages. reset stops the socket and drops the instance, so the
 * next getInstance builds a new one.
 */
package com.evnomex.net;

import android.os.Message;
import android.util.Log;

import com.evnomex.model.Refreshable;
import com.evnomex.util.RefCounter;

import core.util.Command;

import java.util.ArrayList;
import java.util.Timer;

/**
 * 管理网络线程：启动，停止，Post,定时
 */
public class NetManager implements Refreshable{

	private static NetManager instance = null;

	private ResourceThread connection = null;
	private SocketManager socket = null;
	/**
	 * 下载消息的监听器列表
	 */
	ArrayList messageListeners = new ArrayList();

	/**
	 * 网络包监听器列表
	 */
	ArrayList netListeners = new ArrayList();

	/**
	 * 监听器拷贝，分发消息用
	 */
	ArrayList listenerSnapshot = new ArrayList();

	private NetDispatchHandler handler = new NetDispatchHandler(this);

	private Timer timer = null;

	private NetManager() {
		socket = new SocketManager();
	}

	public static NetManager getInstance() {
		if (instance == null) {
			instance = new NetManager();
		}
		return instance;
	}

	public ResourceThread connect(DataSink aSink) {
		// Only the first call creates and starts the thread; later calls return the existing
		// thread and ignore their sink.
		if (connection == null) {
			connection = new ResourceThread(aSink);
			connection.startLoading();
		}
		return connection;
	}

	public RefCounter findListener(MessageHandler listener) {
		RefCounter rc = null;
		RefCounter temp;
		for (int i = 0; i < netListeners.size(); ++i) {
			temp = (RefCounter) netListeners.get(i);
			// Handlers are matched with equals; the method returns null when none matches.
			if (((MessageHandler) temp.getData()).equals(listener)) {
				rc = temp;
				break;
			}
		}
		return rc;
	}

	public void stopSocket() {
		socket.startLoop();
	}

	public void sendMessage(Message message) {
		if (handler != null) {
			handler.sendMessage(message);
		}
	}

	/**
	 * 封装发送命令并交给SocketManager
	 */
	public void sendCommand(SendCommand msg) {
		 Command aCmd = new Command(61441, msg.cmd, 0, msg);
		socket.addCommand(aCmd);
	}

	public void sendRequest(DownloadRequest request) {
		// A request made before connect is dropped without notice.
		if (connection != null) {
			connection.enqueue(request);
		}
	}

	public void closeSocket(String host)
	{
		socket.requestClose(host);
	}

	public boolean sendToHost(String hostAddr, int port, ChannelHandler packetHandler,
			String requestHost) {
		return socket.requestConnect(requestHost, packetHandler, hostAddr, port);
	}

	public void restart() {
		socket.stopLoop();
		socket.requestCloseAll();
	}

	public void addListener(MessageHandler listener) {
		int len = netListeners.size();

		boolean bExist = false;

		RefCounter rc = null;

		if (listener == null) {
			return;
		}
		// If an equal handler is already registered, only its count rises; otherwise a new wrapper
		// starts at one.
		for (int i = 0; i < len; ++i) {
			rc = (RefCounter) netListeners.get(i);
			if (((MessageHandler) rc.getData()).equals(listener)) {
				rc.increment();
				bExist = true;
				break;
			}
		}

		if (!bExist) {
			rc = new RefCounter();
			rc.setData(listener);
			rc.increment();
			netListeners.add(rc);
		}

	}

	public void removeListener(MessageHandler listener) {
		RefCounter rc = null;
		int size = this.netListeners.size();
		int index = -1;
		for (int i = 0; i < size; ++i) {
			rc = (RefCounter) netListeners.get(i);
			if (((MessageHandler) rc.getData()).equals(listener)) {
				index = i;
				break;
			}
		}
		// The count drops by one and the entry is removed at zero, so after two adds the first
		// remove leaves a count of 1 and the second removes the entry.
		if (index != -1) {
			int refCount = rc.decrement();
			if (refCount <= 0) {
				this.netListeners.remove(index);
			}
		}
	}

	public void reset() {
		restart();
		// Clearing the field makes the next getInstance build a new manager with a new
		// SocketManager.
		instance = null;
	}

	@Override
	public void refresh() {
		Log.v("NETLOG", "NetFactory::TimerCall++++++++++++++++++");
	}

	public void release() {

		if (connection != null) {
			connection.stopLoading();
			connection = null;
		}
		// This also empties messageListeners, so download listeners must register again after a
		// release.
		clearPending();
	}

	public Message newMessage() {
		return handler.obtainMessage();
	}

	public void clearPending() {
		if (messageListeners.size() > 0) {
			messageListeners.clear();
		}

	}

	// 取得SocketManager
	public SocketManager getSocket() {
		if (socket != null) {
			return socket;
		}
		return null;
	}
}
