/*
 * Appends each downloaded chunk of the update package to /EvnoMex.apk and skips null or empty
 * chunks; chunks must arrive in order because every call appends.
 */
package com.evnomex.net;

import android.os.Message;

import com.evnomex.util.FileUtils;

/**
 *  升级的版本下载数据内容处理
 */
public class ApkWriter implements DataSink{

	@Override
	public void onData(byte[] buf, int len, int handle, int remained) {
		Message msg = NetManager.getInstance().newMessage();
		msg.what = 57347;
		if (null != buf && len > 0) {

			FileUtils.appendBytes(buf, len, "/EvnoMex.apk");
		}

	}

}
