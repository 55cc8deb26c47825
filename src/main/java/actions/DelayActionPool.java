/*
 * Builds new DelayAction objects for its pool: newObject delegates to the typed newInstance.
 */
package actions;

final class DelayActionPool extends PooledAction {

	DelayActionPool(int init, int by) {
		super(init,by);
	}
	
	@Override
	protected Object newObject() {
		return newInstance();
	}
	
	protected DelayAction newInstance () {
		return new DelayAction();
	}

}
