/*
 * Declares text measurement over whole strings, string ranges and char array slices, plus setters
 * for scale, alpha, font, draw mode, anti-aliasing and color.
 */
package app.graphics;

public interface Style {
    float measureText(String text);

    float measureText(String source, int start, int end);

    float measureChars (char[] str, int start, int count);

    void setScale(float scale);

    void setAlpha(int alpha);

    void setFont(BitmapFont font);

    void setDrawMode(DrawMode mode);

    void setAntiAlias(boolean enable);

    int getAlpha();

    void setColor(int color);
}
