/*
 * Declares drawing on a canvas: saving and restoring state, rotation and clipping, and drawing
 * rectangles, texture regions and text with a Style.
 */
package app.graphics;

import android.graphics.Typeface;
import app.geom.IntRectangle;
import app.geom.IntSet;

public interface Batch {

    void save();

    void rotate(float degrees, float px, float py);

    void drawRect(float x, float y, float width, float height, Style style);

    void drawRegion(TextureRegion region, IntRectangle src, IntSet dest, Style settings);

    void drawText(String source, float x, float y, Style style);

    /**
     * Takes a start and an end index.
     */
    void drawTextRange(String source, int start, int end, float x, float y, Style style);

    /**
     * Same range form as drawTextRange, with an Android Typeface added.
     */
    void drawStyledText(String source, int start, int end, float x, float y, Style style, Typeface typeface);

    boolean clipRect(float x1, float y1, float x2, float y2);

    void restore();
}
