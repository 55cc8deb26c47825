/*
 * Confirm handler: ignores clicks after success, otherwise runs the activity's capacity check,
 * keeps the result on the activity and sends the finish-job request only when it is CapacityOK.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

// 确认按钮的监听器，容量足够时发送完成任务的请求，否则显示容量提示
public class SeeJobConfirmListener implements View.OnClickListener{
	final SeeJobActivity activity;
	public SeeJobConfirmListener(SeeJobActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		if(activity.succeeded)
			return;

		activity.scrollView = activity.checkCapacity();
		// Any other state, such as StorageNotEnough, shows the capacity dialog and sends nothing.
		if(activity.scrollView==CapacityState.CapacityOK){
			long playerid = GameContext.getInstance().getUnitInfo().id;
			GameRequests.sendFinishJob(activity.buildingInfo.id, playerid);
			activity.showNetDialogIfHidden(activity.getString(2131230976));
		} else{
			activity.showCapacityDialog();
		}
	}
}
