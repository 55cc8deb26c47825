/*
 * Takes a picked player back into the reply screen. When result data is present, it stores
 * playerid (0 when absent) and playername, and shows the name in bodyEdit only for a non-zero id.
 */
package com.evnomex.activity;

import android.content.Intent;

import com.evnomex.gameview.ResultListener;

public class PlayerPickResultListener implements ResultListener {
	final MailreplyActivity	activity;

	public PlayerPickResultListener( MailreplyActivity a ) {
		activity = a;
	}

	@Override
	public void onResult( int requestCode, Intent data ) {
		if( data != null ) {
			activity.mailId = data.getLongExtra( "playerid", 0 );
			activity.mailName = data.getStringExtra( "playername" );
			if( activity.mailId != 0 ) {
				activity.bodyEdit.setText( activity.mailName );
			}
		}
	}

}
