/*
 * Keeps a group of decoded bitmaps keyed by file base name, remembering insertion order so
 * releaseAll can recycle them. addBitmap loads through the owning BitmapCache and stores an asset
 * only when loading succeeded; a repeated name with a different size or a nonzero alpha is loaded
 * again and stored under the base name plus the cache's separator.
 */
package com.evnomex.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BitmapSet {
   final BitmapCache owner;
   /**
    * Insertion-ordered assets; only assets with a non-null bitmap are added, which releaseAll
    * relies on when it reads asset.bitmap.
    */
   private ArrayList order;
   private Map entries;

   public BitmapSet(BitmapCache owner) {
      this.owner = owner;
      this.entries = new HashMap();
      this.order = new ArrayList();
   }

   public BitmapAsset getEntry(String key) {
      return (BitmapAsset)(this.entries.containsKey(key)?this.entries.get(key):null);
   }

   public void releaseAll() {
      Log.e("", "releaseAllBitmapAssets......");

      for(int i = 0; i < this.order.size(); ++i) {
         BitmapAsset asset = (BitmapAsset)this.order.get(i);
         if(!asset.bitmap.isRecycled()) {
            asset.bitmap.recycle();
         }
      }

      // Both collections are emptied after recycling, so later getEntry calls return null.
      this.entries.clear();
      this.order.clear();
   }

   public void addBitmap(Context ctx, String path, int width, int height, int alpha) {
      String key = BitmapCache.baseName(path);
      if(!this.entries.containsKey(key)) {
         BitmapAsset asset = new BitmapAsset(this.owner);
         asset.key = key;
         // Both sizes must be nonzero to scale; otherwise the image keeps its natural size.
         if(width != 0 && height != 0) {
            asset.bitmap = this.owner.loadScaledBitmap(ctx, path, width, height, alpha);
         } else {
            asset.bitmap = this.owner.loadBitmap(ctx, path, alpha);
         }

         // A failed load adds nothing, so callers see failure only as getEntry returning null.
         if(asset.bitmap != null) {
            asset.drawable = new BitmapDrawable(ctx.getResources(), asset.bitmap);
            this.order.add(asset);
            this.entries.put(asset.key, asset);
         }

      } else {
         BitmapAsset existing = (BitmapAsset)this.entries.get(key);
         Bitmap existingBitmap = existing.bitmap;
         int existingWidth = existingBitmap.getWidth();
         int existingHeight = existingBitmap.getHeight();
         // A differently sized or translucent variant is stored under the key plus the separator.
         if(existingWidth != width || existingHeight != height || alpha != 0) {
            this.order.indexOf(existing);

            BitmapAsset variant = new BitmapAsset(this.owner);
            String variantKey = key + BitmapCache.instance.separator;
            variant.key = variantKey;
            if(width != 0 && height != 0) {
               variant.bitmap = this.owner.loadScaledBitmap(ctx, path, width, height, alpha);
            } else {
               variant.bitmap = this.owner.loadBitmap(ctx, path, alpha);
            }

            if(variant.bitmap != null) {
               variant.drawable = new BitmapDrawable(ctx.getResources(), variant.bitmap);
               this.order.add(variant);
               this.entries.put(variant.key, variant);
            }
         }

      }
   }
}
