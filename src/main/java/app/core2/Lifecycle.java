/*
 * Callbacks a scene receives from its host: start, stop, pause, resume, surface size change and
 * destroy.
 */
package app.core2;

public interface Lifecycle {
	void onStart();
	void onStop();
	void onPause();
	void onResume();
	void onSurfaceChanged(int width, int height);
	void onDestroy();
}
