/*
 * Encodes the two responses as 0 and 1: a() returns a constant's code and forNumber maps it back,
 * with every other int giving null, so callers must check the result.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum ResponseType
		implements
			ef {

	AGREE(0, 0), REJECT(1, 1);

	private final int index;
	private final int number;

	@Override
	public final int a() {
		return number;
	}

	private ResponseType(int index, int number) {
		this.index = index;
		this.number = number;
	}

	private static dv internalValueMap = new ResponseTypeMap();

	private static final ResponseType[] values = { AGREE, REJECT };

	public static ResponseType forNumber(int value) {
		switch (value) {
			case 0 :
				return AGREE;
			case 1 :
				return REJECT;
			default :
				return null;
		}
	}
}
