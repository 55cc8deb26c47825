/*
 * A screen that also reports key state: per-frame update, resize, show/hide, pause/resume and
 * disposal.
 */
package app.core2;

import app.display.KeyState;

public interface Screen extends KeyState {
	void update(float timeDelta);
	void resize(int width, int height);
	void show();
	void hide();
	void pause();
	void resume();
	void dispose();
}
