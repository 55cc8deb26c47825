package engine.asset;

import app.graphics.Texture;
import app.loading.LoadOptions;
import app.loading.PixmapLoader;
import app.loading.impl.DefaultLoadOptions;
import app.screen.loader.LoadManager;

import com.evnomex.newfunction.ResourceUtil;

import java.util.HashMap;

/**
 * The cache the union treasure screens load their item icons through: a drawable is found by its
 * name (the item's icon file name without extension), read at once on the calling thread at the
 * size set with setSize, and kept under that name until release().
 */
public class ResourceCache {
	private final LoadManager index;
	private final PixmapLoader pixmaps = new PixmapLoader(new DefaultLoadOptions());
	private final LoadOptions options = new LoadOptions();
	private final HashMap<String, Texture> loaded = new HashMap<String, Texture>();

	public ResourceCache(LoadManager index) {
		this.index = index;
	}

	/**
	 * Width and height the drawables read from now on are scaled to; 0 keeps their own size.
	 */
	public synchronized void setSize(int width, int height) {
		options.width = width;
		options.height = height;
	}

	/**
	 * Returns the image of that name (a Texture, whatever image type the caller names), reading it
	 * on first use. A name with no drawable throws IllegalArgumentException, so the callers fall
	 * back to their default icon.
	 */
	public synchronized Object load(String name, Class type) {
		Texture texture = loaded.get(name);
		if (texture == null) {
			int id;
			try {
				id = ResourceUtil.resourceIdByName(name);
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException("no drawable table for " + name, e);
			} catch (IllegalAccessException e) {
				throw new IllegalArgumentException("no drawable " + name, e);
			} catch (NoSuchFieldException e) {
				throw new IllegalArgumentException("no drawable " + name, e);
			}
			texture = pixmaps.loadPixmap(index, null, id, options);
			loaded.put(name, texture);
		}
		return texture;
	}

	/**
	 * Disposes every image read through this cache.
	 */
	public synchronized void release() {
		for (Texture texture : loaded.values()) {
			texture.dispose();
		}
		loaded.clear();
	}
}
