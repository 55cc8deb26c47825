/*
 * Implements the Batch drawing interface on an Android Canvas supplied through setCanvas. Until a
 * canvas is set, draw, save, rotate and restore calls leave nothing drawn, and clipRect returns
 * false. Styles are PaintWrapper instances whose Paint is unwrapped for each call.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.geom.IntRectangle;
import app.geom.IntSet;
import app.graphics.Batch;
import app.graphics.Style;
import app.graphics.Texture;
import app.graphics.TextureRegion;

public class CanvasGraphics implements Batch {
	private Canvas canvas = null;
	
	public CanvasGraphics(){}
	
	@Override
	public void save() {
		if(canvas != null){
			canvas.save();
		}
	}

	@Override
	public void rotate(float degrees, float px, float py) {
		if(canvas != null){
			canvas.rotate(degrees, px, py);
		}
	}

	@Override
	public void drawRect(float x1, float y1, float x2, float y2, Style paint) {
		Paint paintObj = ((PaintWrapper)paint).getPaint();
		if(canvas != null){
			canvas.drawRect(x1, y1, x2, y2, paintObj);
		}
	}
	
	public void setCanvas(Canvas canvas){
		this.canvas = canvas;
	}

	public void drawBitmap(Texture image, IntRectangle src, IntSet dst, Style paint) {
		BitmapHolder bitmap = (BitmapHolder)image;
		PaintWrapper wrapper = (PaintWrapper)paint;
		// Only this method and drawRegion accept a null style, passing a null Paint on to the
		// canvas.
		Paint p = wrapper != null ? wrapper.getPaint() : null;
		// Both rectangles turn x, y, width, height into left, top, right, bottom edges; x=10 with
		// width=30 gives left 10, right 40.
		RectF dstRect = new RectF(dst.getX(), dst.getY(), dst.getX() + dst.getWidth(), dst.getY() + dst.getHeight()); 
		Rect srcRect = new Rect(src.getX(), src.getY(), src.getX() + src.getWidth(), src.getY() + src.getHeight());
		// A holder without a bitmap is skipped, so an empty texture draws nothing.
		if(canvas != null && bitmap.getBitmap() != null){
			canvas.drawBitmap(bitmap.getBitmap(), srcRect, dstRect, p);
		}
	}	
	@Override
	public void drawRegion(TextureRegion src, IntRectangle dst, IntSet dstRect, Style paint) {
		// The source rectangle is built from dst and then moved by the region's origin: a region
		// at (64, 0) with dst at (8, 4) reads from (72, 4) in the texture, while dstRect is where
		// it lands.
		IntRectangle srcRect = new IntRectangle(dst);
		srcRect.setX(src.getRegionX() + dst.getX());
		srcRect.setY(src.getRegionY() + dst.getY());
		drawBitmap(src.getTexture(), srcRect, dstRect, paint);
	}

	@Override
	public void drawText(String text, float x, float y, Style paint) {
		Paint obj = ((PaintWrapper)paint).getPaint();
		if(canvas != null){
			canvas.drawText(text, x, y, obj);
		}
	}

	@Override
	public void drawTextRange(String text, int start, int end, float x,
			float y, Style paint) {
		Paint obj = ((PaintWrapper)paint).getPaint();
		if(canvas != null){
			canvas.drawText(text, start, end, x, y, obj);
		}
	}
	
	@Override
	public void drawStyledText(String line, int start, int end, float x,
			float y, Style paint, Typeface typeface) {
		Paint obj = ((PaintWrapper)paint).getPaint();
		// A fresh Paint copied from the style carries the typeface, so the shared PaintWrapper's
		// Paint keeps its own.
		Paint newP = new Paint();
		newP.set(obj);
		newP.setTypeface(typeface);
		if(canvas != null){
			canvas.drawText(line, start, end, x, y, newP);
		}		
	}

	@Override
	public boolean clipRect(float x1, float y1, float x2, float y2) {
		if(canvas != null){
			// The canvas reports whether the clip that results is non-empty.
			return canvas.clipRect(x1, y1, x2, y2);
		}
		return false;
	}

	@Override
	public void restore() {
		if(canvas != null){
			canvas.restore();
		}
	}
}
