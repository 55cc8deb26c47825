/*
 * Callback for a failed load, given the id, the type and the cause.
 */
package app.screen.loader;

public interface ErrorHandler {
	public void onError(String id2, Class type, Throwable e);
}
