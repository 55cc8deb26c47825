/*
 * Builds new EnableAction objects for its pool: newObject delegates to the typed newInstance.
 */
package actions;

final class EnableActionPool extends PooledAction {

	EnableActionPool(int init, int by) {
		super(init, by);
	}

	@Override
	protected Object newObject() {
		return newInstance();
	}

	protected EnableAction newInstance() {
		return new EnableAction();
	}
}
