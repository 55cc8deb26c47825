/*
 * Turns Android measure specs into a Size using only their size part; the mode bits are dropped.
 */
package app.render;

import android.view.View;

public class MeasureSizeCalculator implements SizeCalculator {

	@Override
	public Size calculate(int widthSpec, int heightSpec) {
		int w = View.MeasureSpec.getSize(widthSpec);
		int h = View.MeasureSpec.getSize(heightSpec);

		return new Size(w, h);
	}
	
}
