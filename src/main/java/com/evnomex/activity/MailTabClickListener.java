/*
 * Switches the mail screen between its four tabs. The clicked view's tag holds the tab index as an
 * Integer, and clicking the tab already shown does nothing. Otherwise every tab button is reset
 * and the chosen one highlighted before the adapter is pointed at the matching store.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

public class MailTabClickListener implements OnClickListener {
	final MailActivity	activity;

	public MailTabClickListener( MailActivity a ) {
		activity = a;
	}

	public void onClick( View src ) {
		int tag = ( (Integer) src.getTag() ).intValue();
		if( tag != activity.deleteMode ) {
			activity.deleteMode = tag;
			activity.firstTabButton.setBackgroundResource( 2130838116 );
			activity.secondTabButton.setBackgroundResource( 2130838123 );
			activity.thirdTabButton.setBackgroundResource( 2130838118 );
			activity.fourthTabButton.setBackgroundResource( 2130838121 );
			// Tags other than 0, 1 and 2 highlight the fourth button, in line with the store
			// picked for them.
			if( activity.deleteMode == 0 ) {
				activity.firstTabButton.setBackgroundResource( 2130838115 );
			}
			else if( 1 == activity.deleteMode ) {
				activity.secondTabButton.setBackgroundResource( 2130838122 );
			}
			else if( 2 == activity.deleteMode ) {
				activity.thirdTabButton.setBackgroundResource( 2130838117 );
			}
			else {
				activity.fourthTabButton.setBackgroundResource( 2130838120 );
			}
			activity.adapter.setMailType( activity.deleteMode );
		}
	}
}
