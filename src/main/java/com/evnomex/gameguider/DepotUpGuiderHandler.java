package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;
import com.evnomex.protocol.UpgradeType;

/**
 * Runs on the thread of the looper it was created on. 5 ticks the upgrade countdown, 100 opens
 * the guide, and 101 reloads the depot upgrade time range and moves the dialog one step past its count.
 */
public class DepotUpGuiderHandler extends Handler{

	final DepotUpGuider guider;
	
	public DepotUpGuiderHandler(DepotUpGuider guider){
		this.guider = guider;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if(5 == msg.what){
			guider.updateCountdown();
		}else if(100 == msg.what){
			GuideRegistry.getInstance().openGuide(guider, guider.startParam, "DepotUpGuider");
		}else if(101 == msg.what){
			QueueManager queueManager = GameContext.getInstance().getQueueManager();
			// Both ends are zeroed before the lookup, so a building with no queued upgrade leaves
			// an empty range rather than stale times.
			guider.upgradeTask.startTime = 0L;
			guider.upgradeTask.endTime = 0L;
			queueManager.findUpgrade(guider.buildingId, UpgradeType.BUILDING, -1, guider.upgradeTask);
			// advance the guide to its next step
			GuideDialog dialog = GuideRegistry.getInstance().getGuide("DepotUpGuider");
			// This step index is one past getStepCount(), not the current step plus one.
			dialog.runStep(dialog.getStepCount() + 1);
		}
	}
}
