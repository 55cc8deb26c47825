/*
 * Assigns the three office actions codes 0, 1 and 2; a() returns a constant's code and forNumber
 * maps a code back, returning null for any other int.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum OfficeAction
		implements
			ef {

	PC_APPOINT(0, 0), PC_DISMISS(1, 1), PC_DEMISE(2, 2);

	private final int index;
	private final int number;

	@Override
	public final int a() {
		return number;
	}

	private OfficeAction(int index, int number) {
		this.index = index;
		this.number = number;
	}

	private static dv internalValueMap = new OfficeActionMap();

	private static final OfficeAction[] values = { PC_APPOINT, PC_DISMISS,
			PC_DEMISE };

	public static OfficeAction forNumber(int value) {
		switch (value) {
			case 0 :
				return PC_APPOINT;
			case 1 :
				return PC_DISMISS;
			case 2 :
				return PC_DEMISE;
			// Null marks a code that no constant carries.
			default :
				return null;
		}
	}
}
