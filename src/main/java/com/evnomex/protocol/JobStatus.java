/*
 * Gives each job status a code from 0 to 3, read back through a(); forNumber reverses the mapping,
 * so forNumber(s.a()) returns s for every constant.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum JobStatus
		implements
			ef {

	JS_UNKNOWN(0, 0),
	JS_ENABLED(1, 1),
	JS_ACHIEVED(2, 2),
	JS_FINISHED(3, 3),

	;

	private final int index;
	private final int number;

	@Override
	public final int a() {
		return number;
	}

	private JobStatus(int index, int number) {
		this.index = index;
		this.number = number;
	}

	private static dv internalValueMap = new JobStatusMap();

	private static final JobStatus[] values = { JS_UNKNOWN, JS_ENABLED,
			JS_ACHIEVED, JS_FINISHED };

	public static JobStatus forNumber(int value) {
		switch (value) {
			case 0 :
				return JS_UNKNOWN;
			case 1 :
				return JS_ENABLED;
			case 2 :
				return JS_ACHIEVED;
			case 3 :
				return JS_FINISHED;
			// Codes outside 0 to 3 yield null, not an exception.
			default :
				return null;
		}
	}
}
