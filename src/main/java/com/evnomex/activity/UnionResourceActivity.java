/*
 * Shows the resource stock held by GameContext against the cap for the current alliance level and
 * keeps it current. onCreate wires the help and close buttons, draws once through refreshViews and
 * schedules a repeating task named unionresuirefresh, which onDestroy cancels; refresh only posts
 * message 4 to refreshHandler instead of touching views itself. refreshViews also enables the
 * market and gold-buy buttons only for unit attribute 2 or 3, and a return from any child activity
 * or an accepted 2501 record redraws the screen.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.LevelRow;
import com.evnomex.model.AppConfig;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Building;
import com.evnomex.model.GameContext;
import com.evnomex.model.Refreshable;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.UpdateTask;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;

public class UnionResourceActivity extends BaseActivity implements Refreshable,
		MessageHandler {
	GameContext game = GameContext.getInstance();
	/**
	 * Looked up again on every refreshViews call, so these hold only the latest references.
	 */
	private Button firstButton = null;
	private Button secondButton = null;
	private Button thirdButton = null;
	private ResourceRefreshHandler refreshHandler = new ResourceRefreshHandler(this);

	/**
	 * Redraws only for a non-null record with result code 0, so a failed or empty 2501 reply
	 * leaves the screen as it was.
	 */
	private void handleDialogResult(AppointRecord record,
			int resultCode) {
		if (record != null)
			if (resultCode == 0)
				refreshViews();
	}

	/**
	 * Returns the cap for a resource type at the current alliance level: type 1 gets ten times
	 * resourceCap, types 2 to 5 get resourceCap, type 7 gets populationCap, and anything else gets 0.
	 */
	public int getCapacity(int type) {
		int i = 0;
		ResourceBundle stock = new ResourceBundle();
		// The stock read here is never used; the result depends only on the level row.
		this.game.getResourceStock().copyTo(stock);
		Building building = this.game.getBuilding();
		// The row is chosen by the building's current level; if none exists every type, 1 and 7
		// included, yields 0. Example: resourceCap 20000 gives 200000 for type 1 and 20000 for
		// types 2 to 5.
		LevelRow levelRow = ConfigTables.getInstance()
				.getAllianceLevel(false).getEntry(building.level);
		if (levelRow != null) {
			switch (type) {
			case 1:
				i = levelRow.resourceCap * 10;
				break;
			case 2:
				i = levelRow.resourceCap;
				break;
			case 3:
				i = levelRow.resourceCap;
				break;
			case 4:
				i = levelRow.resourceCap;
				break;
			case 5:
				i = levelRow.resourceCap;
				break;
			default:
				break;
			}
			if (type == 7)
				i = levelRow.populationCap;
		}
		return i;
	}

	/**
	 * Rebuilds every label from a fresh copy of the stock on each call, which is what lets the
	 * repeating task and returning child activities keep the screen current.
	 */
	public void refreshViews() {
		ResourceBundle stock = new ResourceBundle();
		this.game.getResourceStock().copyTo(stock);
		this.firstButton = ((Button) findViewById(2131362864));
		this.secondButton = ((Button) findViewById(2131362865));
		UnitInfo unitInfo = this.game.getUnitInfo();
		// In this branch the two buttons are only restyled and made unfocusable; no listener is
		// attached here.
		if ((unitInfo.attribute != 3) && (unitInfo.attribute != 2)) {
			// Only ranks 2 and 3 may use these buttons
			this.firstButton.setFocusable(false);
			this.firstButton.setTextColor(-7960954);
			this.firstButton.setBackgroundResource(2130837672);
			this.secondButton.setFocusable(false);
			this.secondButton.setTextColor(-7960954);
			this.secondButton.setBackgroundResource(2130837672);
		} else {
			this.firstButton.setTextColor(getResources().getColor(2131099649));
			this.firstButton.setBackgroundResource(2130837812);
			this.secondButton.setTextColor(getResources().getColor(2131099649));
			this.secondButton.setBackgroundResource(2130837812);
			this.firstButton
					.setOnClickListener(new ResourceMarketClick(this));
			this.secondButton
					.setOnClickListener(new ResourceGoldBuyClick(this));
		}
		this.thirdButton = ((Button) findViewById(2131362782));
		// The donate button gets its listener whatever the unit attribute is.
		ResourceDonateClick thirdListener = new ResourceDonateClick(this);
		this.thirdButton.setOnClickListener(thirdListener);
		TextView type2Text = (TextView) findViewById(2131362867);
		int limitType2 = getCapacity(2);
		// Each row shows the truncated stock over its cap and switches colour once the stock
		// reaches the cap: wood 5999.7 against 6000 shows 5999/6000 in the normal colour, and
		// exactly 6000 switches it. Rows pair type 2 with wood, 3 with stone, 5 with iron, 4 with
		// food, 1 with copper and 7 with population.
		type2Text.setText((int) stock.wood + "/" + limitType2);
		if (stock.wood >= limitType2)
			type2Text.setTextColor(-20992);
		else
			type2Text.setTextColor(-1);
		TextView type3Text = (TextView) findViewById(2131362869);
		int limitType3 = getCapacity(3);
		type3Text.setText((int) stock.stone + "/" + limitType3);
		if (stock.stone >= limitType3)
			type3Text.setTextColor(-20992);
		else
			type3Text.setTextColor(-1);
		TextView type5Text = (TextView) findViewById(2131362871);
		int limitType5 = getCapacity(5);
		type5Text.setText((int) stock.iron + "/" + limitType5);
		if (stock.iron >= limitType5)
			type5Text.setTextColor(-20992);
		else
			type5Text.setTextColor(-1);
		TextView type4Text = (TextView) findViewById(2131362873);
		int limitType4 = getCapacity(4);
		type4Text.setText((int) stock.food + "/" + limitType4);
		if (stock.food >= limitType4)
			type4Text.setTextColor(-20992);
		else
			type4Text.setTextColor(-1);
		TextView type1Text = (TextView) findViewById(2131362874);
		int limitType1 = getCapacity(1);
		type1Text.setText((int) stock.copper + "/" + limitType1);
		if (stock.copper >= limitType1)
			type1Text.setTextColor(-20992);
		else
			type1Text.setTextColor(-1);
		TextView type7Text = (TextView) findViewById(2131362876);
		int limitType7 = getCapacity(7);
		type7Text.setText((int) stock.population + "/" + limitType7);
		if (stock.population >= limitType7)
			type7Text.setTextColor(-20992);
		else
			type7Text.setTextColor(-1);
		((TextView) findViewById(2131362878)).setText(Integer
				.toString((int) stock.gold));
		TextView hourlyText = (TextView) findViewById(2131362880);
		// Building progress is scaled by 1000 and 3600 and truncated, so 0.25 gives 900000, shown
		// with a leading minus; a zero result is printed as is, and a negative one keeps its own
		// sign.
		int hourlyCost = (int) (this.game.getBuilding().progress * 1000.0F * 3600.0F);
		if (hourlyCost > 0)
			hourlyText.setText("-" + hourlyCost
					+ getString(2131230924));
		else
			hourlyText.setText(hourlyCost
					+ getString(2131230924));
	}

	/**
	 * Only 61442 with arg1 2501 is acted on, and that message is still handed to handleNotice; the
	 * result is false in every case.
	 */
	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		case 61442:
			if (2501 == msg.arg1)
				handleDialogResult((AppointRecord) msg.obj,
						msg.arg2);
			handleNotice(msg);
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * Only enqueues message 4 on refreshHandler and does no drawing itself.
	 */
	@Override
	public void refresh() {
		Message message = this.refreshHandler.obtainMessage();
		message.what = 4;
		this.refreshHandler.sendMessage(message);
	}

	/**
	 * Redraws on every return from a child activity, whatever the codes; the empty switch acts on
	 * none of them.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		refreshViews();
		switch (resultCode) {
		}

	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}

		setContentView(2130903203);
		((Button) findViewById(2131361977))
				.setOnClickListener(new ResourceHelpClick(this));
		((Button) findViewById(2131361929))
				.setOnClickListener(new ResourceCloseClick(this));
		refreshViews();
		// The task name must match the one cancelled in onDestroy; the task wraps this activity
		// through UpdateTask and both timing arguments are 5000.
		GameContext.getInstance()
				.getTaskManager()
				.addTask("unionresuirefresh", new UpdateTask(this), 5000L, 5000L);
		GameRequests.addListener(this);
	}

	protected void onDestroy() {
		super.onDestroy();
		// Cancels the task registered in onCreate by its shared name.
		GameContext.getInstance().getTaskManager().cancelTask("unionresuirefresh");
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key code 4 unregisters, sets result 0 and finishes before the superclass also sees the
		// key.
		if (keyCode == 4) {
			GameRequests.removeListener(this);
			setResult(0, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
