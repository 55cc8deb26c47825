package ui.scene;

/**
 * An action taken from a pool: act and setTarget are its update and attachTo, so Actor.addAction
 * runs it like any other action.
 */
public abstract class PoolableAction extends BaseAction {

	public abstract void act(float delta);

	public abstract void setTarget(Actor actor);

	@Override
	public void update(float time) {
		act(time);
	}

	@Override
	public void attachTo(Actor actor) {
		setTarget(actor);
	}

	/**
	 * Clears the state of an earlier use; the pool calls it on every obtain.
	 */
	public void reset() {
		detach();
	}

	/**
	 * Called when the action goes back to its pool; subclasses hand themselves to the pool.
	 */
	public void free() {
	}
}
