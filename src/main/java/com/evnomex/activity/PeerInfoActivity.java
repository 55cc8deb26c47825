/*
 * Builds the screen from the title-of-nobility config table, which is indexed by level, and uses
 * the unit info's version field as the current level. refreshView fills the current and next
 * labels and enables the upgrade button, and refreshData rebuilds the list of titles. Replies to
 * FINISH_JOB and GET_COMMODITY_BY_CFGNO arrive through handle. A successful upgrade raises the
 * stored level and posts message 4 to PeerInfoHandler. The static instance points at the live
 * screen from onCreate until that screen's onDestroy.
 */
package com.evnomex.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.TaskEntry;
import com.evnomex.data.table.TaskTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.MessageType;

/**
 * Title (peerage) screen: the player's title, the list of titles, and the upgrade to the next one.
 */
public class PeerInfoActivity extends BaseActivity implements MessageHandler {

	/**
	 * onDestroy clears this only while it still refers to the closing screen, so a newer screen's
	 * reference survives an older one closing.
	 */
	static PeerInfoActivity instance;

	int selectedCfgNo;
	int currentLevel;

	final PeerInfoHandler handler = new PeerInfoHandler(this);

	/** Shows the current and the next title. */
	void refreshView() {
		// For example, version 3 shows entry 3 as current and entry 4 as next. If entry 4 is
		// absent, the next label is empty and the upgrade button is disabled.
		currentLevel = GameContext.getInstance().getUnitInfo().version;
		TaskTable table = ConfigTables.getInstance().getTitleOfNobility(false);
		TaskEntry current = table.getEntry(currentLevel);
		TaskEntry next = table.getEntry(currentLevel + 1);
		((TextView) findViewById(R.id.peerCurrent)).setText(current != null ? current.name : "");
		((TextView) findViewById(R.id.peerNext)).setText(next != null ? next.name : "");
		findViewById(R.id.peerUpgradeButton).setEnabled(next != null);
	}

	/** Lists every title as a button whose tag is its config number. */
	void refreshData() {
		LinearLayout list = (LinearLayout) findViewById(R.id.peerList);
		list.removeAllViews();
		TaskTable table = ConfigTables.getInstance().getTitleOfNobility(false);
		PeerInfoSelectListener listener = new PeerInfoSelectListener(this);
		// Levels from 1 to count() are looked up one by one. A level with no entry returns null
		// and is skipped, not listed.
		for (int level = 1; level <= table.count(); ++level) {
			TaskEntry entry = table.getEntry(level);
			if (entry == null) {
				continue;
			}
			Button b = new Button(this);
			b.setText(entry.name);
			// The tag holds the entry's id, not the loop's level.
			b.setTag(Integer.valueOf(entry.id));
			b.setOnClickListener(listener);
			list.addView(b);
		}
	}

	@Override
	public boolean handle(Message msg) {
		// no reply in time: the waiting dialog closes with the program's warning, as on its other screens
		if (msg.what == 61446 && (msg.arg1 == MessageType.FINISH_JOB.getNumber()
				|| msg.arg1 == MessageType.GET_COMMODITY_BY_CFGNO.getNumber())) {
			return showWarningIfTop();
		}
		if (msg.what != 61442) {
			return false;
		}
		if (msg.arg1 == MessageType.FINISH_JOB.getNumber()) {
			dismissNetDialog();
			if (msg.arg2 == 0) {
				// The level is raised locally from the value read at the last refreshView, with no
				// new fetch. The handler is then told to update the screen.
				GameContext.getInstance().getUnitInfo().version = currentLevel + 1;
				handler.sendEmptyMessage(4);
			} else {
				showErrorCodeDialog(msg.arg2);
			}
			return true;
		}
		if (msg.arg1 == MessageType.GET_COMMODITY_BY_CFGNO.getNumber()) {
			dismissNetDialog();
			// For the commodity reply, only a failure shows anything. Success just closes the
			// waiting dialog.
			if (msg.arg2 != 0) {
				showErrorCodeDialog(msg.arg2);
			}
			return true;
		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		instance = this;
		setContentView(R.layout.peerinfo);
		((Button) findViewById(R.id.closebtn)).setOnClickListener(new PeerInfoCloseListener(this));
		((Button) findViewById(R.id.helpbtn)).setOnClickListener(new PeerInfoHelpListener(this));
		((Button) findViewById(R.id.peerUpgradeButton)).setOnClickListener(new PeerInfoUpgradeListener(this));
		refreshView();
		refreshData();
		GameRequests.addListener(this);
	}

	@Override
	protected void onDestroy() {
		GameRequests.removeListener(this);
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_CANCELED, null);
		}
		return super.onKeyDown(keyCode, event);
	}
}
