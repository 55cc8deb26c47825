/*
 * Numbers the four skill levels 0 to 3; a() returns a level's code, and forNumber maps a code to
 * its level, or to null when no level carries it.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum SkillLevel
		implements
			ef {

	UNLEARNED(0, 0), BEGINNER(1, 1), SKILLED(2, 2), MASTER(3, 3),

	;

	private final int index;
	private final int number;

	@Override
	public final int a() {
		return number;
	}

	private SkillLevel(int index, int number) {
		this.index = index;
		this.number = number;
	}

	private static dv internalValueMap = new SkillLevelMap();

	private static final SkillLevel[] values = { UNLEARNED, BEGINNER, SKILLED,
			MASTER };

	public static SkillLevel forNumber(int value) {
		switch (value) {
			case 0 :
				return UNLEARNED;
			case 1 :
				return BEGINNER;
			case 2 :
				return SKILLED;
			case 3 :
				return MASTER;
			default :
				return null;
		}
	}
}
