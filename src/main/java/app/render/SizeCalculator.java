/*
 * Maps a width spec and a height spec to a Size.
 */
package app.render;

public interface SizeCalculator {

	Size calculate(int widthSpec, int heightSpec);
}
