/*
 * Dialog click listener that empties the mail store matching the activity's deleteMode and tells
 * the list adapter to redraw.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.evnomex.data.MailPackStore;

class MailDeleteConfirmListener implements OnClickListener {
	final MailActivity	activity;

	MailDeleteConfirmListener( MailActivity a ) {
		activity = a;
	}

	public void onClick( DialogInterface dialog, int which ) {
		MailPackStore store = null;
		// Modes 0 to 2 pick their own store; any other value, such as 3 or 7, picks pack 3, as
		// MailListAdapter.setMailType does.
		if( activity.deleteMode == 0 ) {
			store = com.evnomex.model.GameContext.getInstance().getMailPacks0();
		}
		else if( 1 == activity.deleteMode ) {
			store = com.evnomex.model.GameContext.getInstance().getMailPacks1();
		}
		else if( 2 == activity.deleteMode ) {
			store = com.evnomex.model.GameContext.getInstance().getMailPacks2();
		}
		else {
			store = com.evnomex.model.GameContext.getInstance().getMailPacks3();
		}
		store.clearAll();
		activity.adapter.notifyDataSetChanged();
	}
}
