/*
 * Lists the two screen orientations, landscape and portrait, as enum constants.
 */
package app.display;

public enum Orientation {

	Landscape,

	Portrait;
}
