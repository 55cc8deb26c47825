/*
 * Lists the player's holdings under three tabs: towns, mountain forts, and all other map objects.
 * onCreate wires the help, close and tab buttons, then sends a kingdom-info request for the
 * current unit. The reply (arg1 5) rebuilds lands from its operations and splits its extras
 * between mountainForts and plains by tile type, then switches to the first tab. Each show method
 * clears listContainer and adds one row per entry of its list, setting currentTab and the tab
 * button backgrounds first. Each row's button is tagged with the entry's index in that list.
 */
package com.evnomex.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Guild;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.City;
import com.evnomex.protocol.MapObjectInfo;
import com.evnomex.protocol.ServerReply;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.TileType;

import app.geom.IntMap;

// com.evnomex.activity.MyLandActivity
public class MyLandActivity extends BaseActivity implements MessageHandler {
	ArrayList<Town> lands = new ArrayList<Town>();
	/**
	 * Takes every extra whose state is not MOUNTAIN_FORT, whatever other type it has.
	 */
	ArrayList<Guild> plains = new ArrayList<Guild>();
	ArrayList<Guild> mountainForts = new ArrayList<Guild>();
	/**
	 * Takes 1, 2 or 3, matching showLands, showPlains and showMountainForts, and decides which
	 * background each tab button gets.
	 */
	int currentTab = 1;
	protected IntMap landCache = new IntMap();
	/**
	 * Stays null until onCreate, so the show methods must not run before it.
	 */
	private LinearLayout listContainer = null;

	/**
	 * Maps states 2 to 6 to a label string and returns null for any other state.
	 */
	protected String getTabTitle(int state) {
		if (4 == state) {
			return getString(2131231008);
		} else if (2 == state) {
			return getString(2131231013);
		} else if (5 == state) {
			return getString(2131231011);
		} else if (3 == state) {
			return getString(2131231012);
		} else if (6 == state) {
			return getString(2131231007);
		}
		return null;
	}

	/**
	 * Each tab has its own pair of selected and unselected backgrounds, and only the button whose
	 * number equals currentTab gets its selected one.
	 */
	protected void updateTabButtons() {
		Button button1 = (Button) findViewById(R.id.myLandModeOneButton);
		if (1 == currentTab) {
			button1.setBackgroundResource(2130837910);
		} else {
			button1.setBackgroundResource(2130837911);
		}

		Button button2 = (Button) findViewById(R.id.myLandModeTwoButton);
		if (2 == currentTab) {
			button2.setBackgroundResource(2130837925);
		} else {
			button2.setBackgroundResource(2130837926);
		}

		Button button3 = (Button) findViewById(R.id.myLandModeThreeButton);
		if (3 == currentTab) {
			button3.setBackgroundResource(2130837919);
		} else {
			button3.setBackgroundResource(2130837920);
		}
	}

	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		// Reacts only to messages whose arg1 is 5. A reply goes to onLandListResult, and a 61441
		// with nonzero arg2 goes to the heartbeat confirmation.
		case 61441:
			if (msg.arg2 != 0 && 5 == msg.arg1) {
				return showHeartbeatConfirm();
			}
			break;
		case 61442:
			if (5 == msg.arg1) {
				return onLandListResult(
						(ServerReply) msg.obj, msg.arg2);
			}
			break;
		case 61446:
			if (5 == msg.arg1) {
				return showWarningIfTop();
			}
		}
		return false;
	}

	/**
	 * Returns true only for a non-null reply with result 0. The progress dialog is dismissed
	 * either way.
	 */
	protected boolean onLandListResult(ServerReply resp,
			int result) {
		boolean processed = false;
		dismissNetDialog();
		if (resp != null && result == 0) {
			lands.clear();
			for (int i = 0; i < resp.getOperationCount(); ++i) {
				Town land = new Town();
				City unit = resp.getOperation(i);
				StatRecord pos = unit.getPosition();
				// The position's width and height are stored as the x and y coordinates that
				// showLands prints.
				land.ids.set(pos.getWidth(), pos.getHeight());
				land.level = unit.getLevel();
				land.timestamp = unit.getEndTime();
				// Mood and state are kept as their protocol enum numbers. showLands compares
				// status against 7.
				land.phase = unit.getMood().getNumber();
				land.seed = unit.getGold();
				land.title = unit.getName();
				land.status = unit.getState().getNumber();
				lands.add(land);
			}

			mountainForts.clear();
			plains.clear();
			// Both lists are cleared before refilling, so repeated replies do not pile up entries.
			for (int i = 0; i < resp.getExtraCount(); ++i) {
				MapObjectInfo info = resp.getExtra(i);
				if (info.getState() == TileType.MOUNTAIN_FORT) {
					Guild guild = new Guild();
					guild.loadFrom(info);
					mountainForts.add(guild);
				} else {
					Guild guild = new Guild();
					guild.loadFrom(info);
					plains.add(guild);
				}
			}

			showLands();
			processed = true;
		}
		return processed;
	}

	protected void showLands() {
		// Each reply lands here, so the view returns to the first tab even if another tab was
		// open.
		currentTab = 1;
		updateTabButtons();
		listContainer.removeAllViews();
		for (int i = 0; i < lands.size(); ++i) {
			Town land = lands.get(i);
			View view = getLayoutInflater().inflate(2130903228, null);
			TextView landText = (TextView) view.findViewById(R.id.landSearchItemCoord);
			// Coordinates are cast to int, giving text such as "(12,34)".
			landText.setText("(" + (int) land.ids.x + "," + (int) land.ids.y + ")");

			TextView levText = (TextView) view.findViewById(R.id.landSearchItemLevel);
			// Status 7 picks one label and any other status picks the other. The town title
			// follows in parentheses.
			String levString = land.status == 7 ? getString(2131231009)
					: getString(2131231010);
			levText.setText(levString + "(" + land.title + ")");

			Button button = (Button) view.findViewById(R.id.landSearchItemEraseButton);
			button.setOnClickListener(new MyLandSelectListener(this));
			// The tag is the index within lands, which a plains or mountain fort row reuses for
			// its own list.
			button.setTag(i);
			listContainer.addView(view);
		}
	}

	protected void showPlains() {
		currentTab = 2;
		updateTabButtons();
		listContainer.removeAllViews();
		for (int i = 0; i < plains.size(); ++i) {
			Guild plain = plains.get(i);
			View view = getLayoutInflater().inflate(2130903228, null);
			TextView landText = (TextView) view.findViewById(R.id.landSearchItemCoord);
			landText.setText("(" + (int) plain.flags.x + "," + (int) plain.flags.y + ")");

			TextView levText = (TextView) view.findViewById(R.id.landSearchItemLevel);
			// The label comes from getTabTitle for the object's state, so a level-3 object reads
			// as its state label followed by "(Lv3)".
			levText.setText(getTabTitle(plain.state) + "(Lv" + plain.level + ")");

			Button button = (Button) view.findViewById(R.id.landSearchItemEraseButton);
			button.setOnClickListener(new MyLandSelectListener(this));
			button.setTag(i);
			listContainer.addView(view);
		}
	}

	protected void showMountainForts() {
		currentTab = 3;
		updateTabButtons();
		listContainer.removeAllViews();
		for (int i = 0; i < mountainForts.size(); ++i) {
			Guild mountainFort = mountainForts.get(i);
			View view = getLayoutInflater().inflate(2130903228, null);
			TextView landText = (TextView) view.findViewById(R.id.landSearchItemCoord);
			landText.setText("(" + (int) mountainFort.flags.x + "," + (int) mountainFort.flags.y
					+ ")");

			TextView levText = (TextView) view.findViewById(R.id.landSearchItemLevel);
			levText.setText(getTabTitle(mountainFort.state) + "(Lv" + mountainFort.level + ")");

			Button button = (Button) view.findViewById(R.id.landSearchItemEraseButton);
			button.setOnClickListener(new MyLandSelectListener(this));
			button.setTag(i);
			listContainer.addView(view);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Application context recovery
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(2130903143);

		/* Get control references */

		// 取得帮助
		Button button = (Button) findViewById(R.id.helpButton);
		button.setOnClickListener(new MyLandHelpListener(this));

		// 取得关闭按钮
		button = (Button) findViewById(R.id.closeButton);
		button.setOnClickListener(new MyLandExitListener(this));

		button = (Button) findViewById(R.id.myLandModeOneButton);
		button.setOnClickListener(new MyLandModeOneListener(this));
		button = (Button) findViewById(R.id.myLandModeTwoButton);
		button.setOnClickListener(new MyLandModeTwoListener(this));
		button = (Button) findViewById(R.id.myLandModeThreeButton);
		button.setOnClickListener(new MyLandModeThreeListener(this));

		listContainer = (LinearLayout) findViewById(R.id.myLandListContainer);
		// Highlights tab 1 before any data arrives, matching the default currentTab.
		updateTabButtons();
		// Registered before sending the request so the reply is handled here.
		GameRequests.addListener(this);

		// 领地
		GameRequests.sendGetKingdomInfo(GameContext.getInstance().getUnitInfo().id);
		// Dismissed when the land list reply arrives in onLandListResult.
		showNetDialogIfHidden(getString(2131230957));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(0, null);
			GameRequests.removeListener(this);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Unregisters before the base teardown, so no reply is dispatched into a destroyed
		// activity.
		GameRequests.removeListener(this);
		super.onDestroy();
	}
}
