package labels;

import ui.scene.Actor;

/**
 * There are some entities that can be attached to the other components or entities.
 */
public interface Attachable {
	/**
	 * Attach this object to an entity
	 */
	public void attach(Actor entity);
}
