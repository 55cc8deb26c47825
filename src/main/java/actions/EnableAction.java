package actions;

import ui.scene.Actor;
import ui.scene.PoolableAction;

/**
 * Marks the target actor as removed (its group drops it), once, after more than duration has elapsed.
 */
public class EnableAction extends PoolableAction {

	private static final PooledAction pool = new EnableActionPool(4,100);

	protected float elapsed;
	protected float duration;
	protected Actor target;
	protected boolean done = false;

	/**
	 * The target is cleared here and must be supplied through setTarget before act runs.
	 */
	public static EnableAction create(float duration) {
		EnableAction action = (EnableAction) pool.obtain();
		action.target = null;
		action.duration = duration;

		return action;
	}

	@Override
	public void act(float delta) {
		elapsed += delta;

		// done ensures the actor is marked only once, and isComplete reports that same flag.
		if (!done && elapsed > duration) {
			target.setRemoved(true);
			done = true;
			finish();
		}
	}

	/**
	 * Rebinding restarts the wait and clears the done flag.
	 */
	@Override
	public void setTarget(Actor actor) {
		target = actor;
		elapsed = 0;
		done = false;
	}

	@Override
	public boolean isComplete() {
		return done;
	}

	@Override
	public void reset() {
		super.reset();
		elapsed = 0;
		done = false;
	}
}
