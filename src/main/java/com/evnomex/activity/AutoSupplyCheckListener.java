/*
 * Checks whether the player has enough gold for the chosen auto-supply scheme, then shows either a
 * shortage notice or a confirmation dialog. Available gold comes from the resource stock when
 * supplyType is 4, and from the effects of the generateres task otherwise. The scheme cost comes
 * from the config table entry at selectedIndex.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.CooldownEntry;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.service.StatAggregatorTask;

/**
 * 补给方案确认按钮响应。
 * 检查金币是否足够，再显示确认提示。
 */
public class AutoSupplyCheckListener implements OnClickListener {
	/** 界面引用。 */
	final AutoSupplyActivity	activity ;
	/**
	 * 构造函数。
	 * @param _activity 对应的界面。
	 */
	public AutoSupplyCheckListener (AutoSupplyActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 响应点击事件。
	 * @param v 被点击的控件。
	 */
	public void onClick (View v) {
		int amount = 0 ;
		// 检查资源
		if (4==activity.supplyType) {
			ResourceBundle capacity = new ResourceBundle() ;
			GameContext.getInstance().getResourceStock().copyTo(capacity) ;
			amount =(int) capacity.gold ;
		}
		else {
			// 当前任务
			StatAggregatorTask stata = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres") ;
			ResourceBundle resources = new ResourceBundle() ;
			stata.copyEffects(resources) ;
			amount = (int) resources.gold ;
		}
		// -1 means no scheme is checked; the checkbox listener stores this value when the clicked
		// box is unchecked.
		if (activity.selectedIndex != -1) {
			CooldownEntry entry = ConfigTables.getInstance().getScheme4AutoBuyFood(false).getEntry(activity.selectedIndex) ;
			activity.supplyAmount = entry.count ;
			// Example: 500 gold against a cost of 800 shows the shortage notice and returns before
			// the option dialog.
			if (amount < activity.supplyAmount) {
				// 显示资源不够
				String note = activity.getString(R.string.BS_GOLD_UNENOUGH_NOTE) ;
				activity.showConfirmDialog(note) ;
				return ;
			} else {
				// 显示提示
				String note = String.format(4==activity.supplyType?activity.getString(R.string.BS_GOLD_RECOVERY_CONFIRM_NOTE):activity.getString(R.string.BS_SILVER_RECOVERY_CONFIRM_NOTE), activity.supplyAmount) ;
				// The confirmation text uses the gold or silver wording according to supplyType
				// and fills in the cost.
				activity.showOptionDialog(note) ;
			}
		} else {
			// 请选择恢复兵方案
			String note = activity.getString(R.string.BS_SELECT_RECOVERY_PLAN_NOTE) ;
			activity.showConfirmDialog(note) ;
		}
	}
}
