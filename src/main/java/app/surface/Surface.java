/*
 * Declares a Disposable that adds no members.
 */
package app.surface;

import app.core2.util.Disposable;

public interface Surface extends Disposable{
}
