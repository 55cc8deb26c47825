/*
 * Checks the upgrade cost and the building upgrade queue limit, then sends the barracks upgrade
 * request and shows a waiting dialog. A click that passes every check sends one request. The queue
 * count is read fresh from the queue manager on each click.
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

/**
 * 升级确认。
 */
public class BarracksUpgradeConfirmListener implements OnClickListener {
	/** 对应的界面。 */
	final BarracksUpgradeActivity activity ;
	/**
	 * 构造函数。
	 * @param _activity 所在的界面。
	 */
	public BarracksUpgradeConfirmListener (BarracksUpgradeActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 确认响应。
	 * @param v 当前控件。
	 */
	public void onClick (View v) {
		// 资源校验
		if (!activity.checkUpgradeCost()) {
			// When the cost check fails, the screen is refreshed instead of sending, and nothing
			// else is shown here.
			activity.refresh2() ;
			return ;
		}
		// 当前城池升级队列中正在升级的建筑
        int currQueueCount = GameContext.getInstance().getQueueManager().countBuildingUpgrades();
        // 获取VIP标识
        boolean vip = GameContext.getInstance().getUnitInfo().locked;
        // 队列上限
        ArmyConfig armyInfo = ConfigTables.getInstance().getQueueSize(false);
        // The locked flag picks upVipBlding or upBlding as the limit. For example, with a limit of
        // 1 and one building already upgrading, the toast appears and no request goes out.
        if (vip) { 
            if (currQueueCount >= armyInfo.upVipBlding) {
                Toast.makeText(activity, activity.getString(R.string.QUEUE_UPDATE_COUNT_MAX), Toast.LENGTH_SHORT).show() ;
                return;
            }
        } else {
            if (currQueueCount >= armyInfo.upBlding) {
                Toast.makeText(activity, activity.getString(R.string.QUEUE_UPDATE_COUNT_MAX), Toast.LENGTH_SHORT).show() ;
                return;
            }
        }
		//  发送请求
        GameRequests.sendUpgradeBuilding(activity.buildingId, activity.gameState.getTown().seed, 
        		1, 0, 0, 0, 13) ;
		// 显示提示
        activity.showNetDialogIfHidden(activity.getString(2131230974)) ;
		return ;
	}
}
