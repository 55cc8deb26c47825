package app;

import android.graphics.Canvas;

/**
 * What the render thread drives: set up, sized, and asked to draw each frame on a canvas.
 */
public interface BuildingState {
	void init();

	void resize(int width, int height);

	void draw(Canvas canvas);
}
