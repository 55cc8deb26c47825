package core.util;

import java.nio.charset.StandardCharsets;

/**
 * Reads the numbers and strings that ByteWriter writes: numbers little-endian, strings as UTF-8.
 */
public class ByteUtil {
	public static long readLong(byte[] data, int offset, int len) {
		long value = 0;
		for (int i = 0; i < len; i++) {
			value |= (long) (data[offset + i] & 0xff) << (8 * i);
		}
		return value;
	}

	public static int readInt(byte[] data, int offset, int len) {
		return (int) readLong(data, offset, len);
	}

	public static String readString(byte[] data, int offset, int len) {
		return new String(data, offset, len, StandardCharsets.UTF_8);
	}
}
