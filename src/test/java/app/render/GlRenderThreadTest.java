/*
 * Checks that the render thread hands each new size to its renderer. A Recorder queues every
 * resize call as text, and the test waits on that queue after each setSize, so the second size
 * must reach the renderer as well as the first.
 */
package app.render;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;

import app.BuildingState;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlRenderThreadTest {
	private static class Recorder implements BuildingState {
		/**
		 * A blocking queue lets the test thread wait for resize calls made on the render thread;
		 * each entry is width and height joined by "x", so resize(10, 10) adds "10x10".
		 */
		final BlockingQueue<String> sizes = new LinkedBlockingQueue<String>();

		public void init() {
		}

		public void resize(int width, int height) {
			sizes.add(width + "x" + height);
		}

		public void draw(Canvas canvas) {
		}
	}

	@Test
	public void renderModeZeroDrawsAgainForANewSize() throws InterruptedException {
		PausableListener owner = new PausableListener(RuntimeEnvironment.getApplication(), new Recorder(), null);
		Recorder renderer = new Recorder();
		GlRenderThread thread = new GlRenderThread(owner, renderer, null);
		thread.setRenderMode(0);
		thread.start();
		try {
			thread.setSize(10, 10);
			// poll gives null after 5 seconds with no resize, so a missing call fails the
			// assertion instead of hanging the test.
			assertEquals("10x10", renderer.sizes.poll(5, TimeUnit.SECONDS));
			thread.setSize(20, 20);
			assertEquals("20x20", renderer.sizes.poll(5, TimeUnit.SECONDS));
		} finally {
			// Stopping in finally ends the thread even when an assertion fails, and the owner is
			// stopped only after the thread has exited.
			thread.requestExitAndWait();
			owner.stop();
		}
	}
}
