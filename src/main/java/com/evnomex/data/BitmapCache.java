/*
 * Loads Android bitmaps from file paths, optionally scaling them and overwriting their alpha, and
 * keeps named BitmapSet groups in one shared instance returned by getInstance. Each load tries the
 * file first; when decoding yields null it looks up a bundled resource by the file's base name
 * through ResourceUtil and decodes that instead, returning null if that lookup or decode throws.
 * Groups exist only after addGroup, and removeGroup recycles a group's bitmaps before dropping it.
 */
package com.evnomex.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evnomex.newfunction.ResourceUtil;

import java.util.HashMap;
import java.util.Map;

public class BitmapCache {
   /**
    * Maps group names to BitmapSet instances; the map is raw, so getGroup casts on read.
    */
   public Map groups;
   public char separator;
   public static BitmapCache instance = null;

   public BitmapCache() {
      // BitmapSet appends this to a base name to form the key of a second variant of an image
      // already loaded under that name.
      this.separator = 43;
      this.groups = new HashMap();
   }

   public static BitmapCache getInstance() {
      if(instance == null) {
         instance = new BitmapCache();
      }

      return instance;
   }

   public BitmapSet getGroup(String key) {
      return (BitmapSet)(this.groups.containsKey(key)?this.groups.get(key):null);
   }

   public void addGroup(String key) {
      // A repeated name keeps the existing group and its bitmaps.
      if(!this.groups.containsKey(key)) {
         BitmapSet group = new BitmapSet(this);
         this.groups.put(key, group);
      }

   }

   public void removeGroup(String key) {
      if(this.groups.containsKey(key)) {
         BitmapSet group = (BitmapSet)this.groups.get(key);
         // Bitmaps are recycled before the group leaves the map, so drawables handed out from it
         // can no longer be drawn.
         group.releaseAll();
         this.groups.remove(key);
      }
   }

   // File name without directory and extension; the unchanged path when there is no extension.
   public static String baseName(String path) {
      // Example: "img/ui/icon.png" gives name "icon.png", then "icon" after cutting at the last
      // dot.
      int slashIndex = path.lastIndexOf(47);
      String name = path.substring(slashIndex + 1);
      int dotIndex = name.lastIndexOf(46);
      if(dotIndex != -1) {
         name = name.substring(0, dotIndex);
         path = name;
      }

      return path;
   }

   // Falls back to the bundled resource named after the file when the file can't be decoded.
   public Bitmap loadBitmap(Context ctx, String path, int alpha) {
      // An alpha of 0 leaves the decoded pixels untouched rather than making them transparent.
      Bitmap bitmap = this.loadFileWithAlpha(path, alpha);
      if(bitmap == null) {
         try {
            // Exceptions from the name lookup or the resource decode are caught below, so callers
            // get null instead of a throw.
            int resId = ResourceUtil.resourceIdByName(baseName(path));
            Bitmap fromResource = this.loadResource(ctx, resId, alpha);
            bitmap = fromResource;
         } catch (Exception e) {
            try {
               e.printStackTrace();
            } catch (Exception e2) {
               e2.printStackTrace();
            }

            bitmap = null;
         }
      }

      return bitmap;
   }

   // Falls back to the bundled resource named after the file when the file can't be decoded.
   public Bitmap loadScaledBitmap(Context ctx, String path, int width, int height, int alpha) {
      Bitmap bitmap = this.decodeScaledFile(ctx, path, width, height, alpha);
      if(bitmap == null) {
         try {
            int resId = ResourceUtil.resourceIdByName(baseName(path));
            Bitmap fromResource = this.loadResourceScaled(ctx, resId, width, height, alpha);
            bitmap = fromResource;
         } catch (Exception e) {
            try {
               e.printStackTrace();
            } catch (Exception e2) {
               e2.printStackTrace();
            }

            bitmap = null;
         }
      }

      return bitmap;
   }

   public Bitmap loadResource(Context ctx, int resId, int alpha) {
      Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), resId);
      if(alpha != 0) {
         bitmap = this.applyAlpha(bitmap, alpha);
      }

      return bitmap;
   }

   public Bitmap loadResourceScaled(Context ctx, int resId, int width, int height, int alpha) {
      Bitmap source = BitmapFactory.decodeResource(ctx.getResources(), resId);
      // Scaling is unfiltered and ignores aspect ratio: a 100x50 image asked for at 40x40 comes
      // out exactly 40x40.
      Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, false);
      if(alpha != 0) {
         scaled = this.applyAlpha(scaled, alpha);
      }

      // The unscaled source is recycled here unless createScaledBitmap returned the source itself.
      if(scaled != source) source.recycle();

      return scaled;
   }

   public Bitmap decodeScaledFile(Context context, String path, int width, int height, int alpha) {
      Bitmap source = BitmapFactory.decodeFile(path);
      Bitmap scaled;
      // This null is what sends loadScaledBitmap to its resource fallback.
      if(source == null) {
         scaled = null;
      } else {
         scaled = Bitmap.createScaledBitmap(source, width, height, false);
         if(alpha != 0) {
            scaled = this.applyAlpha(scaled, alpha);
         }

         if(scaled != source) source.recycle();
      }

      return scaled;
   }

   public Bitmap loadFileWithAlpha(String path, int alpha) {
      Bitmap bitmap = BitmapFactory.decodeFile(path);
      if(alpha != 0 && bitmap != null) {
         bitmap = this.applyAlpha(bitmap, alpha);
      }

      return bitmap;
   }

   // Replaces the alpha channel of every pixel with the given percentage (0-100).
   public Bitmap applyAlpha(Bitmap bmpsrc, int alpha) {
      int pixelCount = bmpsrc.getWidth() * bmpsrc.getHeight();
      int[] pixels = new int[pixelCount];
      bmpsrc.getPixels(pixels, 0, bmpsrc.getWidth(), 0, 0, bmpsrc.getWidth(), bmpsrc.getHeight());
      // Integer maths turns the percentage into a byte value: 50 gives 50*255/100 = 127, and 100
      // gives 255.
      int alphaValue = alpha * 255 / 100;

      for(int i = 0; i < pixels.length; ++i) {
         // The mask keeps the low 24 colour bits and the shifted value fills the top 8 alpha bits,
         // so only opacity changes.
         pixels[i] = pixels[i] & 16777215 | alphaValue << 24;
      }

      // The result is a new ARGB_8888 bitmap; the source is not recycled here and stays the
      // caller's to manage.
      Bitmap result = Bitmap.createBitmap(pixels, bmpsrc.getWidth(), bmpsrc.getHeight(), Bitmap.Config.ARGB_8888);
      return result;
   }
}
