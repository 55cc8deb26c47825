/*
 * Opens the battle report for a military action row in the main activity with screen id 104,
 * passing the report's creation time and kind number as arg1 and arg2.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.protocol.BattleReport;

public class UnionMiliActionItemDetailListener implements View.OnClickListener {

	final UnionMiliActionActivity activity;
	
	public UnionMiliActionItemDetailListener(UnionMiliActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The tag holds the key plus one, so a tag of 10 looks up the mail pack entry for time 9.
		long id = (Long)v.getTag() - 1;
		BattleReport info = GameContext.getInstance()
				.getMailPacks1().getByTime(id).message.getSender();
		Intent intent = new Intent();
		intent.putExtra("screenid", 104);
		intent.putExtra("arg1", info.getCreatedAt());
		intent.putExtra("arg2", info.getKind().getNumber());
		intent.setClass(activity,MainActivity.class);
		activity.startActivityForResult(intent,0);
	}
}
