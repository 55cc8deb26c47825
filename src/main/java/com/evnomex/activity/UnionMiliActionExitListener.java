/*
 * Leaves the alliance military action screen. It sets a cancelled result, counts an analytics
 * event, drops the network registration, and finishes.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import analytics.Analytics;
import com.evnomex.GameSceneManager;
import com.evnomex.battle.BattleScreen;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

class UnionMiliActionExitListener implements View.OnClickListener {

	final UnionMiliActionActivity activity;

	UnionMiliActionExitListener(UnionMiliActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED,null);
		Analytics.countEvent("unionmilitaryaction");
		GameRequests.removeListener(activity);
		// A battle screen on top of the scene stack is popped before finishing, so the game does
		// not stay in that scene after the activity closes.
		if(GameSceneManager.getInstance().getCurrent() instanceof BattleScreen){
			GameSceneManager.getInstance().popScreen();
		}
		activity.finish();
	}
}
