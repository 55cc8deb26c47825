/*
 * Holds one immutable screen mode, printed for example as 800x480, bpp: 32, hz: 60.
 */
package app.graphics;

public class DisplayMode {

    public final int width;

    public final int height;

    public final int refreshRate;

    public final int bitsPerPixel;

    /**
     * Protected, so only this package or subclasses create modes.
     */
    protected DisplayMode(int width, int height, int refreshRate, int bitsPerPixel) {
        this.width = width;
        this.height = height;
        this.refreshRate = refreshRate;
        this.bitsPerPixel = bitsPerPixel;
    }

    public String toString() {
        return width + "x" + height + ", bpp: " + bitsPerPixel + ", hz: " + refreshRate;
    }
}
