/*
 * Adapts one Android Paint to the Style interface: measuring, colour, alpha, stroke width and draw
 * mode all read or change that Paint, which CanvasGraphics unwraps for drawing.
 */
package app.core;

import android.graphics.Paint;

import app.graphics.BitmapFont;
import app.graphics.DrawMode;
import app.graphics.Style;

public class PaintWrapper implements Style {
	private BitmapFont font = null;
	private Paint paint = new Paint();
	
	@Override
	public float measureText(String text) {
		return paint.measureText(text);
	}

	@Override
	public float measureText(String text, int start, int end) {
		return paint.measureText(text, start, end);
	}

	@Override
	public float measureChars(char[] c, int index, int count) {
        return paint.measureText(c, index, count);
	}

	public Paint getPaint() {
		return paint;
	}
	
	@Override
	public void setScale(float width) {
		// Scale here means stroke width, not text size.
		paint.setStrokeWidth(width);
	}

	@Override
	public void setColor(int color) {
		paint.setColor(color);
	}

	@Override
	public void setFont(BitmapFont font) {
		// The font's text size goes into the Paint first, and the Paint's metrics for that size
		// are then written back into the font.
		this.font = font;
		paint.setTextSize(this.font.getTextSize());		
		android.graphics.Paint.FontMetrics metrics = paint.getFontMetrics();
		this.font.setDescent(metrics.descent);
		this.font.setAscent(metrics.ascent);
		this.font.setBottom(metrics.bottom);
		this.font.setTop(metrics.top);
	}

	@Override
	public void setDrawMode(DrawMode style) {
		switch(style){
		case GMFILL:
			paint.setStyle(Paint.Style.FILL);
			break;
		case GMSTROKE:
			paint.setStyle(Paint.Style.STROKE);
			break;
		// Any mode other than GMFILL or GMSTROKE both fills and strokes.
		default:
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
		}		
	}

	@Override
	public void setAntiAlias(boolean in) {
		paint.setAntiAlias(in);
	}
	
	@Override
	public int getAlpha() {
		return paint.getAlpha();
	}

	@Override
	public void setAlpha(int newAlpha) {
		paint.setAlpha(newAlpha);
	}

}
