package com.evnomex.activity;

import android.widget.TextView;

/** One troop type's row on the barracks screen: 241 training, 242 free. */
class BarracksSlot {
	final BarracksActivity activity;
	long buildingId;
	int slotType;
	String title;
	int state;
	int remainingSeconds;
	int slotCount;
	int itemCount;
	TextView hoursText;
	TextView minutesText;
	TextView secondsText;

	BarracksSlot(BarracksActivity activity) {
		this.activity = activity;
	}
}
