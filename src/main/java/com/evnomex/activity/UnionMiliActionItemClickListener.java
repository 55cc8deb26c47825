/*
 * Handles a tap on a military action row. Rows with no live request open the battle report, while
 * rows still in progress open the action dialog.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.model.AttackRequest;
import com.evnomex.model.GameContext;
import com.evnomex.protocol.BattleReport;

public class UnionMiliActionItemClickListener implements View.OnClickListener {

	final UnionMiliActionActivity activity;
	
	public UnionMiliActionItemClickListener(UnionMiliActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The tag holds the key plus one, so a tag of 10 looks up id 9.
		long id = (Long)v.getTag() - 1;
		AttackRequest req = (AttackRequest) activity.attackMap.get(id);
		// A missing request, or one whose state is 178, is treated as finished, so its report is
		// opened in the main activity with screen id 104.
		if (req == null || req.state == 178) {
			BattleReport info = GameContext.getInstance()
					.getMailPacks1().getByTime(id).message.getSender();
			Intent intent = new Intent();
			intent.putExtra("screenid", 104);
			intent.putExtra("arg1", info.getCreatedAt());
			intent.putExtra("arg2", info.getKind().getNumber());
			intent.setClass(activity,MainActivity.class);
			activity.startActivityForResult(intent,0);
		} else {
			// Divides nanoTime by one million to get milliseconds. With startTime 1000, now 1500
			// and duration 600, 500 < 600, so the dialog shows. Once the duration has passed, the
			// tap does nothing.
			if (System.nanoTime()/1000000 - req.startTime < req.duration) {
				activity.savedId = id;
				activity.showActionDialog();
			}	
		}
	}
}
