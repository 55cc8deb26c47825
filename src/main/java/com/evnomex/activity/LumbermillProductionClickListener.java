/*
 * Opens EnhancedProductionActivity with the activity's speedupState under the "restype" key and
 * request code 1, first saving the scroll offset in refreshCount so LumbermillScrollRestoreTask
 * can return to it.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

public class LumbermillProductionClickListener implements OnClickListener {
	final LumbermillActivity	activity;

	public LumbermillProductionClickListener( LumbermillActivity activity ) {
		this.activity = activity;
	}

	public void onClick( View src ) {
		activity.refreshCount = activity.scrollView.getScrollY();
		Intent i = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt( "restype", activity.speedupState );
		i.putExtras( bundle );
		i.setClass( activity, EnhancedProductionActivity.class );
		activity.startActivityForResult( i, 1 );
	}
}
