/*
 * Host of the scene: it runs posted actions, sends named string messages and exposes the current
 * Lifecycle scene.
 */
package app.core2;

public interface ScreenHost {
	void post(Runnable action);
	void sendMessage(String name, String data);
	Lifecycle getScene();
}
