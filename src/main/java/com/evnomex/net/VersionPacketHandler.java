/*
 * Turns a frame from the SOCKETID_VERSION_VERIFY connection into a handler message with what
 * 61442. Command 90 is parsed as ServerMessage, setting arg1 to 90, arg2 to the result code and
 * obj to the message. Other commands, or an empty body, send the message with no payload. The
 * pending entry for the header's command id is cleared first, and a parse exception sends nothing.
 */
package com.evnomex.net;

import android.os.Message;
import android.util.Log;

import com.evnomex.protocol.ServerMessage;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 *  获取服务器版本号
 */
public class VersionPacketHandler  extends StreamReader {
	
	@Override
	protected void onPacket(FrameBuffer fb) {
		NetManager nm = NetManager.getInstance();
		Message m = nm.newMessage();
		m.what = 61442;

		PacketHeader header = fb.getHeader();
		byte[] frame = fb.getBody();
		
		// body为空，直接发送消息
		if (null == frame || frame.length <= 0) {
			NetManager.getInstance().getSocket().getConnection("SOCKETID_VERSION_VERIFY").removePending(header.commandId);
			nm.sendMessage(m);
			return;
		}
		
		// Only the first header.length bytes of the body are parsed, capped at the body's actual
		// size.
		int headerLen = fb.getHeader().length;
		InputStream is = new ByteArrayInputStream(frame, 0, headerLen);
		try {
			if(header.commandId == 90){
				ServerMessage serversMessage = ServerMessage.parseFrom(is);
				m.arg1 = 90;
				m.arg2 = serversMessage.getResult().getNumber();
				m.obj = serversMessage;
				
				Log.e("jdoe ---", "Cmd ID -----> " + serversMessage.getHeader().getCmd().getNumber());
				
			}
			
   		  	NetManager.getInstance().getSocket().getConnection("SOCKETID_VERSION_VERIFY").removePending((int) header.commandId);
      
		} catch (Exception ex) {
			Log.i("jdoe","CompletePacket: " + ex.getMessage());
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
