/*
 * Numbers eleven technology fields 0 through 10; a() returns a field's number, and forNumber maps
 * a number back through a switch, so forNumber(f.a()) returns f for every constant.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum TechField
		implements
			ef {

	LUMBER_HARVESTING(0, 0), METALLURGY(1, 1), EXCAVATION(2, 2), IMPLANTATION(
			3, 3), DETECTION(4, 4), MARCHING(5, 5), ATTCKING(6, 6), DEFENSE(7,
			7), CITY_DEFENSE(8, 8), COINAGE(9, 9), MARKSMANSHIP(10, 10),

	;

	private final int index;
	private final int number;

	@Override
	public final int a() {
		return number;
	}

	private TechField(int index, int number) {
		this.index = index;
		this.number = number;
	}

	private static dv internalValueMap = new TechFieldMap();

	/**
	 * Lists the constants in declaration order, matching each one's index.
	 */
	private static final TechField[] values = { LUMBER_HARVESTING, METALLURGY,
			EXCAVATION, IMPLANTATION, DETECTION, MARCHING, ATTCKING, DEFENSE,
			CITY_DEFENSE, COINAGE, MARKSMANSHIP };

	public static TechField forNumber(int value) {
		switch (value) {
			case 0 :
				return LUMBER_HARVESTING;
			case 1 :
				return METALLURGY;
			case 2 :
				return EXCAVATION;
			case 3 :
				return IMPLANTATION;
			case 4 :
				return DETECTION;
			case 5 :
				return MARCHING;
			case 6 :
				return ATTCKING;
			case 7 :
				return DEFENSE;
			case 8 :
				return CITY_DEFENSE;
			case 9 :
				return COINAGE;
			case 10 :
				return MARKSMANSHIP;
			// forNumber(11), or any negative code, reaches this branch and returns null.
			default :
				return null;
		}
	}
}
