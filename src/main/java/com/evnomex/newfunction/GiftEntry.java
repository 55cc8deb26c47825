/*
 * One parsed gift row: integer key and value, both zero by default.
 */
package com.evnomex.newfunction;

public class GiftEntry {
	public int key = 0;
	public int value = 0;
}
