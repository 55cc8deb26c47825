/*
 * Builds new MoveByAction objects for its pool: newObject delegates to the typed newInstance.
 */
package actions;

final class MoveByActionPool extends PooledAction {

	MoveByActionPool(int init, int by) {
		super(init,by);
	}
	
	@Override
	protected Object newObject() {
		return newInstance();
	}
	
	protected MoveByAction newInstance () {
		return new MoveByAction ();
	}

}
