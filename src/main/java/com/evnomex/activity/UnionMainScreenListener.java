/*
 * Opens the main screen from the union screen for a result, passing screenid 103 as an intent
 * extra.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class UnionMainScreenListener implements android.view.View.OnClickListener {
	
	final UnionActivity activity;
	public UnionMainScreenListener( UnionActivity activity ) 
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.putExtra("screenid", 103 );
		intent.setClass( this.activity, MainActivity.class );
		activity.startActivityForResult( intent, 0 );
	}

}
