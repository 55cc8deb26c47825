/*
 * Closes the title screen by finishing the static PeerInfoActivity.instance, not the activity
 * passed to the constructor.
 */
package com.evnomex.activity;

import android.view.View;

/**
 * 爵位信息的关闭按钮监听器
 */
class PeerInfoCloseListener implements View.OnClickListener {
	final PeerInfoActivity activity;

	PeerInfoCloseListener(PeerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PeerInfoActivity.instance.finish();
	}
}
