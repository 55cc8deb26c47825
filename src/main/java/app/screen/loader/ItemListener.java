/*
 * Told by a LoadManager when an item with this id and type has been added.
 */
package app.screen.loader;

public interface ItemListener {
	public void onItemAdded(LoadManager source, String id, Class type);
}
