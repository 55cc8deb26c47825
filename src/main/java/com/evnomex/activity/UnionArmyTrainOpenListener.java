/*
 * Opens the union army training list screen from the union screen, starting it for a result with
 * request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class UnionArmyTrainOpenListener implements android.view.View.OnClickListener {
	final UnionActivity activity;
	
	public UnionArmyTrainOpenListener( UnionActivity activity )
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass( activity, UnionArmyTrainListActivity.class );
		activity.startActivityForResult( intent , 0 );
	}
}
