/*
 * Trains union troops of one soldier type, chosen by the "trainSoldierType" intent extra.
 * refreshView shows that type's stats and per-unit costs from the config tables, and limits the
 * count to what the current resource stock can pay for. Seek bar, count field and confirm button
 * are wired to listeners. The confirm reply (command 2012) is handled here, along with office
 * notices (2501) that can close the screen. On success a Troop is registered with the sync
 * manager, totalCost leaves the resource stock and the screen finishes with RESULT_OK.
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
import common.util.FileHelper;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.SoldierConfigEntry;
import com.evnomex.model.AppConfig;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Troop;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.OfficeAction;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.UnitType;
import com.evnomex.R;

public class UnionArmyTrainActivity extends GameBaseActivity implements MessageHandler {
	private GameContext gameDataManager = GameContext.getInstance();
	private ConfigTables configTables = ConfigTables.getInstance();
	/**
	 * Per-unit cost of the chosen type. totalCost is what handleMarchResponse subtracts on
	 * success, and selectedCount is the number of units it records. Both must hold the submitted
	 * values when the reply arrives.
	 */
	ResourceBundle unitCost;
	ResourceBundle totalCost = new ResourceBundle();
	private SoldierConfigEntry soldierConfig;
	private String soldierTypeKey="trainSoldierType";
	/**
	 * The values 0 to 3 select footman, cavalry, archer or tank. The same value is the row index
	 * into the stats table and the training-cost table.
	 */
	private int soldierType=0;
	private long timestamp=0;
	int selectedCount = 0;
	
	SeekBar countSeekBar;
	private int maxCount = 0;
	UnitType unitType = UnitType.FOOTMAN;
	
	private TextView woodCostText=null;
	private TextView foodCostText=null;
	private TextView ironCostText=null;
	private TextView stoneCostText=null;
	private TextView copperCostText=null;
	private TextView populationCostText=null;
	private TextView reserveText=null;
	EditText countInput=null;
	boolean updatingFromInput = false;
	
	/**
	 * Needs soldierType set first; onCreate reads it from the intent before calling this.
	 */
	private void refreshView() {
		TextView titleText = (TextView)this.findViewById(R.id.soldername);
		ImageView soldierImage = (ImageView)this.findViewById(R.id.armyimage);
		TextView descText = (TextView)this.findViewById(R.id.new_armytrain_about_text);
		switch (soldierType) {
		case 0:
			unitType = UnitType.FOOTMAN;
			titleText.setText(R.string.soldier_footman);
			soldierImage.setBackgroundResource(R.drawable.guangbing);
			descText.setText(R.string.soldier_about_footman);
			break;
		case 1:
			unitType = UnitType.CAVALRY;
			titleText.setText(R.string.soldier_cavalry);
			soldierImage.setBackgroundResource(R.drawable.biandou);
			descText.setText(R.string.soldier_about_cavalry);
			break;
		case 2:
			unitType = UnitType.ARCHER;
			titleText.setText(R.string.soldier_archer);
			soldierImage.setBackgroundResource(R.drawable.quanghuangcheche);
			descText.setText(R.string.soldier_about_archer);
			break;
		case 3:
			unitType = UnitType.TANK;
			titleText.setText(R.string.soldier_tank);
			soldierImage.setBackgroundResource(R.drawable.yumayanshizhe);
			descText.setText(R.string.soldier_about_tank);
			break;
		default:
			break;
		}
		// Both lookups take the index even when the switch above matched no case.
		soldierConfig = configTables.getForcesBranchStats(false).get(soldierType);
		unitCost = configTables.getForceTrainingRequired(false).getStat(soldierType);
		TextView attackText = (TextView)this.findViewById(R.id.new_armytrain_attack_text);
		attackText.setText(Integer.toString(soldierConfig.attack));
		TextView defenseText = (TextView)this.findViewById(R.id.new_armytrain_deffence_text);
		defenseText.setText(Integer.toString(soldierConfig.defense));
		TextView hpText = (TextView)this.findViewById(R.id.new_armytrain_hp_text);
		hpText.setText(Integer.toString(soldierConfig.health));
		TextView speedText = (TextView)this.findViewById(R.id.new_armytrain_speed_text);
		speedText.setText(Integer.toString(soldierConfig.speed));
		TextView rangeText = (TextView)this.findViewById(R.id.new_armytrain_range_text);
		rangeText.setText(Integer.toString(soldierConfig.range));
		TextView carryText = (TextView)this.findViewById(R.id.new_armytrain_carry_text);
		carryText.setText(Integer.toString(soldierConfig.carry));
		TextView upkeepText = (TextView)this.findViewById(R.id.new_armytrain_usespeed_text);
		upkeepText.setText(Integer.toString(soldierConfig.upkeep));
		woodCostText=(TextView)this.findViewById(R.id.mill_count);
		woodCostText.setText(Integer.toString((int)(unitCost.wood)));
		foodCostText=(TextView)this.findViewById(R.id.farm_count);
		foodCostText.setText(Integer.toString((int)(unitCost.food)));
		ironCostText=(TextView)this.findViewById(R.id.iron_count);
		ironCostText.setText(Integer.toString((int)(unitCost.iron)));
		stoneCostText=(TextView)this.findViewById(R.id.stone_count);
		stoneCostText.setText(Integer.toString((int)(unitCost.stone)));
		copperCostText=(TextView)this.findViewById(R.id.copper_count);
		copperCostText.setText(Integer.toString((int)(unitCost.copper)));
		populationCostText=(TextView)this.findViewById(R.id.people_count);
		populationCostText.setText(Integer.toString((int)(unitCost.population)));
		reserveText=(TextView)this.findViewById(R.id.time_count);
		// The reserve value is shown through FileHelper.formatTime, as a time value.
		reserveText.setText(FileHelper.formatTime((long)unitCost.reserve));
		countSeekBar=(SeekBar)this.findViewById(R.id.soldier_train_seekbar);
		countInput=(EditText)this.findViewById(R.id.new_armytrain_count_edit);
		// The count field starts from the bar's current progress, before the listeners are
		// attached.
		countInput.setText(Integer.toString(countSeekBar.getProgress()));
		UnionArmyTrainSeekBarListener listener = new UnionArmyTrainSeekBarListener(this);
		countSeekBar.setOnSeekBarChangeListener(listener);
		countSeekBar.setProgress(0);
		// The cap is computed only after unitCost is loaded above, because computeMaxCount divides
		// by it. The bar max, the count watcher and the max label all receive this same value.
		maxCount = computeMaxCount();
		countSeekBar.setMax(maxCount);
		UnionArmyTrainCountInput countListener = new UnionArmyTrainCountInput(this, countInput, maxCount);
		countInput.addTextChangedListener(countListener);
		Button confirmButton=(Button)findViewById(R.id.new_armytrain_confirm_btn);
		UnionArmyTrainConfirmListener confirmListener = new UnionArmyTrainConfirmListener(this);
		confirmButton.setOnClickListener(confirmListener);
		TextView maxCountText=(TextView)this.findViewById(R.id.soldier_train_seekbar_max_text);
		maxCountText.setText(Integer.toString(maxCount));
	}
	
	/**
	 * Closes the screen with RESULT_CANCELED when a zero-code notice reports PC_DISMISS. Null
	 * records, nonzero codes and other actions are ignored here.
	 */
	private void handleDismissRecord(AppointRecord request, int code) {
		if (null == request) {
			return;
		}
		if (0 != code) {
			return;
		}
		OfficeAction action = request.getStatus();
		if (action ==  OfficeAction.PC_DISMISS) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			finish();
		}
	}
	
	/**
	 * The progress dialog closes on every path. On failure the error number is shown and the
	 * screen stays open. On OK a Troop is recorded and totalCost is deducted before the screen
	 * finishes.
	 */
	private boolean handleMarchResponse(ArmyMarch resp) {
		dismissNetDialog();

		if (null == resp) {
			return false;
		}
		if (ResultCode.OK != resp.getResult()) {
			showErrorCodeDialog(resp.getResult().getNumber());
			return false;
		}
		otherwise:
		do {
			//on march create troop.
			Troop troop = new Troop();
			// The start time is in milliseconds from System.nanoTime, a monotonic clock rather
			// than wall time. The end time is taken from the reply as is.
			troop.startTime = System.nanoTime() / 1000000L;
			troop.endTime = resp.getEndTime();
			// The unit's id comes from the reply's start time field.
			troop.unit.id = resp.getStartTime();
			troop.unit.type = soldierType;
			troop.unit.count = selectedCount;
			gameDataManager.getSyncManager().addVariable(troop);
			//decrease resources
			gameDataManager.getResourceStock().subtract(totalCost);
			break otherwise;
		} while(false);
		GameRequests.removeListener(this);
		setResult(RESULT_OK, null);
		finish();
		return true;
	}
	
	/**
	 * Works out the largest count the stock can pay for. On a copy of the stock, it takes the
	 * smallest of stock divided by per-unit cost over wood, food, iron, stone, copper and
	 * population, each result cast to int. For example, 1000 wood at 50 each allows 20 and 300
	 * food at 20 each allows 15, so the cap is 15 if the other resources allow more.
	 */
	private int computeMaxCount() {
		ResourceBundle caps = new ResourceBundle();
		gameDataManager.getResourceStock().copyTo(caps);
		int maxCount = 0;
		int temp = 0;
		temp = (int)(caps.wood / unitCost.wood);
		maxCount = (int)(caps.food / unitCost.food);
		maxCount = maxCount < temp ? maxCount : temp;
		temp = (int)(caps.iron / unitCost.iron);
		maxCount = temp < maxCount ? temp : maxCount;
		temp = (int)(caps.stone / unitCost.stone);
		maxCount = temp < maxCount ? temp : maxCount;
		temp = (int)(caps.copper / unitCost.copper);
		maxCount = temp < maxCount ? temp : maxCount;
		temp = (int)(caps.population / unitCost.population);
		maxCount = temp < maxCount ? temp : maxCount;
		return maxCount; 
	}
	
	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		case 61441:
			if (0 == msg.arg2) {
				break;
			}
			switch (msg.arg1) {
			case 2012:
				return showHeartbeatConfirm();
			default:
				break;
			}
			break;
		case 61442:
			switch (msg.arg1) {
			case 2012:
				handleMarchResponse((ArmyMarch)msg.obj);
				return true;
			case 2501:
				handleDismissRecord((AppointRecord)msg.obj, msg.arg2);
				// falls through to the generic notice handling
			default:
				handleNotice(msg);
				break;
			}
			break;
		case 61446:
			switch (msg.arg1) {
			case 2012:
				return showWarningIfTop();
			default:
				break;
			}
			break;
		default:
			break;
		}
		return false;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (!AppConfig.started)
		{
			finish();
			return;
		}

		setContentView(R.layout.union_trooptrain);
		
		Button helpButton = (Button)findViewById(R.id.gc_helpbtn);
		helpButton.setOnClickListener(new UnionArmyTrainHelpListener(this));
		
		Button closeButton = (Button)findViewById(R.id.gc_closebtn);
		closeButton.setOnClickListener(new UnionArmyTrainCloseListener(this));
		
		// getExtras is used without a null check, so the launching intent must carry extras. A
		// missing trainSoldierType key reads as 0, the footman.
		Bundle bundle=this.getIntent().getExtras();
		soldierType=bundle.getInt(soldierTypeKey);
		refreshView();
		// The listener is registered only after the screen is built, so no reply reaches handle
		// before refreshView has set the cost fields.
		GameRequests.addListener(this);
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back stops listening and reports RESULT_CANCELED before finishing, then still passes the
		// key to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
