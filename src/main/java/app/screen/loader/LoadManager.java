package app.screen.loader;

import android.util.Log;

import app.core2.util.Disposable;
import app.graphics.Texture;
import app.loading.PixmapLoader;
import app.loading.ResourceLoader;
import app.loading.impl.DefaultLoadOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The asset manager: load() queues items by name, commit() loads the queued batch on a background
 * thread and runs the callback once nothing is left to load, get() returns a loaded item, and
 * unload() releases one reference to it.
 */
public class LoadManager {
	private final HashMap<String, RefCounted> items = new HashMap<String, RefCounted>();
	/** what each loaded name was last loaded from **/
	private final HashMap<String, ItemDescriptor> sources = new HashMap<String, ItemDescriptor>();
	private final HashMap<Class, ResourceLoader> loaders = new HashMap<Class, ResourceLoader>();
	private final ArrayList<ItemDescriptor> queue = new ArrayList<ItemDescriptor>();
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	private int pendingBatches;
	private Task callback;

	public LoadManager() {
		loaders.put(Texture.class, new PixmapLoader(new DefaultLoadOptions()));
	}

	/**
	 * Queues an item: name is its key, fileName a file to read (may be null) and id a resource id.
	 */
	public synchronized void load(String name, String fileName, int id, Class type, ListenerHolder options) {
		queue.add(new ItemDescriptor(name, fileName, id, type, options));
	}

	public void commit() {
		final ArrayList<ItemDescriptor> batch;
		synchronized (this) {
			batch = new ArrayList<ItemDescriptor>(queue);
			queue.clear();
			pendingBatches++;
		}
		executor.execute(new Runnable() {
			public void run() {
				for (ItemDescriptor item : batch) {
					try {
						loadItem(item);
					} catch (RuntimeException e) {
						// One item that cannot be read does not stop the batch or its callback.
						Log.e("LoadManager", "cannot load " + item, e);
					}
				}
				Task done = null;
				synchronized (LoadManager.this) {
					if (--pendingBatches == 0)
						done = callback;
				}
				if (done != null)
					done.execute();
			}
		});
	}

	public synchronized void setCallback(Task callback) {
		this.callback = callback;
	}

	void addDependency(String parentName, ItemDescriptor dependency) {
		loadItem(dependency);
	}

	private void loadItem(ItemDescriptor item) {
		synchronized (this) {
			RefCounted loaded = items.get(item.name);
			ItemDescriptor source = sources.get(item.name);
			if (loaded != null && source.id == item.id && Objects.equals(source.label, item.label)) {
				loaded.retain();
				return;
			}
		}
		AsyncLoader loader = new AsyncLoader(this, item, loaders.get(item.type));
		if (!loader.load())
			return;
		synchronized (this) {
			// A name loaded again from another resource (a battle's background, a face) holds the
			// one loaded last; the earlier one is left to whatever still draws it.
			RefCounted loaded = items.get(item.name);
			if (loaded == null) {
				items.put(item.name, new RefCounted(loader.getResult()));
			} else {
				loaded.instance = loader.getResult();
				loaded.retain();
			}
			sources.put(item.name, item);
		}
		if (item.holder != null && item.holder.listener != null)
			item.holder.listener.onItemAdded(this, item.name, item.type);
	}

	public synchronized <T> T get(String name, Class<T> type) {
		RefCounted loaded = items.get(name);
		return loaded == null ? null : (T) loaded.get(type);
	}

	/**
	 * Drops one reference; the item is disposed when none is left.
	 */
	public synchronized void unload(String name) {
		RefCounted loaded = items.get(name);
		if (loaded == null)
			return;
		loaded.release();
		if (loaded.getRefCount() <= 0) {
			items.remove(name);
			if (loaded.instance instanceof Disposable)
				((Disposable) loaded.instance).dispose();
		}
	}

	/**
	 * Disposes every loaded item.
	 */
	public synchronized void release() {
		for (RefCounted loaded : items.values()) {
			if (loaded.instance instanceof Disposable)
				((Disposable) loaded.instance).dispose();
		}
		items.clear();
	}
}
