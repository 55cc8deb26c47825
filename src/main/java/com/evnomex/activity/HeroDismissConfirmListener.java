/*
 * Confirm handler on the hero screen. It commits the activity's pending points, then sends the
 * attack, defense, speed and luck values read from the static heroStats builder. Finally it shows
 * the network dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.net.GameRequests;

class HeroDismissConfirmListener implements android.content.DialogInterface.OnClickListener {
	final HeroActivity activity;

	HeroDismissConfirmListener(HeroActivity a) {
		activity = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.commitPendingPoints();
		GameRequests.sendAttrPointsAssign(HeroActivity.heroStats.build().getToAttack(), HeroActivity.heroStats.build().getToDefense(), HeroActivity.heroStats.build().getToSpeed(), HeroActivity.heroStats.build().getToLucky());
		activity.showNetDialogIfHidden(activity.getString(2131230977));
	}
}
