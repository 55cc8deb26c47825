/*
 * Runs a render loop on its own thread and draws a BuildingState onto a SurfaceHolder canvas.
 * Other threads change shared flags (pause, surface lost or created, size, render mode, exit)
 * under this object's monitor and call notify. The loop takes a snapshot of those flags under the
 * lock, waits while shouldWait is true, and draws outside the lock. After a surface loss it calls
 * init and resize again. Frame times are kept on the owner.
 */
package app.render;

import app.BuildingState;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import java.util.ArrayList;

class GlRenderThread extends Thread {

	final PausableListener owner;
	
	private ArrayList eventQueue = new ArrayList();

	private boolean exited = false;

	private boolean requestPaused;

	private int width = 0;

	private int height = 0;

	/**
	 * Set by setSize and cleared each frame; in render mode 0 the loop waits until the next
	 * setSize sets it again.
	 */
	private boolean readyToRender = true;

	/**
	 * 1 renders continuously; 0 renders only after a size change.
	 */
	private int renderMode = 1;

	private BuildingState renderer;

	private boolean sizeChanged;

	private SurfaceHolder holder;

	GlRenderThread(PausableListener owner, BuildingState renderer, SurfaceHolder holder) {
		super();
		this.owner = owner;
		this.renderer = renderer;
		this.sizeChanged = true;
		this.holder = holder;
		
		setName("GLThread");
	}
	
	private void guardedRunLoop() throws InterruptedException {

		// This local shadows the field of the same name. It starts true so the first frame always
		// calls resize after init.
		boolean sizeChanged = true;
		boolean createRenderer = true;
		while (!exited) {
			boolean lostSurface;
			boolean changed;
			int w;
			int h;
			synchronized (this) {
				// Handle queued events
				while (true) {
					Runnable event = dequeueEvent();
					if (event == null) {
						break;
					}
					event.run();
				}

				// Read before the wait, so a lost surface stays recorded even after
				// onSurfaceCreated clears the field during the wait. This lets the next frame call
				// init and resize again.
				lostSurface = surfaceLost;

				while (shouldWait()) {
					wait();
				}

				if (exited) {
					return;
				}

				// Capture state data from the thread while holding the lock.
				changed = this.sizeChanged;
				w = width;
				h = height;

				this.sizeChanged = false;

				this.readyToRender = false;
			}

			// After the surface was lost the renderer is set up again.
			if (lostSurface) {
				changed = true;
				createRenderer = true;
			}

			if (changed) {
				sizeChanged = true;
			}

			if (createRenderer) {
				renderer.init();
				createRenderer = false;
			}

			if (sizeChanged) {
				renderer.resize(w, h);
	
				sizeChanged = false;
			}
			
			// Keep at least 40 ms between frames
			long now = System.nanoTime();
			// Milliseconds since the stamp taken after the previous sleep, so the time spent
			// drawing and waiting counts toward the 40 ms. For example, 25 ms elapsed gives a 15
			// ms sleep, and 50 ms elapsed gives no sleep.
			owner.frameTime = (now - owner.lastFrameTime) / 1000000.0f;
			int sleepTime = 40 - (int) owner.frameTime;
			if (sleepTime > 0) Thread.sleep(sleepTime);
			owner.lastFrameTime = System.nanoTime();

			// Drawing is skipped until both sizes are positive. unlockCanvasAndPost runs in
			// finally, so the surface is released even if draw throws.
			if (w > 0 && h > 0 && holder != null) {
				Canvas canvas = null;
				try {
					canvas = holder.lockCanvas(null);
					// Locks the holder while drawing, so other code that synchronizes on the same
					// holder cannot run during a draw.
					synchronized (holder) {
						renderer.draw(canvas);
					}
				} finally {
					if (canvas != null) {
						holder.unlockCanvasAndPost(canvas);
					}
				}
			}
		}
	}

	// Waits unless not exited, the surface is usable, the size is known
	// and either a render was requested or the render mode is continuous.
	private boolean shouldWait() {
		if (exited) {
			return false;
		}

		// Waits while paused; onResume clears requestPaused and lets the loop run.
		if (surfaceLost || requestPaused) {
			return true;
		}
		
		if (width <= 0 || height <= 0) { 
			return true;
		}
	
		if (!readyToRender && renderMode != 1) { 
			return true;
		}
		
		return false;
	}
	
	private Runnable dequeueEvent() {
		synchronized (this) {
			// Takes events from the head of the queue in FIFO order and returns null when the
			// queue is empty, which ends the drain loop.
			Runnable r = eventQueue.size() > 0 ? (Runnable) eventQueue.remove(0) : null;
			return r;
		}
	}

	private boolean surfaceLost;

	public void onPause() {
		synchronized (this) {
			requestPaused = true;

			notify();
		}
	}

	public void setRenderMode(int renderMode) {
		// Only 0 and 1 are accepted. Switching to 1 notifies so that a loop waiting on
		// readyToRender wakes up.
		if (!((0 <= renderMode) && (renderMode <= 1))) {
			throw new IllegalArgumentException("renderMode");
		}
		synchronized (this) {
			this.renderMode = renderMode;
			if (renderMode == 1) {
				notify();
			}
		}
	}

	public void setSize(int w, int h) {
		synchronized (this) {
			width = w;
			height = h;
			sizeChanged = true;
			readyToRender = true;
			notify();
		}
	}

	public void onResume() {
		synchronized (this) {
			requestPaused = false;
			notify();
		}
	}

	public void onSurfaceLost() {
		synchronized (this) {
			surfaceLost = true;
		}
	}
	
	public void onSurfaceCreated() {
		synchronized (this) {
			surfaceLost = false;
			notify();
		}
	}

	/**
	 * Sets the exit flag, wakes the loop and joins this thread. If interrupted while waiting, it
	 * restores the caller's interrupt flag. Calling it from the render thread itself would block
	 * on its own join.
	 */
	public void requestExitAndWait() {
		synchronized (this) {
			exited = true;
			notify();
		}
		try {
			join();
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public void run() {
		try {
			// renderLock is held for the whole loop and released in finally. An
			// InterruptedException from waiting or sleeping ends the thread.
			PausableListener.renderLock.acquire();
			guardedRunLoop();
		} catch (InterruptedException e) {
		} finally {
			PausableListener.renderLock.release();
		}
	}


}
