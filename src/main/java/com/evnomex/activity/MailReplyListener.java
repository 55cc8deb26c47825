/*
 * Result listener on ChatActivity that opens MailreplyActivity with mail type 5 and the player id
 * and name from the result, the id being 0 when absent. The result is read without a null check,
 * so a non-null Intent is expected.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.evnomex.gameview.ResultListener;

public class MailReplyListener implements ResultListener {
	final ChatActivity activity;

	public MailReplyListener(ChatActivity parent){
		activity = parent;
	}

	@Override
	public void onResult(int code, Intent result) {
		Intent intent = new Intent();

		intent.setClass(activity, MailreplyActivity.class);

		Bundle bundle = new Bundle();
		bundle.putInt("mailtype", 5);
		bundle.putLong("id", result.getLongExtra("playerid", 0));
		bundle.putString("name", result.getStringExtra("playername"));
		intent.putExtras(bundle);

		activity.startActivityForResult(intent, 0);
	}

}
