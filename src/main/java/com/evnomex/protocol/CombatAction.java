/*
 * Converts between combat action constants and their numeric codes: a() returns the code stored by
 * the constructor, and forNumber maps a code back to its constant, returning null for any code
 * outside 0 to 5.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum CombatAction
		implements
			ef {

	/**
	 * Each constant passes the same value as index and number, equal to its position in
	 * declaration order.
	 */
	MO_NOP(0, 0), MO_MOVE(1, 1), MO_FIRE(2, 2), MO_COUNTERSTRIKE(3, 3), MO_CRITICAL_STRIKE(
			4, 4), MO_DODGE(5, 5);

	private final int index;
	private final int number;

	@Override
	public final int a() {
		return number;
	}

	private CombatAction(int index, int number) {
		this.index = index;
		this.number = number;
	}

	private static dv internalValueMap = new CombatActionMap();

	private static final CombatAction[] values = { MO_NOP, MO_MOVE, MO_FIRE,
			MO_COUNTERSTRIKE, MO_CRITICAL_STRIKE, MO_DODGE };

	public static CombatAction forNumber(int value) {
		switch (value) {
			case 0 :
				return MO_NOP;
			case 1 :
				return MO_MOVE;
			case 2 :
				return MO_FIRE;
			case 3 :
				return MO_COUNTERSTRIKE;
			case 4 :
				return MO_CRITICAL_STRIKE;
			case 5 :
				return MO_DODGE;
			default :
				return null;
		}
	}
}
