/*
 * Empty class; the shown code gives it no members or behavior.
 */
package com.evnomex;

public class Placeholder {
}
