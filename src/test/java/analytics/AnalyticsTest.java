package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dataeye.core.AutoSwitch;
import com.dataeye.core.UserStore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	// One collector for the class: the agent keeps its host costs in settings that outlive a test.
	private static final LinkedBlockingQueue<String> uploads = new LinkedBlockingQueue<String>();
	private static HttpServer collector;
	private static int failedUploads = 0;

	private static void startCollector() throws IOException {
		if (collector != null) return;
		collector = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		collector.createContext("/dc/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				InputStream in = exchange.getRequestBody();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) != -1;) body.write(buf, 0, n);
				String text = body.toString("UTF-8");
				boolean upload = exchange.getRequestURI().getPath().equals("/dc/sync_adr");
				if (upload) uploads.add(text);
				// The first two uploads that carry the event fail, so their records must be sent again.
				boolean fail = upload && text.contains("open ChargeActivity") && failedUploads++ < 2;
				exchange.sendResponseHeaders(!upload ? 404 : fail ? 500 : 200, -1);
				exchange.close();
			}
		});
		collector.start();
		AutoSwitch.defaultHost = "127.0.0.1:" + collector.getAddress().getPort();
	}

	// Between tests Robolectric drops what background loopers still hold, a preferences write queued behind
	// another among it; the agent's database thread, which outlives a test, then waits in that commit for
	// good, holding UserStore's lock that the next test's login takes. So its work ends with the test.
	@After
	public void finishTheAgentsWork() {
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			if (looper != Looper.getMainLooper()) shadowOf(looper).idle();
		}
	}

	@Test
	public void recordedEventChargesAndLoginReachTheCollectorAgainAfterFailedUploads() throws Exception {
		startCollector();
		Analytics.resumeSession(RuntimeEnvironment.getApplication());
		Analytics.login("player1");
		Analytics.setLevel(5);
		Analytics.countEvent("open ChargeActivity");
		// Two charges in one second: the second may not take the place of the first, still unsent.
		while (System.currentTimeMillis() % 1000 > 500) Thread.sleep(10);
		Analytics.recordCharge("order-7", 60, "standin", 6, "CNY");
		Analytics.recordCharge("order-8", 60, "standin", 6, "CNY");

		JSONObject failed = new JSONObject(nextUploadWith("open ChargeActivity"));
		assertEquals("player1", failed.getString("accountId"));
		assertTrue(failed.toString().contains("order-7"));
		// The login's online record carries the account's level.
		assertEquals(5, failed.getJSONArray("online").getJSONObject(0).getInt("level"));
		nextUploadWith("order-8");

		AutoSwitch.firstSyncIntervalMs = 0;
		Analytics.resumeSession(RuntimeEnvironment.getApplication());
		String retried = nextUploadWith("open ChargeActivity");
		assertTrue(retried.contains("order-7"));
		assertTrue(retried.contains("order-8"));
	}

	@Test
	public void eventCountsAndFirstChargeAreKeptPerAccount() throws Exception {
		startCollector();
		Analytics.resumeSession(RuntimeEnvironment.getApplication());
		Analytics.login("alice");
		Analytics.countEvent("open MailActivity");
		Analytics.logout();
		Analytics.login("bob");
		Analytics.countEvent("open MailActivity");
		Analytics.recordCharge("order-9", 60, "standin", 6, "CNY");
		Analytics.recordCharge("order-10", 60, "standin", 6, "CNY");

		// Bob opened the mail screen once; Alice's count is not his.
		JSONObject first = new JSONObject(nextUploadWith("order-9"));
		assertEquals(1, first.getJSONArray("events").getJSONObject(0).getLong("duration"));
		assertTrue(first.getJSONArray("payments").getJSONObject(0).getBoolean("firstPayment"));
		JSONObject second = new JSONObject(nextUploadWith("order-10"));
		assertFalse(second.getJSONArray("payments").getJSONObject(0).getBoolean("firstPayment"));
	}

	@Test
	public void anAccountWhoseNameIsPartOfAnEarlierOneIsStillCounted() throws Exception {
		startCollector();
		Analytics.resumeSession(RuntimeEnvironment.getApplication());
		Analytics.login("erin");
		int accounts = UserStore.accountCount;
		Analytics.login("rin");
		assertEquals(accounts + 1, UserStore.accountCount);
		Analytics.login("erin");
		assertEquals(accounts + 1, UserStore.accountCount);
	}

	private String nextUploadWith(String text) throws InterruptedException {
		for (String body; (body = uploads.poll(10, TimeUnit.SECONDS)) != null;) {
			if (body.contains(text)) return body;
		}
		throw new AssertionError("no upload carried " + text);
	}
}
