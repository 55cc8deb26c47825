/*
 * Numbers the five skill kinds 0 through 4; a() exposes a constant's number, and forNumber maps a
 * number back to its constant through a switch.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum SkillType
		implements
			ef {

	OPEN_TREASURE_CHEST(0, 0), LURK_MARCH(1, 1), REJUVENATION(2, 2), SKELETON_KEY(
			3, 3), PERSUASION(4, 4),

	;

	private final int index;
	private final int number;

	@Override
	public final int a() {
		return number;
	}

	private SkillType(int index, int number) {
		this.index = index;
		this.number = number;
	}

	private static dv internalValueMap = new SkillTypeMap();

	private static final SkillType[] values = { OPEN_TREASURE_CHEST,
			LURK_MARCH, REJUVENATION, SKELETON_KEY, PERSUASION };

	public static SkillType forNumber(int value) {
		switch (value) {
			case 0 :
				return OPEN_TREASURE_CHEST;
			case 1 :
				return LURK_MARCH;
			case 2 :
				return REJUVENATION;
			case 3 :
				return SKELETON_KEY;
			case 4 :
				return PERSUASION;
			// Codes from 5 upward, or below 0, return null instead of throwing.
			default :
				return null;
		}
	}
}
