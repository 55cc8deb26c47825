/*
 * A unit of work run through execute with no arguments.
 */
package app.screen.loader;

public interface Task {
	public void execute();
}
