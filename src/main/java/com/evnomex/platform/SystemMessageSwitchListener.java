/*
 * Applies the system-message toggle at once to the shared setting. It also saves the value in a
 * private preferences file that has the same name as its boolean key.
 */
package com.evnomex.platform;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.evnomex.newfunction.FunctionSettings;

class SystemMessageSwitchListener implements CompoundButton.OnCheckedChangeListener {
	final MoreActivity owner;

	SystemMessageSwitchListener(MoreActivity owner) {
		this.owner = owner;

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		FunctionSettings.showSystemMessages = isChecked;

		// 保存设置信息
		SharedPreferences mSettings = owner.getSharedPreferences("systemmessageswitch", 0);
		SharedPreferences.Editor ed = mSettings.edit();
		ed.putBoolean("systemmessageswitch", isChecked);
		// commit writes to storage on the calling thread before it returns.
		ed.commit();
	}

}
