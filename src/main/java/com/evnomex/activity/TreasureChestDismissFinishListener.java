/*
 * When its dialog is dismissed, removes the treasure chest activity from the game request
 * listeners and then finishes the activity with RESULT_OK.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.evnomex.model.IntentExtraKeys;
import com.evnomex.net.GameRequests;

class TreasureChestDismissFinishListener implements
		DialogInterface.OnDismissListener {

	final TreasureChestActivity activity;
	
	TreasureChestDismissFinishListener( TreasureChestActivity act )
	{
		this.activity = act;
	}
	
	@Override
	public void onDismiss(DialogInterface arg0) {
		GameRequests.removeListener( activity );
		Intent intent = new Intent();
		Bundle extras = new Bundle();
		// The result intent carries CHEST_OPENED under the shared extra key, for the launching
		// screen to read from its result.
		extras.putString( IntentExtraKeys.extraKey, IntentExtraKeys.CHEST_OPENED );
		intent.putExtras( extras );
		activity.setResult( Activity.RESULT_OK, intent );
		activity.finish();
	}
}
