/*
 * Produces a Texture for a path or id. It uses a pixmap passed in the options, otherwise loads the
 * file when the path exists, otherwise creates one from a positive id through Services.storage. It
 * may then resize, disposing the source, and falls back to Services.storage.copy(null) when
 * nothing was produced. Loading by file name through load returns null.
 */
package app.loading;

import app.core2.Services;
import app.core2.util.Asset;
import common.util.FileHelper;
import app.graphics.PixmapConfig;
import app.graphics.Texture;
import app.screen.loader.ListenerHolder;
import app.screen.loader.LoadManager;

public class PixmapLoader extends IndexedLoader {

    /**
     * Reset at the start of every loadPixmap, so concurrent calls on one instance overwrite each
     * other's result.
     */
    Texture pixmap = null;

    public PixmapLoader(LoaderParams params) {
        super(params);
    }

    public Texture loadPixmap(LoadManager index, String absolutePath, int id , LoadOptions options) {
        pixmap = null;
        if (options == null || (options != null && options.pixmap == null)) {
            PixmapConfig config = new PixmapConfig();
            if (absolutePath != null && FileHelper.exists(absolutePath)) {
                pixmap = Services.storage.loadPixmap(absolutePath, config);
            } else {
                if (id > 0) {
                   pixmap = Services.storage.newPixmap(id, config);
                }
            }
        } else {
            if (options != null) {
                pixmap = options.pixmap;
            }
        }
        // An explicit size applies only when scale is exactly 1 and both sides are positive; the
        // pixmap is then stretched to that width and height.
        if (options != null && pixmap != null && options.height > 0 && options.width > 0 && options.scale == 1.0f) {
            Texture resized = Services.storage.resizeWithFilter(pixmap, options.width, options.height, false);
            // The source is disposed even when it came from options.pixmap, so the caller must not
            // use it afterwards.
            pixmap.dispose();
            pixmap = resized;
        } else {
            if (options != null && pixmap != null && options.scale != 1.0f) {
                // Scales both sides and truncates; for example scale 0.5 on 101 by 60 gives 50 by
                // 30.
                int width = (int) (options.scale * pixmap.getWidth());
                int height = (int) (options.scale * pixmap.getHeight());
                Texture resized = Services.storage.resizeWithFilter(pixmap, width, height, false);
                pixmap.dispose();
                pixmap = resized;
            }
        }
        // Reached when no pixmap was supplied, the path is missing, and id is 0 or less.
        if (pixmap == null) {
            pixmap = Services.storage.copy(null);
        }
        return pixmap;
    }

    public Asset loadAsset(String fileName, LoadOptions options) {
        return null;
    }

    @Override
    public Asset load(String fileName, ListenerHolder listenerHolder) {
        return loadAsset(fileName, (LoadOptions) listenerHolder);
    }

    @Override
    public Object loadIndexed(LoadManager index, String fileName, int id, ListenerHolder loadOptions) {
        // A holder that is not LoadOptions makes the cast throw ClassCastException; null passes
        // and means no options.
        return loadPixmap(index, fileName, id, (LoadOptions) loadOptions);
    }
}
