/*
 * Immutable width and height pair.
 */
package app.render;

public class Size {
	
	public final int width;

	public final int height;
	
	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}

}
