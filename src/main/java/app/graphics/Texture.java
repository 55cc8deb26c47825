/*
 * Declares a Disposable that reports its width and height.
 */
package app.graphics;

import app.core2.util.Disposable;

public interface Texture extends Disposable {

    int getWidth();

    int getHeight();
}
