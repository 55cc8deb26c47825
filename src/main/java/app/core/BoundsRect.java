/*
 * Integer rectangle that also records the ViewRenderer it belongs to.
 */
package app.core;

import app.geom.IntRectangle;

class BoundsRect extends IntRectangle {
	final ViewRenderer owner;
	protected BoundsRect( ViewRenderer view, int x1, int y1, int x2, int y2 ) {
		super( x1, y1, x2, y2 );
		owner = view;
	}
}
