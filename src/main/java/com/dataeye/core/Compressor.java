package com.dataeye.core;

import com.dataeye.codec.Codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * Gzips crash traces; encode and decode turn the stored bytes to and from database text.
 */
public class Compressor {

	public static byte[] compress(String text) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(out);
		gzip.write(text.getBytes("UTF-8"));
		gzip.close();
		return out.toByteArray();
	}

	public static String encode(byte[] data) {
		return Codec.encode(data);
	}

	public static byte[] decode(String text) {
		return Codec.decode(text);
	}
}
