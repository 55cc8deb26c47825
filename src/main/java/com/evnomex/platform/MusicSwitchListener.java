/*
 * Applies the music toggle at once through the sound manager. It also saves the value in a private
 * preferences file that has the same name as its boolean key.
 */
package com.evnomex.platform;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.evnomex.model.SoundManager;

class MusicSwitchListener implements CompoundButton.OnCheckedChangeListener {
	final MoreActivity owner;

	MusicSwitchListener(MoreActivity owner) {
		this.owner = owner;

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		SoundManager.getInstance().setMusicOn(isChecked);

		// 保存设置信息
		SharedPreferences mSettings = owner.getSharedPreferences("musicswitch", 0);
		SharedPreferences.Editor ed = mSettings.edit();
		ed.putBoolean("musicswitch", isChecked);
		// commit writes to storage on the calling thread before it returns.
		ed.commit();
	}

}
