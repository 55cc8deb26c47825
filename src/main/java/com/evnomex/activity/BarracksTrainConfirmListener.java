/*
 * Validates the requested training count and the training queue limit, then sends the training
 * request and shows a waiting dialog. Each failed check shows a toast or dialog and returns
 * without sending anything.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ArmyConfig;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.Troop;

/**
 * 训练确认。
 */
public class BarracksTrainConfirmListener implements OnClickListener {
	/** 对应的界面。 */
	final BarracksTrainActivity activity ;
	/**
	 * 构造函数。
	 * @param _activity 所在的界面。
	 */
	public BarracksTrainConfirmListener (BarracksTrainActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 确认响应。
	 * @param v 当前控件。
	 */
	public void onClick (View v) {
		// 训练数量校验
		if (activity.multiplier<1) {
			// Counts below 1 are refused, including the 0 that an empty input produces.
			Toast.makeText(activity, activity.getString(R.string.TT_TRAIN_AMOUNT_ERROR), Toast.LENGTH_SHORT).show() ;
			return ;
		}
		// The cap comes from calcMaxAmount at click time, not from the seek bar's range.
		if (activity.multiplier>activity.calcMaxAmount()) {
			activity.showOperationDialog(activity.getString(R.string.TROOP_TRAINING_AMOUNT_OUT_RANGE)) ;
			return ;
		}
		// 当前营房队列训练中兵种
        int currQueueCount = GameContext.getInstance().getQueueManager().trainingCount();
        // 获取VIP标识
        boolean vip = GameContext.getInstance().getUnitInfo().locked;
        // 队列上限
        ArmyConfig armyInfo = ConfigTables.getInstance().getQueueSize(false);
        // The unit info's locked flag selects the VIP queue limit. With trainSld of 2 and two
        // units already training, the count of 2 meets the limit and the request is refused.
        if (vip) { 
            if (currQueueCount >= armyInfo.trainVipSld) {
                Toast.makeText(activity, activity.getString(R.string.QUEUE_COUNT_MAX), Toast.LENGTH_SHORT).show() ;
                return;
            }
        } else {
            if (currQueueCount >= armyInfo.trainSld) {
                Toast.makeText(activity, activity.getString(R.string.QUEUE_COUNT_MAX), Toast.LENGTH_SHORT).show() ;
                return;
            }
        }
		
		// 参数传递
		TroopBuilder builder = Troop.newBuilder() ;
		// The troop kind and count travel in a Troop message, alongside the unit id, town seed and
		// building id.
		builder.setUnitKind(activity.troopKind) ;
		builder.setCount(activity.multiplier) ;
		//  发送请求
		GameRequests.sendTraining(activity.gameManager.getUnitInfo().id, activity.gameManager.getTown().seed, 
				activity.buildingId, builder.build()) ;
		// 显示提示
        activity.showNetDialogIfHidden(activity.getString(2131230974)) ;
		return ;
	}
}
