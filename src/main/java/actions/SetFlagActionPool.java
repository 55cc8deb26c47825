/*
 * Builds new SetFlagAction objects for its pool: newObject delegates to the typed newInstance.
 */
package actions;

final class SetFlagActionPool extends PooledAction {

	SetFlagActionPool(int init, int by) {
		super(init, by);
	}

	@Override
	protected Object newObject() {
		return newInstance();
	}

	protected SetFlagAction newInstance() {
		return new SetFlagAction();
	}
}
