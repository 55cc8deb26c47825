package com.evnomex.activity;

import android.widget.TextView;

/** One battle-array slot on the jibdoor screen: state 1 upgrading, 0 idle. */
class ArraySlot {
	final JibdoorActivity activity;
	int type;
	int level;
	long queueId;
	int state;
	float remainSeconds;
	TextView daysText;
	TextView hoursText;
	TextView minsText;

	ArraySlot(JibdoorActivity activity) {
		this.activity = activity;
	}
}
