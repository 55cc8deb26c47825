/*
 * Dispatches messages to NetManager's listeners on this Handler's thread. Messages with what 57346
 * or 57347 go to messageListeners as MessageListener, and all others go to a copy of netListeners
 * as MessageHandler. Both lists hold RefCounter wrappers; empty wrappers are skipped, and the
 * first listener that returns true ends the dispatch.
 */
package com.evnomex.net;

import android.os.Handler;
import android.os.Message;

import com.evnomex.util.RefCounter;

import java.util.ArrayList;

/**
 * 网络消息管理器
 */
public class NetDispatchHandler extends Handler {
	final NetManager owner;

	public NetDispatchHandler(NetManager owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		RefCounter mh;
		// 处理下载事件，和普通消息事件
		if (57346 == msg.what || 57347 == msg.what) {
			for (int i = 0; i < owner.messageListeners.size(); ++i) {
				mh = (RefCounter) owner.messageListeners.get(i);
				if (mh == null || mh.getData() == null) {
					continue;
				}

				if (((MessageListener) mh.getData()).onMessage(msg)) {
					break;
				}
			}
		} else {

			// Iterating a clone lets handlers add or remove listeners during dispatch without
			// disturbing this loop; the clone is also kept in listenerSnapshot.
			owner.listenerSnapshot = (ArrayList) owner.netListeners.clone();
			ArrayList snapShot = owner.listenerSnapshot;
			for (int i = 0; i < snapShot.size(); ++i) {
				mh = (RefCounter) snapShot.get(i);

				// 如果这个监听器不存在，或者监听器数据为null则继续
				if (mh == null || mh.getData() == null) {
					continue;
				}

				if (((MessageHandler) mh.getData()).handle(msg)) {
					break;
				}
			}
		}

	}
}
