package ui.scene;

/**
 * The Action class is a skeleton for a new type of action that can be applied to an actor.
 * The action needs to be added to the actor. The Actor's action executor then runs according to its own update and dispose cycles.
 *
 */
public abstract class Action extends PoolableAction {
	protected boolean complete = false;
	protected Interpolation interpolation;
	protected Actor target;
	protected float delay;
	protected float elapsed;
	protected float rate;
	protected float duration;

	/* (non-Javadoc)
	 * @see BaseAction#isComplete()
	 */
	@Override
	public boolean isComplete() {
		return this.complete;
	}
	/**Adjusts the action's time according to its delay and interpolation.
	 * 
	 * @param time The action's time
	 * @return The interpolated progress, or the total elapsed time once the action completes
	 */
	protected float advance(float time) {
		float advance=0;
		this.elapsed += time;
		// Before the delay has passed this returns 0.
		if (this.elapsed > this.delay) {
			time = this.elapsed - this.delay;
			// Completion clamps elapsed and returns delay plus duration, not scaled progress. With
			// delay 1, duration 2 and rate 3, elapsed 2 returns 3 when there is no interpolation.
			// A zero duration completes on the first call past the delay.
			if (time >= duration) {
				this.elapsed = this.delay + this.duration;
				complete = true;
				advance = this.elapsed;
			} else {
				advance= this.interpolation == null ? time * this.rate : interpolation.interpolate(time / this.duration) * this.duration * this.rate;
			}
		}
		return advance;
	}
	
	/* (non-Javadoc)
	 * @see BaseAction#notifyParent()
	 */
	@Override
	public void notifyParent() {
		super.notifyParent();
		if(this.interpolation!=null)
			this.interpolation.reset();
	}
	
	/* (non-Javadoc)
	 * @see BaseAction#detach()
	 */
	@Override
	public void detach() {
		super.detach();
		// Reusing the action after detach needs a new interpolation.
		this.interpolation=null;
		this.elapsed=0;
		this.complete=false;
	}
}
