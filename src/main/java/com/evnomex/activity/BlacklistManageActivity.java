/*
 * Lists the blacklist entries held in the game context, one inflated row each with a delete
 * button, and offers a clear-all action behind a confirmation dialog. onCreate must assign
 * listLayout before initViews, since refreshList writes into it. Rows are rebuilt from scratch on
 * every refresh. Each row's position is stored as a tag so listeners can find the matching entry.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.data.BlacklistStore;
import com.evnomex.model.AppConfig;
import com.evnomex.model.BlacklistEntry;
import com.evnomex.model.GameContext;
import com.evnomex.R;

public class BlacklistManageActivity extends GameBaseActivity {
	private LinearLayout listLayout = null;

	// init views listeners
	private void initViews() {

		((Button) findViewById(R.id.clearAll))
				.setOnClickListener(new BlacklistClearListener(this));

		// Fills the list once at startup.
		refreshList();
	}

	// dialog box
	final void showClearDialog() {
		// Confirming runs the remove-all listener and the cancel button gets its own listener;
		// both receive this activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.notice_b);
		builder.setTitle(R.string.alertdialog);

		builder.setMessage(getString(R.string.blacklistmarkalldelete));

		builder.setPositiveButton(R.string.ok, new BlacklistRemoveAllDialogListener(this));

		builder.setNegativeButton(R.string.cancel, new BlacklistCancelDialogListener(this));

		builder.show();
	}

	/**
	 * Drops every row and re-adds one per entry in store order, so tags run from 0 to count-1.
	 * After the store changes, calling this again is what keeps the tags matching positions.
	 */
	protected void refreshList() {
		listLayout.removeAllViews();
		BlacklistStore store = GameContext.getInstance().getBlacklistStore();
		for (int i = 0; i < store.getCount(); ++i) {
			addEntryView(store.getEntry(i), i);
		}
	}

	protected void addEntryView(BlacklistEntry entry, int index) {
		View entryLayout = getLayoutInflater().inflate(
				R.layout.blacklistentry, null);
		// The same index goes on the row and on its delete button, so a listener given either view
		// reads the same position.
		entryLayout.setTag(Integer.valueOf(index));

		TextView uname = (TextView) entryLayout.findViewById(R.id.name);
		uname.setText(entry.name);

		// delete entry button
		Button clear = ((Button) entryLayout.findViewById(R.id.deleteBtn));
		clear.setOnClickListener(new BlacklistRemoveItemListener(this));
		clear.setTag(Integer.valueOf(index));

		// final append
		listLayout.addView(entryLayout);
	}

	/**
	 * Only delegates to the base class; the list is not rebuilt on a configuration change.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// portal, landscape
		super.onConfigurationChanged(newConfig);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!AppConfig.started) {
			this.finish();
			return;
		} else {
			setContentView(R.layout.blacklist);

			((Button) findViewById(R.id.helpButton))
					.setOnClickListener(new BlacklistHelpListener(this));
			((Button) findViewById(R.id.closeBtn))
					.setOnClickListener(new BlacklistCloseListener(this));
			listLayout = (LinearLayout) findViewById(R.id.blacklist);
			initViews();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, final KeyEvent event) {
		// Back sets a cancelled result and finishes before the base handler runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			this.setResult(Activity.RESULT_CANCELED, null);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
