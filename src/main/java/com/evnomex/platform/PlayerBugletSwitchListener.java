/*
 * Applies the player-horn toggle at once to the shared setting. It also saves the value in a
 * private preferences file that has the same name as its boolean key.
 */
package com.evnomex.platform;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.evnomex.newfunction.FunctionSettings;

class PlayerBugletSwitchListener implements CompoundButton.OnCheckedChangeListener {
	final MoreActivity owner;

	PlayerBugletSwitchListener(MoreActivity owner) {
		this.owner = owner;

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		FunctionSettings.showPlayerHorn = isChecked;

		// 保存设置信息
		SharedPreferences mSettings = owner.getSharedPreferences("playerbugletswitch", 0);
		SharedPreferences.Editor ed = mSettings.edit();
		ed.putBoolean("playerbugletswitch", isChecked);
		// commit writes to storage on the calling thread before it returns.
		ed.commit();
	}

}
