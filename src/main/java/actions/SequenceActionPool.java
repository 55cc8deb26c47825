/*
 * Builds new SequenceAction objects for its pool: newObject delegates to the typed newInstance.
 */
package actions;

final class SequenceActionPool extends PooledAction {

	SequenceActionPool(int init, int by) {
		super(init, by);
	}

	@Override
	protected Object newObject() {
		return newInstance();
	}

	protected SequenceAction newInstance() {
		return new SequenceAction();
	}
}
