/*
 * Builds new SendMessageAction objects for its pool: newObject delegates to the typed newInstance.
 */
package actions;

final class SendMessageActionPool extends PooledAction {

	SendMessageActionPool(int init, int by) {
		super(init,by);
	}
	
	@Override
	protected Object newObject() {
		return newInstance();
	}
	
	protected SendMessageAction newInstance () {
		return new SendMessageAction();
	}
}
