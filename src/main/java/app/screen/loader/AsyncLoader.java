/*
 * Loads one ItemDescriptor through a ResourceLoader and keeps the loaded value. On the first call
 * it asks the loader for dependencies and registers each one on the LoadManager under entry.name.
 * An IndexedLoader target follows loadWithFactory, and any other target is cast to BaseLoader. The
 * started flag makes sure dependencies are fetched only once across repeated load calls.
 */
package app.screen.loader;

import app.loading.BaseLoader;
import app.loading.IndexedLoader;
import app.loading.ResourceLoader;
import core.util.ObjectArray;

class AsyncLoader implements Runnable {
	boolean started = false;
	Object value = null;
	boolean done = false;

	final ItemDescriptor entry;

	final ResourceLoader target;

	LoadManager source;

	ObjectArray result;


	public AsyncLoader(LoadManager source, ItemDescriptor entry,
			ResourceLoader target) {
		this.source = source;
		this.entry = entry;
		this.target = target;
	}

	private void loadWithFactory() {
		IndexedLoader loader = (IndexedLoader) target;

		// If there are no dependencies, it loads at once keyed by label. If there are
		// dependencies, it registers them, and this call and later ones load keyed by name.
		if (!started) {
			started = true;
			result = loader.getDependencies(entry.name, entry.holder);
			if (result == null) {
				value = loader.loadIndexed(source, entry.label, entry.id, entry.holder);
				return;
			} else {
				for (ItemDescriptor r : (Iterable<ItemDescriptor>) result) {
					source.addDependency(entry.name, r);
				}
			}
		}

		value = loader.loadIndexed(source, entry.name, entry.id, entry.holder);
	}

	private void loadWithCallback() {
		BaseLoader loader = (BaseLoader) target;

		if (!started) {
			started = true;
			result = loader.getDependencies(entry.name, entry.holder);
			if (result != null) {
				for (ItemDescriptor r : (Iterable<ItemDescriptor>) result) {
					source.addDependency(entry.name, r);
				}
			}
		}

		// Unlike the factory path, this always loads keyed by entry.label, whether or not there
		// are dependencies.
		value = loader.loadIndexed(source, entry.label, entry.id,
				entry.holder);
	}

	public boolean load() {
		if (target instanceof IndexedLoader) {
			loadWithFactory();
		} else {
			loadWithCallback();
		}
		// false means no value was produced yet; a later call skips the dependency step because
		// started is set.
		return value != null;
	}

	public Object getResult() {
		return value;
	}

	@Override
	public void run() {
		load();
	}

}
