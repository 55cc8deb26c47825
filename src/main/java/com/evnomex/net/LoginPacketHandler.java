/*
 * Turns a frame from the login socket into a handler message with what 0xF002. Commands 1 and 2
 * are parsed as ActionResult and command 93 as ErrorResponse; arg1 gets the command and arg2 the
 * result or error code. The pending entry on SOCKETID_LOGIN is cleared before sending, and a parse
 * failure sends nothing.
 */
package com.evnomex.net;

import android.os.Message;
import android.util.Log;

import com.evnomex.protocol.ActionResult;
import com.evnomex.protocol.ErrorResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * 登录包处理
 */
public class LoginPacketHandler extends StreamReader {

	@Override
	protected void onPacket(FrameBuffer fb) {

		NetManager nm = NetManager.getInstance();

		Message m = nm.newMessage();
		m.what = 0xF002;

		PacketHeader header = fb.getHeader();
		byte[] frame = fb.getBody();

		// body为空，直接发送消息
		if (null == frame || frame.length <= 0) {
			NetManager.getInstance().getSocket().getConnection("SOCKETID_LOGIN").removePending(header.commandId);
			nm.sendMessage(m);
			return;
		}

		// Parsing reads only the first header.length bytes of the body; a length of 20 on a
		// 30-byte body parses 20 bytes.
		int headerLen = fb.getHeader().length;
		InputStream is = new ByteArrayInputStream(frame, 0, headerLen);

		try {
			int messageId = header.commandId;
			if (messageId == 1) {
				ActionResult registerResult = ActionResult.parseFrom(is);

				m.arg1 = 1;
				m.arg2 = registerResult.getResultCode().getNumber();
				m.obj = registerResult;
			} else if (messageId == 2) {
				ActionResult loginResult = ActionResult.parseFrom(is);

				m.arg1 = 2;
				m.arg2 = loginResult.getResultCode().getNumber();
				m.obj = loginResult;
			} else if (messageId == 93) {
				ErrorResponse errorResponse = ErrorResponse.parseFrom(is);

				m.arg1 = 93;
				m.arg2 = errorResponse.getErrCode().getNumber();
				m.obj = errorResponse;
			}
			// For a command other than 1, 2 or 93, arg1 stays 0, so removePending receives 0.
			NetManager.getInstance().getSocket().getConnection("SOCKETID_LOGIN").removePending(m.arg1);

		} catch (Exception ex) {
			Log.i("rroe", "CompletePacket: " + ex.getMessage());
			// 解析失败时不发送消息
			return;
		} finally {
			try {
				if (null != is) {
					is.close();
				}
			} catch (Exception ex) {
			}
		}

		nm.sendMessage(m);

	}
}
