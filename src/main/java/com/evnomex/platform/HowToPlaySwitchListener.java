/*
 * Applies the how-to-play toggle at once to the shared help flag. It also saves the value in a
 * private preferences file that has the same name as its boolean key.
 */
package com.evnomex.platform;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.evnomex.newfunction.FunctionSettings;

class HowToPlaySwitchListener implements CompoundButton.OnCheckedChangeListener {
	final MoreActivity owner;

	HowToPlaySwitchListener(MoreActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		FunctionSettings.showHelp = isChecked;

		// 保存设置信息
		SharedPreferences mSettings = owner.getSharedPreferences("howtoplayswitch", 0);
		SharedPreferences.Editor ed = mSettings.edit();
		ed.putBoolean("howtoplayswitch", isChecked);
		// commit writes to storage on the calling thread before it returns.
		ed.commit();
	}

}
