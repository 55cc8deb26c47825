package actions;

import ui.scene.Actor;
import ui.scene.PoolableAction;

/**
 * Waits until more than duration has elapsed, then runs the wrapped action on each later tick.
 */
public  class DelayAction extends PoolableAction {

	static final PooledAction pool = new DelayActionPool(4,100);
	
	protected float elapsed;
	protected float duration;
	protected PoolableAction action;

	/**
	 * Takes a pooled instance. The wrapped action is reset along with it when reset runs while
	 * action is still set; freeing clears it.
	 */
	public static DelayAction delay (PoolableAction action, float duration) {
		DelayAction delayAction = (DelayAction)pool.obtain();
		delayAction.duration = duration;
		delayAction.action = action;
		return delayAction;
	}

	@Override
	public void act (float delta) {
		// The test is strictly greater, so a duration of 0 still waits for one tick with a
		// positive delta.
		elapsed += delta;
		
		if (elapsed > duration) {
			// The delta of the tick that crosses the threshold is passed whole to the wrapped
			// action. It is not reduced by the time that overshot the delay.
			action.act(delta);
			if (action.isComplete()) {
				action.finish();
				finish();
			}
		}
	}

	@Override
	public void setTarget (Actor actor) {
		// Restarts the delay and forwards the actor to the wrapped action.
		action.setTarget(actor);
		elapsed = 0;
	}

	@Override
	public boolean isComplete () {
		// Complete only once the delay has passed and the wrapped action reports completion.
		return (elapsed > duration && action.isComplete());
	}
	
	@Override
	public void free() {
		pool.free(this);	
		action.free();
		action = null;
		super.free();
	}
	
	@Override
	public void reset () {
		super.reset();
		elapsed = 0;
		// A newly created instance has no wrapped action yet, so the null check guards the first
		// obtain.
		if (action!=null) action.reset();
	}
}
