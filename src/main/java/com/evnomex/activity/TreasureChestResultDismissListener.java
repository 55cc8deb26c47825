/*
 * When the result dialog is dismissed, removes the activity from the game request listeners and
 * finishes the treasure chest screen with RESULT_OK.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.evnomex.model.IntentExtraKeys;
import com.evnomex.net.GameRequests;

class TreasureChestResultDismissListener implements
		DialogInterface.OnDismissListener {

	final TreasureChestActivity activity;

	TreasureChestResultDismissListener( TreasureChestActivity act )
	{
		activity = act;
	}
	
	@Override
	public void onDismiss(DialogInterface arg0) {

		GameRequests.removeListener( activity );
		
		Intent intent = new Intent();
		Bundle extras = new Bundle();
		// The CHEST_OPENED value is stored under the shared extra key so the launching screen can
		// read the outcome from the returned intent.
		extras.putString( IntentExtraKeys.extraKey, IntentExtraKeys.CHEST_OPENED );
		intent.putExtras(extras);
		activity.setResult( Activity.RESULT_OK, intent );
		activity.finish();
	}
}
