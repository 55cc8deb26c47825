/*
 * Help button handler that opens HelpDocumentActivity from the transcript screen with request code
 * 0. The transcript activity stays underneath it.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class TranscriptHelpListener  implements View.OnClickListener
{
	final TranscriptActivity activity;
	TranscriptHelpListener(TranscriptActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		Intent intent = new Intent();
		intent.setClass( activity, HelpDocumentActivity.class);
		activity.startActivityForResult( intent, 0 );
	}
}
