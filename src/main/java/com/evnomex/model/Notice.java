/*
 * A plain serializable notice record: public fields only, each starting null, zero or false.
 */
package com.evnomex.model;

import java.io.Serializable;

public class Notice implements Serializable {
	public int id = 0;
	public String name = null;
	public int kind = 0;
	public String text = null;
	public String url = null;
	public boolean read = false;
	public int count = 0;
	public int level = 0;
}
