/*
 * Lets the player pick how many troops of one type to train in a barracks, and records a
 * successful order locally. onCreate reads the building id and troop type from the intent.
 * bindViews then fills in the unit stats, caps the seek bar at the largest amount current
 * resources allow, and shows the cost of one troop. updatePreview scales cost and training time to
 * the chosen amount and cuts the time by the barracks level's percent. When a successful training
 * reply arrives through handle, onTrainResult charges the cost to the resource task, queues a
 * Troop, returns RESULT_OK and closes.
 */
package com.evnomex.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.core2.Services;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ConfigEntry;
import com.evnomex.data.table.SoldierConfigEntry;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Troop;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.UnitType;
import com.evnomex.service.StatAggregatorTask;

public class BarracksTrainActivity extends GameBaseActivity implements
		MessageHandler {

	private ConfigTables dataManager;
	private TextView hoursText;
	private TextView minutesText;
	private TextView secondsText;
	private TextView woodText;
	private TextView foodText;
	private TextView ironText;
	private TextView stoneText;
	private TextView copperText;
	private TextView populationText;

	/**
	 * Last previewed cost for each resource, the base cost times the seek bar amount; only the
	 * labels read these values.
	 */
	private float woodCost;
	private float foodCost;
	private float ironCost;
	private float stoneCost;
	private float copperCost;
	private float populationCost;
	/**
	 * Previewed training time after the barracks level reduction, passed to resultHolder.
	 */
	private float reserveCost;

	UnitType troopKind;
	private ResourceBundle totalCost;
	/**
	 * Per-troop requirement for troopType from the training table; every cost and time on this
	 * screen is a multiple of it.
	 */
	private ResourceBundle baseCost;
	private int troopType;
	private SoldierConfigEntry levelData;
	EditText amountEdit;
	/**
	 * Float minimum from calcMaxAmount before truncation; it is also shown in the max-amount
	 * label.
	 */
	float maxAmount;
	SeekBar speedSeekBar;
	long buildingId;
	private String buildingIdKey = "buildingID";
	/**
	 * The troop type arrives under the key speedupTypeIndex, the same text as BarracksActivity's
	 * key of that name.
	 */
	private String troopTypeKey = "speedupTypeIndex";
	GameContext gameManager;
	private BarracksTrainTimeHolder resultHolder;
	/**
	 * Number of troops charged in buildCost and stored on the queued Troop; starts at 0.
	 */
	int multiplier = 0;

	public BarracksTrainActivity() {
		dataManager = ConfigTables.getInstance();
		resultHolder = new BarracksTrainTimeHolder(this);
		gameManager = GameContext.getInstance();
	}

	/**
	 * Integer.parseInt throws NumberFormatException on empty, overflowing or non-digit text, so
	 * callers must handle bad input.
	 */
	public int parseAmount(String amount) {
		return Integer.parseInt(amount);
	}

	public String toText(int n) {
		return Integer.toString(n);
	}

	public String twoDigits(int n) {
		return n < 10 ? "0" + Integer.toString(n) : Integer.toString(n);
	}

	/**
	 * true previews the seek bar amount; false shows the cost of one troop, which bindViews uses
	 * before any amount is chosen.
	 */
	public void updatePreview(boolean showCount) {
		if (showCount) {

			woodCost = baseCost.wood * speedSeekBar.getProgress();
			woodText.setText(toText((int) woodCost));

			foodCost = baseCost.food * speedSeekBar.getProgress();
			foodText.setText(toText((int) foodCost));

			ironCost = baseCost.iron * speedSeekBar.getProgress();
			ironText.setText(toText((int) ironCost));

			stoneCost = baseCost.stone * speedSeekBar.getProgress();
			stoneText.setText(toText((int) stoneCost));

			copperCost = baseCost.copper * speedSeekBar.getProgress();
			copperText.setText(toText((int) copperCost));

			populationCost = baseCost.population * speedSeekBar.getProgress();
			populationText.setText(toText((int) populationCost));

			// Example: a reserve of 30 per troop, an amount of 10 and a level percent of 20 give
			// 300 × 80 / 100 = 240.
			reserveCost = baseCost.reserve * speedSeekBar.getProgress();
			// the barracks level's percent taken off, as for one troop below (and as the training takes)
			reserveCost = reserveCost * (100 - dataManager.getBarrackLevel(false)
					.getEntry(gameManager.getTown().findNode(buildingId).level).value) / 100.0F;
			resultHolder.setTime((int) reserveCost);
			hoursText.setText(twoDigits(resultHolder.hours));
			minutesText.setText(twoDigits(resultHolder.minutes));
			secondsText.setText(twoDigits(resultHolder.seconds));
		} else {
			woodText.setText(toText((int) baseCost.wood));
			foodText.setText(toText((int) baseCost.food));
			ironText.setText(toText((int) baseCost.iron));
			stoneText.setText(toText((int) baseCost.stone));
			copperText.setText(toText((int) baseCost.copper));
			populationText.setText(toText((int) baseCost.population));
			
			int level = gameManager.getTown().findNode(buildingId).level;
			
			ConfigEntry table = dataManager.getBarrackLevel(false).getEntry(level);
			
			float temp = baseCost.reserve;
			// The same reduction for one troop: a reserve of 30 and a percent of 20 give 24.
			float temp3 = (100 - table.value) * temp / 100.0F;
			BarracksTrainTimeHolder timerN = new BarracksTrainTimeHolder(this, (int)temp3);
			hoursText.setText(twoDigits(timerN.hours));
			minutesText.setText(twoDigits(timerN.minutes));
			secondsText.setText(twoDigits(timerN.seconds));
		}
	}
	/**
	 * Runs for every training reply and closes the net dialog first. Only ResultCode.OK charges
	 * and queues; any other result shows its error code, and a null reply does nothing more.
	 * Returns whether training was accepted.
	 */
	public boolean onTrainResult(ArmyMarch response) {
		boolean verdict = false;
		dismissNetDialog();
		if (response != null && ResultCode.OK == response.getResult()) {

			GameRequests.removeListener(this);
			pushCost();

			Troop troop = new Troop();
			// startTime uses the same nanoTime milliseconds that
			// BarracksActivity.getRemainingSeconds subtracts, and endTime is read there as a
			// duration from it.
			troop.startTime = System.nanoTime() / 1000000;
			troop.endTime = response.getEndTime();
			troop.status = 163;

			// unit.id is set from response.getStartTime(); loadSlots in BarracksActivity puts a
			// queued troop's unit.id into the slot's buildingId.
			troop.unit.id = response.getStartTime();
			troop.unit.type = troopType;
			troop.unit.count = multiplier;
			GameContext gameMgr = gameManager;
			gameMgr.getQueueManager().addTrainingEntry(
					gameMgr.getTown().seed, troop);

			MainActivity mainScreen = (MainActivity) Services.host;
			if (mainScreen != null) {
				mainScreen.postMessage(8, 170, 0, null, null);
			}
			// RESULT_OK is the result that BarracksActivity.onActivityResult reloads on.
			setResult(RESULT_OK);
			finish();
			verdict = true;
		} else if (response != null) {
			showErrorCodeDialog(response.getResult().getNumber());
		}
		return verdict;
	}

	@Override
	public boolean handle(Message msg) {
		// Only messages with arg1 46 are acted on, and what 61441 also needs a nonzero arg2. A
		// 61442 reply is always reported as handled, whether or not training succeeded.
		boolean handled = false;
		switch (msg.what) {
		case 61441:
			if (msg.arg2 != 0 && 46 == msg.arg1) {
				handled = showHeartbeatConfirm();
			}
			break;

		case 61442:
			if (46 == msg.arg1) {
				onTrainResult((ArmyMarch) msg.obj);
				handled = true;
			}
			break;

		case 61446:
			if (46 == msg.arg1) {
				handled = showWarningIfTop();
			}
			break;
		}
		return handled;
	}

	/**
	 * Must run after troopType and buildingId are read, because every table lookup and the preview
	 * use them. An unknown type leaves troopKind and the icon unset but still reads the tables at
	 * that index.
	 */
	public void bindViews() {

		TextView titleText = (TextView) findViewById(R.id.barracks_title);
		ImageView iconView = (ImageView) findViewById(R.id.barrack_train_slot_icon_image);

		TextView slotTitle = (TextView) findViewById(R.id.barracks_train_slot_title);

		switch (troopType) {

		case 0:
			troopKind = UnitType.FOOTMAN;

			iconView.setImageResource(R.drawable.sword_medium_red_10);

			slotTitle.setText(R.string.footman);
			titleText.setText(R.string.train_footman);
			break;

		case 1:

			troopKind = UnitType.CAVALRY;
			iconView.setImageResource(R.drawable.rabbit_small_red_18);

			slotTitle.setText(R.string.cavalry);

			titleText.setText(R.string.train_cavalry);
			break;

		case 2:

			troopKind = UnitType.ARCHER;
			iconView.setImageResource(R.drawable.sword_shield_small_red_8);

			slotTitle.setText(R.string.wizard);
			titleText.setText(R.string.train_wizard);
			break;
			
		case 3:

			troopKind = UnitType.TANK;
			iconView.setImageResource(R.drawable.sword_crossed_medium_red_11);

			slotTitle.setText(R.string.siege);
			titleText.setText(R.string.train_siege);
			break;
		default:
			break;

		}

		levelData = dataManager.getForcesBranchStats(false).get(troopType);

		baseCost = dataManager.getForceTrainingRequired(false).getStat(troopType);

		TextView text = (TextView) findViewById(R.id.ancestors_it_consumption_label);
		text.setText(toText(levelData.attack));

		text = (TextView) findViewById(R.id.ancestors_defense_label);
		text.setText(toText(levelData.defense));

		text = (TextView) findViewById(R.id.ancestors_hit_point_label);
		text.setText(toText(levelData.health));

		text = (TextView) findViewById(R.id.ancestors_attack_label);
		text.setText(toText(levelData.capacity));

		text = (TextView) findViewById(R.id.ancestors_defense_armor_label);
		text.setText(toText(levelData.speed));

		text = (TextView) findViewById(R.id.ancestors_hit_point_armor_label);
		text.setText(toText(levelData.load));

		text = (TextView) findViewById(R.id.ancestors_training_time_current_label);
		text.setText(toText(levelData.time));

		woodText = (TextView) findViewById(R.id.ancestors_wood_label);
		foodText = (TextView) findViewById(R.id.ancestors_food_label);
		ironText = (TextView) findViewById(R.id.ancestors_iron_label);
		stoneText = (TextView) findViewById(R.id.ancestors_stone_label);
		copperText = (TextView) findViewById(R.id.health_copper_label);

		populationText = (TextView) findViewById(R.id.ancestors_population_label);

		hoursText = (TextView) findViewById(R.id.ancestors_hour_label);
		minutesText = (TextView) findViewById(R.id.ancestors_minute_label);
		secondsText = (TextView) findViewById(R.id.ancestors_second_label);
		amountEdit = (EditText) findViewById(R.id.barracks_train_amount_edit);
		speedSeekBar = (SeekBar) findViewById(R.id.barracks_train_seek_bar);

		BarracksTrainSeekListener seekListener = new BarracksTrainSeekListener(
				this);
		// The listener is attached before setProgress(0) and setMax, so any change callback those
		// calls raise already reaches it.
		speedSeekBar.setOnSeekBarChangeListener(seekListener);
		speedSeekBar.setProgress(0);

		// The seek bar's maximum is the affordable amount from calcMaxAmount, so the bar cannot go
		// past what current resources pay for.
		speedSeekBar.setMax(calcMaxAmount());

		BarracksTrainInputListener listener = new BarracksTrainInputListener(
				this);
		amountEdit.setOnEditorActionListener(listener);
		amountEdit.setText(toText(speedSeekBar.getProgress()));

		Button confirmRequest = (Button) findViewById(R.id.barracks_train_confirm_button);
		confirmRequest.setOnClickListener(new BarracksTrainConfirmListener(this));

		updatePreview(false);

		text = (TextView) findViewById(R.id.barracks_train_max_amount_left);
		text.setText(toText((int) maxAmount));
	}

	/**
	 * Passes the total cost for multiplier troops to removeEffect on the generateres task; getTask
	 * must find that task.
	 */
	public void pushCost() {
		StatAggregatorTask task = (StatAggregatorTask) GameContext
				.getInstance().getTaskManager().getTask("generateres");
		task.removeEffect(buildCost());
	}

	/**
	 * Scales every base field, gold included, by multiplier into a new bundle that also replaces
	 * totalCost; for example, wood 50 and multiplier 12 give 600.
	 */
	public ResourceBundle buildCost() {
		totalCost = new ResourceBundle();
		totalCost.copper = baseCost.copper * multiplier;
		totalCost.gold = baseCost.gold * multiplier;
		totalCost.food = baseCost.food * multiplier;
		totalCost.iron = baseCost.iron * multiplier;
		totalCost.population = baseCost.population * multiplier;
		totalCost.stone = baseCost.stone * multiplier;
		totalCost.reserve = baseCost.reserve * multiplier;
		totalCost.wood = baseCost.wood * multiplier;
		return totalCost;
	}

	/**
	 * The affordable amount is the smallest stock-to-cost ratio over wood, food, iron, stone,
	 * copper and population; gold and reserve do not limit it. Example: 1,000 wood at 50 and 600
	 * food at 40 give 20 and 15, so the result is 15 if the other resources allow more. A zero
	 * cost with stock on hand gives Infinity, which never wins the minimum, and the float result
	 * is truncated.
	 */
	public int calcMaxAmount() {

		StatAggregatorTask aggregator = (StatAggregatorTask) GameContext
				.getInstance().getTaskManager().getTask("generateres");

		ResourceBundle resourceBundle = new ResourceBundle();
		aggregator.copyEffects(resourceBundle);
		maxAmount = resourceBundle.wood / baseCost.wood;

		float temp = resourceBundle.food / baseCost.food;
		maxAmount = maxAmount < temp ? maxAmount : temp;

		temp = resourceBundle.iron / baseCost.iron;
		maxAmount = maxAmount < temp ? maxAmount : temp;

		temp = resourceBundle.stone / baseCost.stone;
		maxAmount = maxAmount < temp ? maxAmount : temp;

		temp = resourceBundle.copper / baseCost.copper;
		maxAmount = maxAmount < temp ? maxAmount : temp;

		temp = resourceBundle.population / baseCost.population;
		maxAmount = maxAmount < temp ? maxAmount : temp;

		return (int) maxAmount;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same guard as BarracksActivity: without AppConfig.started, the screen closes before its
		// layout is set.
		if (AppConfig.started == false) {
			finish();
			return;
		}
		
		setContentView(R.layout.barracks_train_activity);

		// bind buttons

		Button helpButton = (Button) findViewById(R.id.help_button);
		helpButton.setOnClickListener(new BarracksTrainHelpListener(this));

		Button closeButton = (Button) findViewById(R.id.close_button);
		closeButton.setOnClickListener(new BarracksTrainCloseListener(this));

		Bundle bundle = getIntent().getExtras();

		// Both values come from the extras; a missing buildingID reads as 0 and a missing troop
		// type reads as 0.
		buildingId = bundle.getLong(buildingIdKey);
		troopType = bundle.getInt(troopTypeKey);

		bindViews();
		// The listener is added only after the views are bound, so a reply cannot reach
		// onTrainResult before baseCost exists.
		GameRequests.addListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back removes the reply listener and returns RESULT_CANCELED, so BarracksActivity does
		// not reload.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
