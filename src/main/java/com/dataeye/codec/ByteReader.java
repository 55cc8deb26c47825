package com.dataeye.codec;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads the agent's binary records: big-endian numbers and modified UTF-8 strings, as DataOutputStream writes them.
 */
public class ByteReader {

	private final DataInputStream in;

	public ByteReader(byte[] data) {
		in = new DataInputStream(new ByteArrayInputStream(data));
	}

	public int readInt() throws IOException {
		return in.readInt();
	}

	public long readLong() throws IOException {
		return in.readLong();
	}

	public boolean readBoolean() throws IOException {
		return in.readBoolean();
	}

	public String readString() throws IOException {
		return in.readUTF();
	}
}
