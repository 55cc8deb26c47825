/*
 * Closes the mail view: it reports RESULT_CANCELED, pops the current scene when it is a
 * BattleView, finishes the activity and then detaches it from GameRequests.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.GameSceneManager;
import com.evnomex.net.GameRequests;
import com.evnomex.battle.BattleView;

class MailviewCloseClickListener implements OnClickListener {
	final MailviewActivity	activity;

	MailviewCloseClickListener( MailviewActivity activity ) {
		this.activity = activity;
	}

	public void onClick( View src ) {
		activity.setResult( Activity.RESULT_CANCELED, null );
		if( GameSceneManager.getInstance().getCurrent() instanceof BattleView ) {
			GameSceneManager.getInstance().popScreen();
		}

		activity.finish();
		GameRequests.removeListener( activity );
	}
}
