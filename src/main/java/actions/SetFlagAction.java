package actions;

import ui.scene.Actor;
import ui.scene.PoolableAction;

/**
 * Calls setVisible with the chosen value on the target once, after more than duration has elapsed.
 */
public class SetFlagAction extends PoolableAction {
	
	private static final PooledAction pool = new SetFlagActionPool(4, 100);

	protected float elapsed;
	protected float duration;
	protected Actor target;
	protected boolean done;
	protected boolean value = false;

	/**
	 * The target is cleared here and must be set through setTarget before act runs.
	 */
	public static SetFlagAction create(float duration, boolean value) {
		SetFlagAction action = (SetFlagAction) pool.obtain();

		action.target = null;
		action.duration = duration;
		action.value = value;

		return action;
	}

	@Override
	public void act(float delta) {
		elapsed += delta;

		// done ensures setVisible is called only once per binding.
		if (!done && elapsed > duration) {
			target.setVisible(value);
			done = true;
			finish();
		}
	}

	@Override
	public void setTarget(Actor actor) {
		// Rebinding restarts the timer so the instance can be reused.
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
		// Also clears the timer and the done flag, so a pooled instance that is never rebound
		// starts fresh.
		super.reset();
		elapsed = 0;
		done = false;
	}
}
