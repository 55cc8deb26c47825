package com.evnomex.stub;

import com.evnomex.net.PacketHeader;
import com.google.protobuf.MessageLite;

import standin.PlatformServer;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A plain stand-in for the game's servers, not the game's own server: one loopback process that
 * answers the version check and login (port 9800) and the game world (port 9801). It reads the
 * client's frames (16-byte PacketHeader and one protobuf message) with the project's protocol
 * classes and answers each command from a small in-memory World that the requests change.
 *
 * Started in the client's JVM with new GameServer(9800, 9801) and standin.PlatformServer.start(8089)
 * (the token and order URLs the version reply hands out), or both alone with
 * java -cp target/classes:<class path> com.evnomex.stub.GameServer. stubs/hosts maps the client's host
 * names to 127.0.0.1 (-Djdk.net.hosts.file).
 */
public class GameServer {
	final World world = new World();
	private final ServerSocket[] sockets;
	/** The game world's connection (port 9801), to which the world's own moves are pushed. */
	private OutputStream worldOut;

	public GameServer(int... ports) throws IOException {
		sockets = new ServerSocket[ports.length];
		for (int i = 0; i < ports.length; i++) {
			sockets[i] = new ServerSocket(ports[i], 50, InetAddress.getLoopbackAddress());
			final ServerSocket socket = sockets[i];
			Thread acceptor = new Thread("stub-accept-" + ports[i]) {
				@Override
				public void run() {
					accept(socket);
				}
			};
			acceptor.setDaemon(true);
			acceptor.start();
		}
		if (sockets.length > 1) {
			world.worldPort = sockets[1].getLocalPort();
		}
		Thread clock = new Thread("stub-clock") {
			@Override
			public void run() {
				tick();
			}
		};
		clock.setDaemon(true);
		clock.start();
	}

	/**
	 * The world moves by itself: each second what is due (a training done, a march arrived or home, a union's
	 * training, learn, attack or reinforcement) happens, and what it pushes goes to the game world's connection, asked or not.
	 */
	private void tick() {
		while (!sockets[0].isClosed()) {
			try {
				Thread.sleep(1000);
				synchronized (world) {
					world.map.tick();
					world.unions.tick();
					if (worldOut != null) {
						push(worldOut);
					}
				}
			} catch (InterruptedException e) {
				return;
			} catch (IOException e) {
				// the client closed the connection; its next one takes the pushes
			}
		}
	}

	public static void main(String[] args) throws IOException, InterruptedException {
		new GameServer(9800, 9801);
		PlatformServer.start(8089);
		System.out.println("stand-in game server on 127.0.0.1:9800 (version, login) and :9801 (game world)");
		System.out.println("token and order stand-in on 127.0.0.1:8089");
		Thread.currentThread().join();
	}

	public void close() throws IOException {
		for (ServerSocket socket : sockets) {
			socket.close();
		}
	}

	private void accept(ServerSocket server) {
		while (!server.isClosed()) {
			try {
				final Socket client = server.accept();
				Thread reader = new Thread("stub-client") {
					@Override
					public void run() {
						serve(client);
					}
				};
				reader.setDaemon(true);
				reader.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	private void serve(Socket client) {
		try {
			DataInputStream in = new DataInputStream(client.getInputStream());
			OutputStream out = client.getOutputStream();
			byte[] head = new byte[16];
			if (client.getLocalPort() == world.worldPort) {
				synchronized (world) {
					worldOut = out;
				}
			}
			while (true) {
				in.readFully(head);
				PacketHeader header = new PacketHeader();
				header.parse(head);
				byte[] body = new byte[header.length];
				in.readFully(body);
				MessageLite reply;
				synchronized (world) {
					reply = world.answer(header.commandId, body);
					if (reply != null) {
						send(out, header.commandId, reply);
					}
					push(out);
				}
			}
		} catch (IOException e) {
			// the client closed the connection
		} finally {
			try {
				client.close();
			} catch (IOException e) {
			}
		}
	}

	/** Sends the world's pushes on a connection, under the world's lock (one writer at a time). */
	private void push(OutputStream out) throws IOException {
		for (Object[] push : world.pushes) {
			send(out, (Integer) push[0], (MessageLite) push[1]);
		}
		world.pushes.clear();
	}

	static void send(OutputStream out, int command, MessageLite message) throws IOException {
		byte[] body = message.toByteArray();
		PacketHeader header = new PacketHeader();
		header.length = body.length;
		header.commandId = command;
		header.timestamp = System.currentTimeMillis();
		out.write(header.toBytes(true));
		out.write(body);
		out.flush();
	}
}
