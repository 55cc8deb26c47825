/*
 * Opens BuildingUpgradeActivity for a lumbermill building unless that building's queue is already
 * full.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.evnomex.R;

public class LumbermillBuildingUpgradeClickListener implements OnClickListener {
	final LumbermillActivity	activity;

	public LumbermillBuildingUpgradeClickListener( LumbermillActivity a ) {
		activity = a;
	}

	public void onClick( View src ) {
		// The view's tag must hold a Long building id; a missing or other-typed tag throws here.
		long buildingId = (Long) src.getTag();
		LumbermillQueueEntry item = activity.findItemByBuilding( buildingId );
		// A full queue, for example current 3 with maxCount 3, shows a toast and opens nothing.
		if( item.current >= item.maxCount ) {
			Toast.makeText( activity, activity.getString( R.string.msg_queue2_full ), Toast.LENGTH_SHORT ).show();
			return;
		}

		// Saved so LumbermillScrollRestoreTask can scroll back to this offset.
		activity.refreshCount = activity.scrollView.getScrollY();
		Intent i = new Intent();
		Bundle bundle = new Bundle();
		activity.lastTickTime = buildingId;
		bundle.putLong( activity.subbuildingIdKey, activity.lastTickTime );
		i.putExtras( bundle );
		i.setClass( activity, BuildingUpgradeActivity.class );
		activity.startActivityForResult( i, 1 );
	}
}
