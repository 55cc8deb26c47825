/*
 * Saves the alliance notice. It stores the trimmed text on the activity, then sends it with a wait
 * dialog or shows a hint toast when it is blank.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.net.GameRequests;

public class UnionModifyNoticeSaveListener implements View.OnClickListener {

	final UnionManageModifyNoticeActivity activity;
	
	public UnionModifyNoticeSaveListener(UnionManageModifyNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.noticeText = activity.noticeEdit.getText().toString().trim();
		// The check runs on the trimmed text, so text made only of spaces is rejected and nothing
		// is sent.
		if (activity.noticeText.length() <= 0) {
			Toast.makeText(activity, activity.getString(R.string.alliance_modify_notice_tips), Toast.LENGTH_SHORT).show();
		} else {
			GameRequests.sendModifyPoster(activity.noticeText);
			activity.showNetDialog(activity.getString(R.string.wait_task));	
		}
	}
}
