package app.graphics;

import android.graphics.Typeface;
import app.geom.IntRectangle;
import app.geom.IntSet;

public interface Batch {

    void flush();

    void fillCircle(float x, float y, float r);

    void drawRect(float x, float y, float width, float height, Style style);

    /**
     * src is in whole pixels; dest uses float coordinates.
     */
    void drawRegion(TextureRegion region, IntRectangle src, IntSet dest, Style settings);

    void drawText(String source, float x, float y, Style style);

    /**
     * Takes a start and a length, not an end index.
     */
    void drawTextRange(String source, int start, int length, float x, float y, Style style);

    void drawTextTypeface(String source, int start, int length, float x, float y, Style style, Typeface typeface);

    boolean contains(float x, float y, float w, float h);

    void end();
}
