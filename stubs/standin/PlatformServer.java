// Stand-in for the game's account and order servers (not the vendor's code), on loopback only.
// POST /token with code=<user id>.<nonce> answers {"token":{"access_token"},"user":{"id"}} built
// from the code; POST /order records nothing and answers {"ErrorCode":1} for an order that has a
// serial, a player and a positive amount, else {"ErrorCode":0}. GET /help answers the game's help page, the
// one the program bundles (src/main/assets/helpDOC.html, read from the project's root).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PlatformServer implements HttpHandler {
	/** The help page the program bundles. */
	static final String HELP = "src/main/assets/helpDOC.html";

	/**
	 * Port 0 takes a free port; the URLs are "http://127.0.0.1:<port>/token" and ".../order".
	 */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new PlatformServer());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
		System.out.println("token: http://127.0.0.1:" + server.getAddress().getPort() + "/token");
		System.out.println("order: http://127.0.0.1:" + server.getAddress().getPort() + "/order");
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = readForm(exchange.getRequestBody());
		String path = exchange.getRequestURI().getPath();
		int status = 200;
		String reply;
		String type = "application/json";
		try {
			if (path.equals("/help")) {
				reply = new String(Files.readAllBytes(Paths.get(HELP)), "UTF-8");
				type = "text/html; charset=utf-8";
			} else if (path.equals("/token")) {
				String code = form.get("code");
				if (code != null && code.matches("\\d+\\.[0-9a-f]+")) {
					JSONObject obj = new JSONObject();
					obj.put("token", new JSONObject().put("access_token", sha256(code)));
					obj.put("user", new JSONObject().put("id", code.substring(0, code.indexOf('.'))));
					reply = obj.toString();
				} else {
					status = 400;
					reply = "{\"error\":\"invalid_code\"}";
				}
			} else if (path.equals("/order")) {
				boolean valid = !isEmpty(form.get("CooOrderSerial")) && !isEmpty(form.get("Uin"))
						&& Float.parseFloat(form.get("OrderMoney")) > 0;
				reply = new JSONObject().put("ErrorCode", valid ? 1 : 0).toString();
			} else {
				status = 404;
				reply = "{}";
			}
		} catch (Exception e) {
			status = 400;
			reply = "{\"error\":\"bad_request\"}";
		}
		byte[] bytes = reply.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	private static Map<String, String> readForm(InputStream in) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) != -1;) {
			body.write(buf, 0, n);
		}
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.toString("UTF-8").split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	private static String sha256(String text) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"))) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
