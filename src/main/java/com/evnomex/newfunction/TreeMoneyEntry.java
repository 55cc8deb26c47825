/*
 * One TreeMoney row: two trimmed text columns, null until parsed.
 */
package com.evnomex.newfunction;

public class TreeMoneyEntry {

	public String name = null;
	public String text = null;

}
