/*
 * Base for poolable actions that keep their child actions in one shared, untyped list.
 */
package ui.scene;

import java.util.ArrayList;

public abstract class ActionGroup extends PoolableAction {
	protected final ArrayList actions=new ArrayList();
}
