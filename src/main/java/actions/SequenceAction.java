/*
 * Runs pooled actions one after another on one actor and repeats the whole list repeatCount times,
 * or without end when repeatCount is -1. Each act waits until elapsed reaches interval, then
 * drives only the current action and moves index on when that action completes. After the last
 * action, the group finishes if the count is reached; otherwise every child is reset for another
 * pass.
 */
package actions;

import ui.scene.Actor;
import ui.scene.ActionGroup;
import ui.scene.PoolableAction;
import java.util.List;

public class SequenceAction extends ActionGroup {

	static final PooledAction pool = new SequenceActionPool(4, 100);

	protected int repeatCount;
	protected int completedCount;
	protected float interval;
	protected float elapsed;
	protected Actor target;
	protected int index;

	/**
	 * The actions replace the group's list. The entries must be PoolableAction, or act
	 * fails on the cast.
	 */
	public static SequenceAction create(int repeatCount, float interval,
			List actions) {
		SequenceAction sequence = (SequenceAction) pool.obtain();
		sequence.actions.clear();
		for (int i = 0; i < actions.size(); i++) {
			sequence.actions.add(actions.get(i));
		}
		sequence.repeatCount = repeatCount;
		sequence.interval = interval;
		sequence.elapsed = 0;

		return sequence;
	}

	@Override
	public void act(float delta) {

		// elapsed is never cleared during a run, so the interval wait only happens before the
		// first action, not between actions or passes.
		elapsed += delta;
		if (elapsed < interval)
			return;

		if (actions.isEmpty()) {
			return;
		}

		PoolableAction current = (PoolableAction) actions.get(index);
		current.act(delta);

		if (current.isComplete()) {
			if (index >= actions.size() - 1) {
				index = 0;

				completedCount++;
				// With repeatCount 2, finish comes on the second completed pass. A value of -1
				// never passes this check, so the list restarts each time.
				if ((completedCount >= repeatCount) && (-1 != repeatCount)) {
					finish();
				} else {
					for (int i = 0; i < actions.size(); i++) {
						((PoolableAction) actions.get(i)).reset();
					}
				}
			} else {
				index++;
			}
		}
	}

	@Override
	public void setTarget(Actor actor) {

		for (int i = 0; i < actions.size(); i++) {
			((PoolableAction) actions.get(i)).setTarget(actor);
		}

		target = actor;
		elapsed = 0;
	}

	@Override
	public boolean isComplete() {
		return (-1 != repeatCount) && (completedCount >= repeatCount);
	}

	@Override
	public void free() {
		pool.free(this);
		super.free();
	}

	@Override
	public void reset() {
		super.reset();
		completedCount = 0;
		elapsed = 0;
		index = 0;
		parent = null;
	}
}
