/*
 * Saves the alliance introduction. It stores the trimmed text on the activity, then sends it with
 * a wait dialog or shows a hint toast when it is blank.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.net.GameRequests;

public class UnionModifyIntroSaveListener implements View.OnClickListener {

	final UnionManageModifyIntroActivity activity;
	
	public UnionModifyIntroSaveListener(UnionManageModifyIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.introText = activity.introEdit.getText().toString().trim();
		// The check runs on the trimmed text, so text made only of spaces is rejected and nothing
		// is sent.
		if (activity.introText.length() <= 0) {
			Toast.makeText(activity, activity.getString(R.string.alliance_modify_intro_tips), Toast.LENGTH_SHORT).show();
		} else {
			GameRequests.sendModifyIntro(activity.introText);
			activity.showNetDialog(activity.getString(R.string.wait_task));
		}
	}

}
