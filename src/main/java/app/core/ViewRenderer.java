package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import app.BuildingState;
import app.graphics.Batch;
import app.graphics.Display;
import app.graphics.Style;
import app.render.PausableListener;
import app.render.SizeCalculator;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen service (Services.screen): owns the view the render thread draws on and, on that
 * thread, runs the posted runnables and the host's lifecycle listener. The listener's names are
 * those of the game's screen manager: onPause makes the first screen, onResume renders a frame,
 * onStart pauses and onStop resumes.
 */
public class ViewRenderer implements Display, BuildingState {
	protected final AndroidApplication app;
	protected final View pausableListener;
	protected final CanvasGraphics canvasGraphics = new CanvasGraphics();
	protected final PaintWrapper textSettings = new PaintWrapper();
	private boolean created = false;
	private long lastDrawTime = 0;
	private float delta = 0;

	public ViewRenderer(AndroidApplication app, AppConfig config, SizeCalculator sizeCalculator) {
		this.app = app;
		this.pausableListener = new PausableListener(app, this, sizeCalculator);
	}

	public View getView() {
		return pausableListener;
	}

	@Override
	public int getWidth() {
		return pausableListener.getWidth();
	}

	@Override
	public int getHeight() {
		return pausableListener.getHeight();
	}

	@Override
	public float getPixelDensity() {
		return app.getResources().getDisplayMetrics().density;
	}

	@Override
	public Batch getCanvas() {
		return canvasGraphics;
	}

	@Override
	public Style getTextSettings() {
		return textSettings;
	}

	/**
	 * The seconds since the frame before this one was drawn (the render thread's pacing sleep
	 * included).
	 */
	@Override
	public float getDelta() {
		return delta;
	}

	@Override
	public void init() {
		if (!created) {
			created = true;
			app.getScene().onPause();
		}
	}

	@Override
	public void resize(int width, int height) {
		app.getScene().onSurfaceChanged(width, height);
	}

	@Override
	public void draw(Canvas canvas) {
		if (canvas == null)
			return;
		long now = System.nanoTime();
		delta = lastDrawTime == 0 ? 0 : (now - lastDrawTime) / 1000000000f;
		lastDrawTime = now;
		List runnables;
		synchronized (app.pendingRunnables) {
			runnables = new ArrayList(app.pendingRunnables);
			app.pendingRunnables.clear();
		}
		for (int i = 0; i < runnables.size(); i++) {
			((Runnable) runnables.get(i)).run();
		}
		canvas.drawColor(Color.BLACK);
		canvasGraphics.setCanvas(canvas);
		app.getScene().onResume();
		canvasGraphics.setCanvas(null);
	}

	public void pause() {
		app.getScene().onStart();
	}

	public void resume() {
		app.getScene().onStop();
	}

	public void stop() {
		((PausableListener) pausableListener).stop();
	}

	public void dispose() {
		app.getScene().onDestroy();
	}
}
