package core.utils;

import app.geom.IntMap;

/**
 * How a source size is fitted into a target size.
 */
public enum Scaling {
	none, stretch;

	/**
	 * The size the source takes in the target.
	 */
	public IntMap apply(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
		if (this == stretch)
			return new IntMap(targetWidth, targetHeight);
		return new IntMap(sourceWidth, sourceHeight);
	}
}
