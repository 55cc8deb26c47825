/*
 * Closes the title upgrade dialog from its close button, setting a cancelled result with no data
 * before finishing.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

/**
 * 爵位升级对话框关闭按钮监听器
 */
class PeerupDialogCloseListener implements View.OnClickListener {
	final PeerupDialogActivity activity;

	PeerupDialogCloseListener(PeerupDialogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}
}
