/*
 * Wraps the core pool so each obtained object comes back cast to PoolableAction and already reset.
 */
package actions;

import ui.scene.PoolableAction;
import core.utils.Pool;

abstract public class PooledAction extends Pool {

	public PooledAction (int initial, int max) {
		super(initial, max);
		
	}

	public PoolableAction obtain () {
		PoolableAction rval = (PoolableAction)super.obtainAsObject();
		rval.reset();
		return rval;
	}
	
	@Override
	public Object obtainAsObject() {
		return (PoolableAction) obtain();
	}
	
	
}
