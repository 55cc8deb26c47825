package app.graphics;

public interface Style {
    float measureWidth(String text);

    float measureWidthRange(String source, int start, int length);

    /**
     * Unlike measureWidthRange, the third argument here is an end index, not a length.
     */
    float measureChars (char[] str, int start, int end);

    void setScale(float scale);

    void setAlign(int align);

    void setMetrics(BitmapFont font);

    void setDrawMode(DrawMode mode);

    void setDither(boolean enable);

    int getAlign();

    void setColor(int color);
}
