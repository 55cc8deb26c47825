/*
 * An empty class with no members beyond those inherited from Object.
 */
package com.evnomex.model;

public class Marker extends Object {
}
