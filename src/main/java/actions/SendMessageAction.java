/*
 * Sets the target's text to a stored message once, after more than duration has passed since
 * binding. setTarget restarts the timer and clears the done flag.
 */
package actions;

import ui.scene.Actor;
import ui.scene.PoolableAction;

public class SendMessageAction extends PoolableAction {
	
	private static final PooledAction pool = new SendMessageActionPool(4,100);

	protected float elapsed;
	protected float duration;
	protected Actor target;
	protected String message;
	protected boolean done;

	public static SendMessageAction create (String message, float duration) {
		SendMessageAction action = (SendMessageAction)pool.obtain();
		action.message = message;
		action.duration = duration;
		
		return action;
	}

	@Override
	public void act (float delta) {
		elapsed += delta;
		
		// With duration 1 and steps of 0.4, the message goes out on the third act, because 1.2 >
		// 1. The done flag then blocks any further sends until reset or rebinding.
		if (!done && elapsed > duration) {
			target.setText(message);
			done = true;
			finish();
		}
	}

	@Override
	public void setTarget (Actor actor) {
		target = actor;
		elapsed = 0;
		done = false;
	}

	@Override
	public boolean isComplete () {
		return done;
	}

	@Override
	public void reset () {
		// Also clears the timer and the done flag, so a sequence's next pass sends the message again.
		super.reset();
		elapsed = 0;
		done = false;
	}
}
