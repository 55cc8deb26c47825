/*
 * Runs the shared NetManager against real loopback sockets and records every message it
 * dispatches, so each test can assert on the what, arg1, arg2 and obj values for connects, sends,
 * timeouts and peer closes. Before each test the recorder is registered and any leftover socket is
 * stopped; afterwards the manager is reset. await idles Robolectric's main looper while polling
 * the recorded list, so messages posted to that looper get delivered while the test waits.
 */
package com.evnomex.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetManagerTest {
	private final List<Message> received = new ArrayList<Message>();
	private final MessageHandler recorder = new MessageHandler() {
		@Override
		public boolean handle(Message msg) {
			// Android recycles a Message once it has been dispatched, so a copy is kept for later
			// assertions.
			received.add(Message.obtain(msg));
			return false;
		}
	};
	private NetManager manager;

	@Before
	public void start() {
		manager = NetManager.getInstance();
		manager.addListener(recorder);
		// getInstance hands back the same manager every test uses, so connections from an earlier
		// test are closed first.
		manager.stopSocket();
	}

	@After
	public void stop() {
		manager.reset();
	}

	/**
	 * Polls for up to 5 seconds. Each pass runs pending main-looper work, then scans all recorded
	 * messages for the first one with the wanted what. On timeout, fail throws, so the null return
	 * is never reached.
	 */
	private Message await(int what) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			for (Message m : received) {
				if (m.what == what) {
					return m;
				}
			}
			Thread.sleep(20);
		}
		fail("no message " + what);
		return null;
	}

	@Test
	public void postedMessageReachesRegisteredHandler() throws InterruptedException {
		Message msg = manager.newMessage();
		msg.what = 61442;
		msg.arg1 = 90;
		manager.sendMessage(msg);
		assertEquals(90, await(61442).arg1);
	}

	@Test
	public void connectToClosedPortReports500() throws Exception {
		// Binding port 0 and closing the socket at once yields a loopback port with no listener,
		// so the connect is refused.
		ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int port = probe.getLocalPort();
		probe.close();
		manager.sendToHost("127.0.0.1", port, new PacketHandler(), "SOCKETID_GAMEWORLD");
		Message msg = await(61440);
		assertEquals(500, msg.arg2);
		assertEquals("SOCKETID_GAMEWORLD", msg.obj);
	}

	@Test
	public void sendWithoutItsSocketFailsAndIsNotKept() throws Exception {
		SendCommand send = new SendCommand();
		send.cmd = 93;
		send.socketId = "SOCKETID_LOGIN";
		// No socket with this id was opened in this test, so the send must be reported at once
		// (arg1 is the command, arg2 is 508) and must not remain in the pending queue.
		send.buffer = ByteBuffer.wrap(new byte[16]);
		manager.sendCommand(send);
		Message msg = await(61441);
		assertEquals(93, msg.arg1);
		assertEquals(508, msg.arg2);
		assertEquals(0, manager.getSocket().pendingQueue.size());
	}

	@Test
	public void socketIsFoundByItsIdsText() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		// new String gives an id with equal text but a different object, so the lookup below
		// passes only if connections are matched by equals and not by identity.
		manager.sendToHost("127.0.0.1", server.getLocalPort(), new PacketHandler(), new String("SOCKETID_GAMEWORLD"));
		assertEquals(0, await(61440).arg2);
		assertTrue(manager.getSocket().getConnection("SOCKETID_GAMEWORLD") != null);
		server.close();
	}

	@Test
	public void unansweredRequestTimesOut() throws Exception {
		ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		manager.sendToHost("127.0.0.1", silent.getLocalPort(), new PacketHandler(), "SOCKETID_GAMEWORLD");
		assertEquals(0, await(61440).arg2);
		SendCommand send = new SendCommand();
		send.cmd = 44;
		send.socketId = "SOCKETID_GAMEWORLD";
		send.buffer = ByteBuffer.wrap(new byte[16]);
		manager.sendCommand(send);
		await(61441);
		// The pending request is kept under its command number, 44.
		PendingRequest pending = (PendingRequest) manager.getSocket().getConnection("SOCKETID_GAMEWORLD").getPending().get(44);
		// 16 s old: past the 15 s limit
		pending.time -= 16000000000L;
		// The time is in nanoseconds (16000000000 is 16 s), so backdating the entry lets the
		// expiry fire without a real wait; the resulting message carries the command in arg1.
		Message msg = await(61446);
		assertEquals(44, msg.arg1);
		silent.close();
	}

	@Test
	public void peerCloseIsReported() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		manager.sendToHost("127.0.0.1", server.getLocalPort(), new PacketHandler(), "SOCKETID_GAMEWORLD");
		// The server side accepts and closes at once, so the client reaches end of stream after a
		// successful connect, which is reported with the socket's id in obj.
		server.accept().close();
		assertEquals(0, await(61440).arg2);
		assertEquals("SOCKETID_GAMEWORLD", await(61443).obj);
		server.close();
	}

	@Test
	public void connectedSocketOutlivesConnectTimeout() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		manager.sendToHost("127.0.0.1", server.getLocalPort(), new PacketHandler(), "SOCKETID_GAMEWORLD");
		assertEquals(0, await(61440).arg2);
		SocketSession session = manager.getSocket().getConnection("SOCKETID_GAMEWORLD");
		// 26 s after the connect: past the 25 s connect limit
		session.getTimeout().time -= 26000000000L;
		// The sleep gives the connect-timeout check a chance to run against the backdated start.
		// After it, none of the recorded messages may carry the codes ruled out below, and the
		// same session object must still be registered.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		for (Message m : received) {
			assertTrue(m.what != 61449 && m.arg2 != 500);
		}
		assertEquals(session, manager.getSocket().getConnection("SOCKETID_GAMEWORLD"));
		server.close();
	}
}
