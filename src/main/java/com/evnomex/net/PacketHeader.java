/*
 * Reads and writes the 16-byte frame header: length at offset 0, command id at 4 and timestamp at
 * 8. parse returns the number of bytes it consumed. toBytes reuses the cached encoding unless told
 * to update or nothing has been built yet, so after changing a field, call toBytes(true).
 */
package com.evnomex.net;

import core.util.ByteUtil;
import core.util.ByteWriter;

/**
 * 封包头部处理，时间戳，封包命令，
 */
public class PacketHeader {
	/** 长度 */
	public int length = 0;

	/** 网络指令 */
	public int commandId = 0;

	/** 时间戳 */
	public long timestamp = 0;

	public ByteWriter builder = null;

	public int parse(byte aData[]) {
		length = ByteUtil.readInt(aData, 0, 4);
		commandId = ByteUtil.readInt(aData, 4, 4);
		timestamp = ByteUtil.readLong(aData, 8, 8);
		return 16;
	}

	protected void buildHeader() {
		builder = new ByteWriter();
		builder.writeInt(length);
		builder.writeInt(commandId);
		builder.writeLong(timestamp);
	}

	public byte[] toBytes(boolean aUpdate) {
		if (aUpdate || builder == null) {
			buildHeader();
		}
		return builder.toByteArray();
	}

}
