/*
 * Pairs the two currency constants with codes 0 and 1; a() returns a constant's code and forNumber
 * maps a code back, yielding null for anything else, such as 2 or -1.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum CurrencyType
		implements
			ef {

	PC_COPPER(0, 0),
	PC_RMB(1, 1),

	;

	private final int index;
	private final int number;

	@Override
	public final int a() {
		return number;
	}

	private CurrencyType(int index, int number) {
		this.index = index;
		this.number = number;
	}

	private static dv internalValueMap = new CurrencyTypeMap();

	private static final CurrencyType[] values = { PC_COPPER, PC_RMB };

	public static CurrencyType forNumber(int value) {
		switch (value) {
			case 0 :
				return PC_COPPER;
			case 1 :
				return PC_RMB;
			default :
				return null;
		}
	}
}
