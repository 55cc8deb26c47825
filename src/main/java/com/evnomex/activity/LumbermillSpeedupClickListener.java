/*
 * Opens SpeedupActivity for the building whose Long id is in the clicked view's tag, passing
 * pageType and that id, after saving the scroll offset for LumbermillScrollRestoreTask.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

public class LumbermillSpeedupClickListener implements OnClickListener {
	final LumbermillActivity	activity;

	public LumbermillSpeedupClickListener( LumbermillActivity activity ) {
		this.activity = activity;
	}

	public void onClick( View src ) {
		activity.refreshCount = activity.scrollView.getScrollY();
		Intent i = new Intent();
		i.setClass( activity, SpeedupActivity.class );
		Bundle bundle = new Bundle();
		// The id is also kept in lastTickTime; a missing or non-Long tag throws here.
		activity.lastTickTime = (Long) src.getTag();
		bundle.putInt( activity.speedupIdKey, activity.pageType );
		bundle.putLong( activity.speedupBuildingIdKey, activity.lastTickTime );
		i.putExtras( bundle );
		activity.startActivityForResult( i, 1 );
	}
}
