/*
 * Holds one loaded bitmap, its lookup key and a drawable wrapping it, tied to the BitmapCache that
 * created it.
 */
package com.evnomex.data;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapAsset {
   final BitmapCache owner;
   public Bitmap bitmap;
   public String key;
   public BitmapDrawable drawable;

   public BitmapAsset(BitmapCache owner) {
      this.owner = owner;
      this.key = null;
      this.bitmap =  null;
      this.drawable = null;
   }
}
