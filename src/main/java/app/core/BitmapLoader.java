package app.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import app.core2.Services;
import app.graphics.PixmapFactory;
import app.graphics.PixmapConfig;
import app.graphics.Texture;

import java.io.InputStream;

public class BitmapLoader implements PixmapFactory {
	/**
	 * Loads a BitmapHolder object from given raw resource id. 
	 */
	@Override
	public Texture newPixmap(int id, PixmapConfig loadHints) {
		Activity activity = (Activity)Services.host;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 uses 2 bytes per pixel and has no alpha channel.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inInputShareable = true;
		options.inPurgeable = true;
		// Needs Services.host to be an Activity, which initialize() sets up.
		InputStream in = activity.getResources().openRawResource(id);
		Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
		BitmapHolder holder = new BitmapHolder(bitmap);
		if (in != null) {
			try {
				in.close();
			} catch (Exception e) {
				// A failed close returns null even though decoding succeeded.
				holder = null;
			}
		}
		return holder;
	}

	/**
	 * Creates a copy of the BitmapHolder given. 
	 */
	@Override
	public Texture copy(Texture texture) {
		BitmapHolder original = (BitmapHolder)texture;
		BitmapHolder copy = new BitmapHolder();
		if(original != null && original.getBitmap() != null){
			copy.setBitmap(Bitmap.createBitmap(original.getBitmap()));
		}		
		return copy;
	}

	/**
	 * Creates a mirrored copy of the BitmapHolder given. 
	 * Returns the original if there is not enough memory for the copy.
	 */
	@Override
	public Texture resize(Texture texture, int width, int height) {
		BitmapHolder original = (BitmapHolder)texture;
		BitmapHolder copy;
		if(original != null && original.getBitmap() != null){
			Matrix mirror = new Matrix();
			// Flips horizontally, then shifts by width so the mirrored pixels land back in
			// 0..width.
			mirror.setScale(-1.0f, 1.0f);
			mirror.postTranslate((float)width, 0);
			try {
				copy = new BitmapHolder(Bitmap.createBitmap(original.getBitmap(), 0, 0, width, height, mirror, true));
			} catch (OutOfMemoryError e) {
				// When memory runs out the caller gets the original object back, not a copy.
				copy = original;
			}
		} else {
			copy = null;
		}
		return copy;
	}

	/**
	 * Creates a rotated copy of the BitmapHolder given. 
	 * Returns null for a zero angle, and the original if there is
	 * not enough memory for the copy.
	 */
	@Override
	public Texture transform(Texture texture, int width, int height, int angle, float pivotX,
			float pivotY) {
		BitmapHolder original = (BitmapHolder)texture;
		BitmapHolder copy;
		// Angle 0 returns null, not the original, so callers must handle null.
		if(angle != 0 && original != null && original.getBitmap() != null){
			Matrix rotate = new Matrix();
			rotate.setRotate(angle, pivotX, pivotY);
			try {
				copy = new BitmapHolder(Bitmap.createBitmap(original.getBitmap(), 0, 0, width, height, rotate, true));
			} catch (OutOfMemoryError e) {
				copy = original;
			}
		} else {
			copy = null;
		}
		return copy;
	}

	/**
	 * Creates a scaled copy of the BitmapHolder given. 
	 */
	@Override
	public Texture resizeWithFilter(Texture texture, int width, int height, boolean filter) {
		BitmapHolder original = (BitmapHolder)texture;
		BitmapHolder copy;
		if(original != null && original.getBitmap() != null){
			// Width and height are the target size, not a scale factor.
			Bitmap newImg = Bitmap.createScaledBitmap(original.getBitmap(), width, height, filter);
			if (newImg == original.getBitmap()) {
				// At its own size an immutable bitmap comes back as it is; the copy keeps the
				// caller's dispose of the original from recycling the result.
				newImg = newImg.copy(newImg.getConfig(), false);
			}
			copy = new BitmapHolder(newImg);
		} else {
			copy = null;
		}
		return copy;
	}

	@Override
	public Texture loadPixmap(String filepath, PixmapConfig loadHints) {
		// decodeFile gives null when the file cannot be decoded; the holder then has no bitmap and
		// reports size 0.
		Bitmap bmp = BitmapFactory.decodeFile(filepath);
		BitmapHolder bh = new BitmapHolder(bmp);
		return bh;
	}

}
