/*
 * Button handler that, unless the job has already succeeded, dismisses any open dialog, sends a
 * finish-job request for buildingInfo with the current player's id and shows a network dialog;
 * unlike SeeJobConfirmListener it runs no capacity check.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

// 关闭提示框并发送完成任务请求的监听器
public class SeeJobBuyListener implements View.OnClickListener{
	final SeeJobActivity activity;
	public SeeJobBuyListener(SeeJobActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		if(activity.succeeded)
			return;

		if(activity.dialog!=null){
			activity.dialog.dismiss();
			activity.dialog = null;
		}
		long playerid = GameContext.getInstance().getUnitInfo().id;
		GameRequests.sendFinishJob(activity.buildingInfo.id, playerid);
		activity.showNetDialogIfHidden(activity.getString(2131230974));
	}
}
