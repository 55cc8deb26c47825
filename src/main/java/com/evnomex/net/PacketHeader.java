package com.evnomex.net;

import core.net.ByteBuilder;
import core.net.ByteUtil;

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

	public ByteBuilder builder = null;

	public int parse(byte aData[]) {
		length = ByteUtil.bytesToInt(aData, 0, 4);
		commandId = ByteUtil.bytesToInt(aData, 4, 4);
		timestamp = ByteUtil.bytesToInt(aData, 8, 8);
		return 16;
	}

	protected void buildHeader() {
		builder = new ByteBuilder();
		builder.append(length);
		builder.append(commandId);
		builder.append(timestamp);
	}

	public byte[] toBytes(boolean aUpdate) {
		if (aUpdate || builder == null) {
			buildHeader();
		}
		return builder.toBytes();
	}

}
