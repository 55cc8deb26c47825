/*
 * Gives the four queue kinds codes 0 to 3: a() yields the code fixed in the constructor, and
 * forNumber resolves a code to its constant, or to null when no constant carries it.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum QueueType
		implements
			ef {

	Q_BUILD(0, 0), Q_UPGRADE(1, 1), Q_TRAINING(2, 2), Q_MILITARY(3, 3);

	private final int index;
	private final int number;

	@Override
	public final int a() {
		return number;
	}

	private QueueType(int index, int number) {
		this.index = index;
		this.number = number;
	}

	private static dv internalValueMap = new QueueTypeMap();

	private static final QueueType[] values = { Q_BUILD, Q_UPGRADE, Q_TRAINING,
			Q_MILITARY };

	public static QueueType forNumber(int value) {
		switch (value) {
			case 0 :
				return Q_BUILD;
			case 1 :
				return Q_UPGRADE;
			case 2 :
				return Q_TRAINING;
			case 3 :
				return Q_MILITARY;
			default :
				return null;
		}
	}
}
