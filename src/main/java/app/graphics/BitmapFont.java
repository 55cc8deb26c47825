/*
 * Holds font settings as plain floats: height, origin, depth, rotation and scale values, and line
 * metrics such as ascent, descent and leading. It only stores and returns values and does not
 * measure or draw anything.
 */
package app.graphics;

public class BitmapFont {

    private float rotation = 16.0f;
    private float height = 16.0f;
    private float originX = 0.0f;
    private float originY = 0.0f;
    private int depth = 0;
    private float scale = 0.0f;
    private float unusedScale = 0.0f;

    /**
     * Delegates with zeros, so rotation and height end at 0 rather than their 16 field defaults,
     * because the constructor body runs after the field initializers.
     */
    public BitmapFont() {
        this(0.0f, 0.0f, 0);
    }

    public BitmapFont(float rotation, float height, int depth) {
        this.rotation = rotation;
        this.height = height;
        this.depth = depth;
    }

    /**
     * Reads the scale field, which setRotation writes.
     */
    public float getRotation() {
        return scale;
    }

    public void setRotation(float degree) {
        this.scale = degree;
    }

    /**
     * Backed by unusedScale, a separate field from the one read by getRotation.
     */
    public float getScale() {
        return unusedScale;
    }

    public void setScale(float scale) {
        this.unusedScale = scale;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Stores into the rotation field.
     */
    public void setWidth(float width) {
        this.rotation = width;
    }

    public float getOriginX() {
        return originX;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getOriginY() {
        return originY;
    }

    public void setOriginX(float originX) {
        this.originX = originX;
    }

    public void setOriginY(float originY) {
        this.originY = originY;
    }

    /**
     * All metrics start at 0. Leading has no setter, and bottom has a setter but no getter.
     */
    private float textSize = 0.0f;
    private float ascent = 0.0f;
    private float descent = 0.0f;
    private float top = 0.0f;
    private float bottom = 0.0f;
    private float leading = 0.0f;

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getAscent() {
        return ascent;
    }

    public void setAscent(float ascent) {
        this.ascent = ascent;
    }

    public float getDescent() {
        return descent;
    }

    public void setDescent(float descent) {
        this.descent = descent;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public float getLeading() {
        return leading;
    }
}
