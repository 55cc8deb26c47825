/*
 * Adds pixmap settings to ListenerHolder. With width and height 0 and scale 1 by default,
 * PixmapLoader does no resizing.
 */
package app.loading;

import app.graphics.Texture;
import app.screen.loader.ListenerHolder;

public class LoadOptions extends ListenerHolder {
    public boolean mipmap = false;
    public Texture pixmap = null;
    public int width = 0;
    public int height = 0;
    public float scale = 1;
}
