/*
 * Handles a tap on a battle array slot. A locked slot gives a toast. An unselected unlocked slot
 * becomes the only selected one and its button is highlighted. Both the slot list and the button
 * list are matched to the clicked slot by tag, not by position.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.evnomex.R;

/**
 * 单个车位点击时的响应行为。
 * 锁定时给出提示，否则切换选中状态。
 */
public class BattleArraySlotClickListener implements OnClickListener {
	/** 对应的界面。 */
	final BattleArraySetActivity activity ;
	/**
	 * 构造函数。
	 * @param _activity 所在的界面。
	 */
	public BattleArraySlotClickListener (BattleArraySetActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 车位点击响应。
	 * @param v 车位控件。对应BattleArraySlot中的slotId。
	 */
	public void onClick (View v) {
		// 车位编号取自按钮的tag，与按钮的显示位置无关。
		int slotId = (Integer) v.getTag() ;
		// 停车位状态更改标记
		boolean updated = false ;
		// 更改状态
		for (int i=0; i<activity.slots.size(); i++) {
			// 车位对象
			BattleArraySlot slot = activity.slots.get(i) ;
			if (slot.slotId==slotId) {
				// A level of 0 or below means the slot is locked; the note's wording depends on
				// arrayMode.
				if (slot.level<=0) {
					String note = (1==activity.arrayMode)?activity.getString(R.string.BA_CAR_STOP_SLOT_LOCKED_NOTE):activity.getString(R.string.BA_HORSE_STOP_SLOT_LOCKED_NOTE) ;
					Toast.makeText(activity, note, Toast.LENGTH_SHORT).show() ;
				}
				else if (!slot.selected) {
					// 切换选中状态。
					slot.selected = true ;
					updated = true ;
				}
			}
			else {
				// Other slots are cleared even when the click changes nothing.
				slot.selected = false ;
			}
		}
		// 状态未变时，不需要更改
		if (!updated) return ;
		// 保存选中值
		activity.selectedId = slotId ;
		// 选中状态更改
		for (int i=0; i<activity.slotButtons.size(); i++) {
			Button button = activity.slotButtons.get(i) ;
			// Example: tapping slot 3 gives button 3 troop_pos2 and every other button troop_pos1.
			if ((Integer) button.getTag()==slotId) {
				button.setBackgroundResource(R.drawable.troop_pos2) ;
			}
			else {
				button.setBackgroundResource(R.drawable.troop_pos1) ;
			}
		}
		return ;
	}
}
