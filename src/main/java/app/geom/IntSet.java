/*
 * Stores a serializable float rectangle as position and size fields. It can copy another instance
 * and test whether a point lies inside.
 */
package app.geom;

import java.io.Serializable;

public class IntSet implements Serializable {
    public float x, y;
    public float width, height;

    public IntSet() {
    }

    public IntSet(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }


    public float getX() {
        return x;
    }

    public void set(IntSet rect) {
        this.x = rect.x;
        this.y = rect.y;
        this.width = rect.width;
        this.height = rect.height;
    }

    /**
     * Edges are excluded. With x=0 and width=10, points at x 0 or 10 fail and 5 passes. A zero or
     * negative width or height contains no point.
     */
    public boolean contains(float x, float y) {
        return this.x < x && this.x + this.width > x && this.y < y && this.y + this.height > y;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return x + "," + y + "," + width + "," + height;
    }

}
