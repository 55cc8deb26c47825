/*
 * Wraps an Android Bitmap as a Texture; the bitmap may be absent, and then width and height both
 * report 0.
 */
package app.core;

import android.graphics.Bitmap;

import app.graphics.Texture;

public class BitmapHolder implements Texture {
	private Bitmap bitmap = null;
	
	public BitmapHolder(){
		//Empty Bitmap
	}
	
	public BitmapHolder(Bitmap image){
		bitmap = image;
	}
	
	public Bitmap getBitmap(){
		return bitmap;
	}
	
	public void setBitmap(Bitmap newBitmap){
		bitmap = newBitmap;
	}

	@Override
	public void dispose() {
		// A bitmap already recycled elsewhere is not recycled again; after a successful dispose
		// hasBitmap returns false.
		if(bitmap != null && !bitmap.isRecycled()){
			bitmap.recycle();
			bitmap = null;
		}
	}

	@Override
	public int getWidth() {
		return bitmap != null ? bitmap.getWidth() : 0;
	}

	@Override
	public int getHeight() {
		return bitmap != null ? bitmap.getHeight() : 0;
	}
	
	public boolean hasBitmap(){
		return bitmap != null;
	}
}
