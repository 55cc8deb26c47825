/*
 * Builds new FrameAnimation objects for its pool: newObject delegates to the typed newInstance.
 */
package actions;

final class FrameAnimationPool extends PooledAction {

	FrameAnimationPool(int init, int by) {
		super(init,by);
	}
	
	@Override
	protected Object newObject() {
		return newInstance();
	}
	
	protected FrameAnimation newInstance () {
		return new FrameAnimation ();
	}


}
