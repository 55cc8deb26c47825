package app.render;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.BuildingState;

import java.util.concurrent.Semaphore;

/**
 * The SurfaceView the game is drawn on: its render thread draws the renderer on the surface's
 * canvas while the view is resumed and the surface has a size.
 */
public class PausableListener extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * Held by each render thread while it lives. A paused thread draws nothing, so the thread of an
	 * activity under another (the city's MainActivity under a battle's or a transcript's, which
	 * MainActivity opens as activities of their own) keeps its permit without holding up the one on top.
	 **/
	static final Semaphore renderLock = new Semaphore(Integer.MAX_VALUE);

	/** milliseconds the last frame took without its pacing sleep, set by the render thread to pace frames **/
	float frameTime;
	long lastFrameTime = System.nanoTime();

	private final SizeCalculator sizeCalculator;
	private final BuildingState renderer;
	private GlRenderThread renderThread;
	/** The surface's size, for a render thread started again on resume. */
	private int width;
	private int height;
	/** Set while the activity is paused: its render thread has ended and let go of the render lock. */
	private boolean stopped;

	public PausableListener(Context context, BuildingState renderer, SizeCalculator sizeCalculator) {
		super(context);
		this.sizeCalculator = sizeCalculator;
		this.renderer = renderer;
		getHolder().addCallback(this);
		renderThread = new GlRenderThread(this, renderer, getHolder());
		renderThread.start();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Size size = sizeCalculator.calculate(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(size.width, size.height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		renderThread.onSurfaceCreated();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		this.width = width;
		this.height = height;
		renderThread.setSize(width, height);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		renderThread.onSurfaceLost();
	}

	/**
	 * Only one render thread holds the render lock at a time, for as long as it runs: a paused
	 * activity's thread ends, so that the game screen of an activity started over it (the union map,
	 * a battle on a MainActivity of its own) can draw.
	 */
	public void pause() {
		renderThread.onPause();
		renderThread.interrupt();
		renderThread.requestExitAndWait();
		stopped = true;
	}

	/**
	 * A new render thread takes the place of the one that ended on pause, at the surface's size; the
	 * renderer, already set up, is only resized and drawn again.
	 */
	public void resume() {
		if (stopped) {
			stopped = false;
			renderThread = new GlRenderThread(this, renderer, getHolder());
			renderThread.start();
			renderThread.setSize(width, height);
		}
		renderThread.onResume();
	}

	/**
	 * The view leaves its window when its activity is destroyed: the render thread ends with it.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		renderThread.requestExitAndWait();
	}

	/**
	 * Ends the render thread and waits for it.
	 */
	public void stop() {
		renderThread.requestExitAndWait();
	}
}
