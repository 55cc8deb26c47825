/*
 * Mutable box for an ItemListener, shared by reference through ItemDescriptor.
 */
package app.screen.loader;

public class ListenerHolder {
	
	public ItemListener listener;
	
}
