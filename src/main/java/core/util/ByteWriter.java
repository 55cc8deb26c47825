/*
 * Appends values to an in-memory buffer in call order, so a reader such as ByteUtil must read the
 * fields in that same order and must know each string's byte length.
 */
package core.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Collects bytes for a packet or record: numbers little-endian, strings as UTF-8 with no length.
 */
public class ByteWriter {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private void writeNumber(long value, int len) {
		for (int i = 0; i < len; i++) {
			// Writes the low byte of value shifted right by 8*i, low byte first: 0x0102 as a short
			// gives 02 then 01.
			out.write((int) (value >> (8 * i)));
		}
	}

	public void writeByte(byte value) {
		out.write(value);
	}

	public void writeShort(int value) {
		writeNumber(value, 2);
	}

	public void writeInt(int value) {
		writeNumber(value, 4);
	}

	public void writeLong(long value) {
		writeNumber(value, 8);
	}

	public void writeString(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		out.write(bytes, 0, bytes.length);
	}

	public byte[] toByteArray() {
		return out.toByteArray();
	}
}
