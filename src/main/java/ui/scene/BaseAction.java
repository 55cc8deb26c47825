package ui.scene;

public abstract class BaseAction {
	protected ActionParent parent=null;

	/**Sets the parent of the action.
	 * 
	 * @param parent The action's parent
	 * @return This action
	 */
	public BaseAction setParent(ActionParent parent) {
		this.parent=parent;
		return this;
	}
	
	/**Processes the action's logic.
	 * 
	 * @param time The time since the last call to {@link #update(float)}
	 */
	public abstract void update(float time);
	
	/**Attaches an actor to the Action.
	 * 
	 * @param actor The Actor to attach
	 */
	public abstract void attachTo(Actor actor);

	/**Checks if the Action is completed.
	 * 
	 * @return true if the action is completed
	 */
	public abstract boolean isComplete();
	
	/**Notifies the parent of the action's completion.
	 * 
	 */
	public void notifyParent() {
		 if(parent!=null)
			 parent.onActionDone(this);
	}
	
	/**Notifies the parent of the action's completion and detaches the action from it.
	 * 
	 */
	public void finish() {
		if(parent!=null)
			parent.onActionDone(this);
		// Clearing the parent after notifying means a later finish or notifyParent call reaches no
		// one, so completion is reported at most once per attachment.
		parent=null;
	}
	
	/**Detaches the action from its parent.
	 * 
	 */
	public void detach() {
		parent=null;
	}
}
