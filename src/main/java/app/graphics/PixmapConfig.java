/*
 * Carries pixmap load settings; by default premultiplied is false and both offsets are zero.
 */
package app.graphics;

public class PixmapConfig {
    public boolean premultiplied = false;
    public float offsetX = 0;
    public float offsetY = 0;
}
