package app.core2.util;

/**
 * Something that holds resources until dispose() is called.
 */
public interface Disposable {
	void dispose();
}
