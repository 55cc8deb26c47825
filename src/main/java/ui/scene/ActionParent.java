package ui.scene;

/**
 * Told when a child action completes.
 */
public interface ActionParent {
	void onActionDone(BaseAction action);
}
