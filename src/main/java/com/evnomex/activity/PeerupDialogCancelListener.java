/*
 * Closes the title upgrade dialog from its cancel button, setting a cancelled result with no data
 * before finishing.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

/**
 * 爵位升级对话框取消按钮监听器
 */
class PeerupDialogCancelListener implements View.OnClickListener {
	final PeerupDialogActivity activity;

	PeerupDialogCancelListener(PeerupDialogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}
}
