/*
 * Handler for the per-member action buttons in the union member list. The button's Integer tag
 * gives the member's index in gameData's hero list. The button's label text decides which of four
 * GameRequests calls is made with that hero's id.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Button;

import com.evnomex.R;
import com.evnomex.model.Hero;
import com.evnomex.net.GameRequests;

/** 联盟成员列表中对于具体成员的操作的按钮的点击事件处理 */
public class MemberOperationClick implements View.OnClickListener {
	final UnionSeeMemberActivity activity;

	public MemberOperationClick(UnionSeeMemberActivity a)
	{
		activity = a;
	}

	@Override
	public void onClick(View view) 
	{
		int index = (Integer)view.getTag();
		Hero h = activity.gameData.getHeroList().getAt(index);
		if (h != null) {
			// 按钮上的文字决定要执行的操作
			String op = ((Button)view).getText().toString();
			
			if (op.equals(activity.getString(R.string.undermodify))) {
				GameRequests.requestUnderModify(h.id);
			} else if(op.equals(activity.getString(R.string.alliance_member))) {
				GameRequests.requestSetMember(h.id);
			} else if(op.equals(activity.getString(R.string.alliance_vicechief))) {
				GameRequests.requestSetViceChief(h.id);
			} else if(op.equals(activity.getString(R.string.alliance_tuanzhang))) {
				GameRequests.requestSetChief(h.id);
			} 
			// This dialog is shown whenever the hero exists, even when the label matches none of
			// the four strings and no request is sent.
			activity.showNetDialog(activity.getString(R.string.game_waitingforcmdreq));
		}
	}
}
