/*
 * Checks that StreamReader rebuilds framed packets however the incoming bytes are cut into reads:
 * a frame is a serialized PacketHeader followed by header.length body bytes, and onPacket must
 * fire once for each complete frame. Frames records the command id and a copy of the body for each
 * packet it gets, and feed hands the reader one slice of a prebuilt stream. Tests can therefore
 * split a single stream into any sequence of reads and compare what came out.
 */
package com.evnomex.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FrameTest {
	static class Frames extends StreamReader {
		final List<Integer> commands = new ArrayList<Integer>();
		final List<byte[]> bodies = new ArrayList<byte[]>();

		@Override
		protected void onPacket(FrameBuffer buffer) {
			commands.add(buffer.getHeader().commandId);
			// The body is copied and cut to the header's length, so the recorded bytes are exactly
			// this frame's body whatever the buffer holds afterwards.
			bodies.add(Arrays.copyOf(buffer.getBody(), buffer.getHeader().length));
		}

		void feed(byte[] data, int from, int to) {
			// The reader gets a fresh array sized to the slice, with that size as the count, so it
			// never sees bytes outside from..to.
			processBytes(Arrays.copyOfRange(data, from, to), to - from);
		}
	}

	static byte[] frame(int command, byte[] body) {
		PacketHeader header = new PacketHeader();
		header.length = body.length;
		header.commandId = command;
		byte[] head = header.toBytes(true);
		byte[] out = Arrays.copyOf(head, head.length + body.length);
		System.arraycopy(body, 0, out, head.length, body.length);
		return out;
	}

	@Test
	public void frameSplitAcrossReads() {
		byte[] body = new byte[3000];
		for (int i = 0; i < body.length; i++) {
			body[i] = (byte) i;
		}
		byte[] data = frame(39, body);
		Frames reader = new Frames();
		// Reads of 10 bytes and then up to byte 700 leave the 3000-byte body unfinished, so no
		// packet may be delivered until the last read completes it.
		reader.feed(data, 0, 10);
		reader.feed(data, 10, 700);
		assertEquals(0, reader.commands.size());
		reader.feed(data, 700, data.length);
		assertEquals(Arrays.asList(39), reader.commands);
		assertArrayEquals(body, reader.bodies.get(0));
	}

	@Test
	public void twoFramesInOneRead() {
		byte[] first = frame(41, new byte[] {1, 2, 3});
		byte[] second = frame(5, new byte[] {9, 8});
		byte[] data = Arrays.copyOf(first, first.length + second.length);
		System.arraycopy(second, 0, data, first.length, second.length);
		Frames reader = new Frames();
		reader.feed(data, 0, data.length);
		assertEquals(Arrays.asList(41, 5), reader.commands);
		assertArrayEquals(new byte[] {1, 2, 3}, reader.bodies.get(0));
		assertArrayEquals(new byte[] {9, 8}, reader.bodies.get(1));
	}

	@Test
	public void emptyBodyFrameGoesOutWhenItsHeaderEndsTheRead() {
		byte[] data = frame(44, new byte[0]);
		Frames reader = new Frames();
		// The frame has no body, so its last byte belongs to the header; the packet must still go
		// out when the read that completes the header carries nothing after it.
		reader.feed(data, 0, 9);
		reader.feed(data, 9, data.length);
		assertEquals(Arrays.asList(44), reader.commands);
	}
}
