/*
 * Describes one item to load: name, label, numeric id, type and a holder for its listener.
 * toString joins name, label and the simple type name, so the values a, b and String.class give
 * "a, b, String". A null type makes toString throw.
 */
package app.screen.loader;

public class ItemDescriptor {
	
	public final ListenerHolder holder;
	
	public final String name;
	
	public final String label;

	public final Class type;

	public final int id;

	public ItemDescriptor(String name, String label, int id, Class type, ListenerHolder holder) {
		this.name = name;
		this.label = label;
		this.type = type;
		this.holder = holder;
		this.id = id;
	}
	
	@Override
	public String toString() {
		return new StringBuffer().append(name).append(", ").append(label).append(", ").append(type.getSimpleName()).toString();
	}


}
