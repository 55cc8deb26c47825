/*
 * Gives each resource kind a code from 0 to 7; a() reads the code back, and forNumber maps a code
 * to its constant, returning null for anything outside that range.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum ResourceType
		implements
			ef {

	/**
	 * RT_UNKNOWN takes code 0, so a zero code resolves to it rather than to null.
	 */
	RT_UNKNOWN(0, 0), COPPER(1, 1), WOOD(2, 2), STONE(3, 3), FOOD(4, 4), IRON(
			5, 5), GOLD(6, 6), POPULATION(7, 7),

	;

	private final int index;
	private final int number;

	@Override
	public final int a() {
		return number;
	}

	private ResourceType(int index, int number) {
		this.index = index;
		this.number = number;
	}

	private static dv internalValueMap = new ResourceTypeMap();

	private static final ResourceType[] values = { RT_UNKNOWN, COPPER, WOOD,
			STONE, FOOD, IRON, GOLD, POPULATION };

	public static ResourceType forNumber(int value) {
		switch (value) {
			case 0 :
				return RT_UNKNOWN;
			case 1 :
				return COPPER;
			case 2 :
				return WOOD;
			case 3 :
				return STONE;
			case 4 :
				return FOOD;
			case 5 :
				return IRON;
			case 6 :
				return GOLD;
			case 7 :
				return POPULATION;
			default :
				return null;
		}
	}
}
