/*
 * Shows the cost of founding a new town on the map tile passed in as "tileinfo", and sends the
 * player's confirmation through a listener. showDetails fills in the tile coordinates, the player
 * level's town limit and the next town's cost, marking each cost the pooled resources do not cover
 * in red. handle() routes the reply to request 81 to onBuildResponse, which on success adds the
 * tile to the world map's pending list, deducts the cost, counts the new town and closes with
 * RESULT_OK. canAfford checks the same cost against the pool.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.geom.IntMap;
import com.evnomex.GameSceneManager;
import com.evnomex.R;
import com.evnomex.battle.WorldMapScreen;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.AppConfig;
import com.evnomex.model.Guild;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.CityReply;
import com.evnomex.service.StatAggregatorTask;

public class CreateCityActivity extends GameBaseActivity implements MessageHandler
{
	/**
	 * Read from the intent in onCreate; flags.x and flags.y are the tile coordinates used in the
	 * title and for pendingTiles.
	 */
	Guild		tileInfo;
	/**
	 * Set only when another town is allowed; canAfford and onBuildResponse read it.
	 */
	private ResourceBundle upgradeCost;

	int cityIndex = 0;
	int maxCities = 0;
	EditText nameInput;

	public String formatInt(int num)
	{
		String ret;

		ret = Integer.toString(num);

		return ret;
	}

	protected void showDetails()
	{
		TextView titleView = (TextView) findViewById(R.id.tile_address);

		// Coordinates are cast to int, so the title shows e.g. "(12,7)".
		titleView.setText("(" + (int) this.tileInfo.flags.x + "," + (int) this.tileInfo.flags.y + ")");

		nameInput = (EditText) findViewById(R.id.nameedit);

		int level = GameContext.getInstance().getUnitInfo().level;

		// The town limit is the amount in the player-level table row for the current level.
		maxCities = ConfigTables.getInstance().getPlayerLevelVsTownNum(false).getRecord(level).amount;

		TextView maxCitiesView = (TextView) findViewById(R.id.tower_left_explain);

		maxCitiesView.setText(formatInt(maxCities));

		StatAggregatorTask genTask = (StatAggregatorTask) GameContext.getInstance().getTaskManager()
				.getTask("generateres");
		ResourceBundle currentRes = new ResourceBundle();

		// accumulated
		genTask.copyEffects(currentRes);

		// Index is townCount - 1; e.g. townCount 2 gives 1, and with maxCities 3 the cost of item
		// 2 is shown.
		cityIndex = GameContext.getInstance().getTown().townCount - 1;

		if (cityIndex < maxCities) {
			// Item cityIndex + 1 equals townCount, the cost of the next town.
			upgradeCost = ConfigTables.getInstance().getRequiredResForNewTown(false).getItem(cityIndex + 1).reward;

			TextView wood = (TextView) findViewById(R.id.wood);

			wood.setText(formatInt((int) upgradeCost.wood));

			if (currentRes.wood < upgradeCost.wood) {
				wood.setTextColor(getResources().getColor(R.color.red));
			}

			TextView stone = (TextView) findViewById(R.id.stone);

			stone.setText(formatInt((int) upgradeCost.stone));

			if (currentRes.stone < upgradeCost.stone) {
				stone.setTextColor(getResources().getColor(R.color.red));
			}

			TextView iron = (TextView) findViewById(R.id.iron);

			iron.setText(formatInt((int) upgradeCost.iron));

			if (currentRes.iron < upgradeCost.iron) {
				iron.setTextColor(getResources().getColor(R.color.red));
			}

			TextView food = (TextView) findViewById(R.id.food);

			food.setText(formatInt((int) upgradeCost.food));

			if (currentRes.food < upgradeCost.food) {
				food.setTextColor(getResources().getColor(R.color.red));
			}

			TextView copper = (TextView) findViewById(R.id.copper);

			copper.setText(formatInt((int) upgradeCost.copper));

			if (currentRes.copper < upgradeCost.copper) {
				copper.setTextColor(getResources().getColor(R.color.red));
			}
		} else {
			// At the limit the cost section is hidden and upgradeCost keeps its earlier value.
			LinearLayout cost = (LinearLayout) findViewById(R.id.create_cost_wrapper);

			cost.setVisibility(View.GONE);
		}

		// action container button
		Button actionButton = (Button) findViewById(R.id.create_confirm_button);

		actionButton.setOnClickListener(new CreateCityConfirmListener(this));
	}

	@Override
	public boolean handle(Message msg)
	{
		// 61442 carries a reply with the request in arg1 and status in arg2; 81 is the build
		// request, and 61441 with non-zero arg2 asks for the heartbeat confirm.
		switch (msg.what) {
		case 61442:
			if (81 == msg.arg1) {
				return onBuildResponse((CityReply) msg.obj, msg.arg2);
			}
			break;

		case 61441:
			if (msg.arg2 != 0) {
				if (81 == msg.arg1) {
					return showHeartbeatConfirm();
				}
			}

			break;

		case 61446:
			if (81 == msg.arg1) {
				return showWarningIfTop();
			}
			break;
		}

		return false;
	}

	protected boolean onBuildResponse(CityReply info, int status)
	{
		// Dismissed first so the dialog closes on failure too.
		dismissNetDialog();

		if (null != info && status == 0) {
			// The tile is queued only when the world map is the current scene.
			if (GameSceneManager.getInstance().getCurrent() instanceof WorldMapScreen) {
				IntMap tile = new IntMap(tileInfo.flags.x, tileInfo.flags.y);

				((WorldMapScreen) GameSceneManager.getInstance().getCurrent()).pendingTiles.add(tile);
			}
			
			StatAggregatorTask genTask = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");

			// Deducts the cost from the pool locally once the server accepts.
			genTask.removeEffect(upgradeCost);

			// Counting the town here makes the next visit show the following cost.
			GameContext.getInstance().getTown().townCount++;

			// The listener is removed before finishing, since this path skips onKeyDown.
			GameRequests.removeListener(this);

			this.setResult(RESULT_OK, null);
			finish();
		} else {
			showErrorCodeDialog(status);
		}

		return true;
	}

	public boolean canAfford()
	{
		StatAggregatorTask genTask = (StatAggregatorTask) GameContext.getInstance().getTaskManager()
				.getTask("generateres");
		ResourceBundle currentRes = new ResourceBundle();

		// accumulated
		genTask.copyEffects(currentRes);

		// All six resources must be covered; any one shortfall gives false. Population is checked
		// here but not shown on screen.
		boolean affordable = true;

		if (currentRes.wood < upgradeCost.wood) {
			affordable = false;
		}

		if (currentRes.food < upgradeCost.food) {
			affordable = false;
		}

		if (currentRes.iron < upgradeCost.iron) {
			affordable = false;
		}

		if (currentRes.stone < upgradeCost.stone) {
			affordable = false;
		}

		if (currentRes.copper < upgradeCost.copper) {
			affordable = false;
		}

		if (currentRes.population < upgradeCost.population) {
			affordable = false;
		}

		return affordable;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		// No request code is handled yet, so an OK result does nothing.
		switch (resultCode) {

		case RESULT_OK:
			switch (requestCode) {
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		if (!AppConfig.started) {
			finish();
			return;
		}

		setContentView(R.layout.towerbuild);

		Button btn = null;

		btn = (Button) findViewById(R.id.help);

		btn.setOnClickListener(new CreateCityHelpListener(this));

		btn = (Button) findViewById(R.id.return_button);

		btn.setOnClickListener(new CreateCityExitListener(this));

		Intent intent = getIntent();

		// Must be set before showDetails, which reads its coordinates.
		tileInfo = (Guild) intent.getSerializableExtra("tileinfo");

		showDetails();

		GameRequests.addListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.setResult(RESULT_CANCELED, null);

			GameRequests.removeListener(this);
		}

		return super.onKeyDown(keyCode, msg);
	}
}
