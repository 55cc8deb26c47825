/*
 * Serializable record on disk: date string, gift id and remaining seconds.
 */
package com.evnomex.newfunction;

import java.io.Serializable;

public class GiftSaveData implements Serializable {
	public String date = "";
    public int giftId = 0;
    public long remaining = 0;
}
