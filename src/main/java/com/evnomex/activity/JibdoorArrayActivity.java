/*
 * Shows the upgrade details for one array type and starts its upgrade. onCreate reads the type
 * from the speedupType extra. refreshView then looks up the current level, the next level's cost
 * and duration and the player's copper, and offers the start button only when the copper covers
 * the cost. The server reply arrives through handle. On success, submitSpeedup deducts the cost,
 * adds a TACTICAL_DEPLOY task to the shared QueueManager for JibdoorActivity to count down, and
 * finishes with RESULT_OK.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.HeroEntry;
import com.evnomex.model.AppConfig;
import com.evnomex.model.HeroRecord;
import com.evnomex.model.GameContext;
import com.evnomex.model.UpgradeTask;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.QueueManager;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.MessageHandler;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.MissionReport;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.service.TaskManager;

import app.core2.Services;

public class JibdoorArrayActivity extends BaseActivity implements MessageHandler {

	/**
	 * Resources for the next level. They are set in refreshView and deducted in submitSpeedup, so
	 * refreshView must run first.
	 */
	private ResourceBundle cost;
	private TaskManager timerService = GameContext.getInstance().getTaskManager();

	private HeroRecord currentInfo;
	private HeroEntry arrayLevel;

	/**
	 * Array type 1 to 5, matching the slot types in JibdoorActivity.
	 */
	int arrayIndex;
	private int level;
	private int nextLevel;

	private ConfigTables configData = ConfigTables.getInstance();
	private long startTime;
	/**
	 * Starts true and is only ever cleared, in refreshView.
	 */
	boolean canAfford = true;
	private String typeKey = "speedupType";

	GameContext gameData = GameContext.getInstance();

	// fill in picture, name, levels, costs and the upgrade button
	public void refreshView() {
		ImageView iconImage = (ImageView) findViewById(R.id.viewSenceArrayUpgradeImage);
		TextView txtName = (TextView) findViewById(R.id.viewSenceArrayUpgradeTitle);
		TextView txtFromLevel = (TextView) findViewById(R.id.txtViewSenceUpgradeFrom);
		TextView txtToLevel = (TextView) findViewById(R.id.txtViewSenceUpgradeTo);
		TextView txtArrayDesc = (TextView) findViewById(R.id.textViewArrayIntroduction);

		txtArrayDesc.setText(ConfigTables.getInstance()
				.getBattleArrayFunction(false).getEntry(arrayIndex).description);

		// Keys 1 to 5 here correspond to row positions 0 to 4 in JibdoorActivity.
		switch (arrayIndex) {
		case 1:
			iconImage.setImageResource(R.drawable.alchemy_8);
			txtName.setText(R.string.ArrayTitle1);
			break;
		case 2:
			iconImage.setImageResource(R.drawable.alchemy_17);
			txtName.setText(R.string.ArrayTitle2);
			break;
		case 3:
			iconImage.setImageResource(R.drawable.alchemy_15);
			txtName.setText(R.string.ArrayTitle3);
			break;
		case 4:
			iconImage.setImageResource(R.drawable.alchemy_12);
			txtName.setText(R.string.ArrayTitle4);
			break;
		case 5:
			iconImage.setImageResource(R.drawable.alchemy_10);
			txtName.setText(R.string.ArrayTitle5);
			break;
		}

		// setup costs
		currentInfo = gameData.getAccount().findHeroById(arrayIndex);
		// No hero record means level 0, so the screen offers the move to level 1.
		if (currentInfo != null)
			level = currentInfo.level;
		else
			level = 0;
		nextLevel = level + 1;

		switch (level) {
		case 0:
			txtFromLevel.setText(R.string.GeneralLevelRookie);
			break;
		case 1:
			txtFromLevel.setText(R.string.GeneralLevelRookie1);
			break;
		case 2:
			txtFromLevel.setText(R.string.GeneralLevelRookie2);
			break;
		case 3:
			txtFromLevel.setText(R.string.GeneralLevelRookie3);
			break;
		}

		switch (nextLevel) {
		case 0:
			txtToLevel.setText(R.string.GeneralLevelRookie);
			break;
		case 1:
			txtToLevel.setText(R.string.GeneralLevelRookie1);
			break;
		case 2:
			txtToLevel.setText(R.string.GeneralLevelRookie2);
			break;
		case 3:
			txtToLevel.setText(R.string.GeneralLevelRookie3);
			break;
		}

		// The level table is keyed by the target level, so the cost describes reaching nextLevel,
		// not the current level.
		arrayLevel = configData.getBattleArrayLevel(false).getEntry(nextLevel);

		cost = arrayLevel.resources;
		// query for resources
		StatAggregatorTask statAggregator = (StatAggregatorTask) GameContext.getInstance().getTaskManager()
				.getTask("generateres");
		ResourceBundle current = new ResourceBundle();
		// Copies the stock held by the generateres task into a new bundle; of its fields only
		// copper is compared with the cost.
		statAggregator.copyEffects(current);
		TextView textCost = (TextView) findViewById(R.id.textViewSenceArrayUpgradeCost);
		if (current.copper < cost.copper) {
			canAfford = false;
			textCost.setTextColor(getResources().getColor(
					R.color.warn_font_color));
		}
		// formatNumber prints the copper cost as a plain integer. The duration shown below comes
		// from cost.reserve via the time holder's hours, minutes and seconds.
		textCost.setText(formatNumber((int) cost.copper));

		// setup seconds
		JibdoorArrayTimeHolder lt = new JibdoorArrayTimeHolder(this, (int) cost.reserve);
		((TextView) findViewById(R.id.txtArrayUpgradeDays)).setText(padNumber(lt.hours));
		((TextView) findViewById(R.id.txtArrayUpgradeHours)).setText(padNumber(lt.minutes));
		((TextView) findViewById(R.id.txtArrayUpgradeMins)).setText(padNumber(lt.seconds));

		TextView txtNote = (TextView) findViewById(R.id.txtArrayUpgradeNote);
		Button button = (Button) findViewById(R.id.btnViewSenceArrayUpgradeOK);
		// When affordable, the note is hidden and the button reads btnUpgradeArray for a first
		// upgrade from level 0, btnArrayUpgradeTimesUp otherwise. When not, the note is shown in
		// warning color and the button is hidden, so no request can be sent.
		if (canAfford) {
			txtNote.setVisibility(View.GONE);
			if (level == 0)
				button.setText(R.string.btnUpgradeArray);
			else
				button.setText(R.string.btnArrayUpgradeTimesUp);
			button.setOnClickListener(new StartJibdoorArrayUpgradeListener(this));
		} else {
			txtNote.setTextColor(getResources().getColor(
					R.color.warn_font_color));
			button.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean handle(Message msg) {
		// handle the replies

		switch (msg.what) {
		// Each code is matched together with arg1 8; code 61441 also needs a nonzero arg2.
		case 61441:
			if (msg.arg2 != 0 && 8 == msg.arg1)
				return showHeartbeatConfirm();
			break;
		case 61442:
			if (8 == msg.arg1) {
				// The reply is reported as handled whatever submitSpeedup returns.
				submitSpeedup((MissionReport) msg.obj);
				return true;
			}
			break;
		case 61446:
			if (8 == msg.arg1)
				return showWarningIfTop();
			break;
		}
		return false;
	}

	public boolean submitSpeedup(MissionReport reply) {
		boolean ret;

		dismissNetDialog();

		if (null != reply
				&& ResultCode.OK == reply
						.getStatus()) {
			// stop listen refresh
			GameRequests.removeListener(this);

			// refreshData does nothing, so the deduction below uses the cost set by refreshView.
			refreshData();
			// the cost is taken from the stock, as the other upgrade screens take theirs
			((StatAggregatorTask) timerService.getTask("generateres")).removeEffect(cost);

			// create a queue item
			UpgradeTask queue = new UpgradeTask();
			// The task id is the reply's start time; JibdoorActivity later compares a reply's
			// header id with this id to decide when to reload.
			queue.id = reply.getStartTime();
			queue.cityId = gameData
					.getTown().seed;
			queue.upgradeType = UpgradeType.TACTICAL_DEPLOY;
			queue.subType = arrayIndex;
			// The level stored is the one before the upgrade.
			queue.level = level;
			// startTime uses the same System.nanoTime millisecond clock that JibdoorActivity
			// subtracts from, so both sides must keep that clock. endTime is stored as the reply
			// gives it and read there as milliseconds after startTime.
			long st = System.nanoTime() / 1000000;
			queue.startTime = st;
			queue.endTime = reply.getEndTime();
			queue.type = 161;
			
			QueueManager queueManager = GameContext.getInstance().getQueueManager();
			queueManager.addUpgradeOrder(queue);
			
			// raise an alert
			MainActivity main = (MainActivity) Services.host;
			// The main screen is notified only when Services.host is set.
			if (null != main) {
				main.postMessage(8, 168, 0,
						null, null);
			}
			
			// RESULT_OK makes JibdoorActivity reload its rows when it launched this screen with
			// request code 1.
			setResult(Activity.RESULT_OK);
			finish();

			ret = true;
		} else {
			// A null reply reaches this branch too; only a present reply carries a status code.
			if (null != reply)
				showErrorCodeDialog(reply.getStatus().getNumber());
			ret = false;
		}

		return ret;
	}

	public void refreshData() {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!AppConfig.started) {
			finish();
			return;
		}

		// The layout must be set before refreshView looks up its views. The intent must carry the
		// speedupType extra, since getExtras returns null for an intent without extras.
		setContentView(R.layout.jibdoor_array_upgradeview);

		Button btn = (Button) findViewById(R.id.btnbarArrayBack);
		btn.setOnClickListener(new OpenArrayHelpListener(this));

		btn = (Button) findViewById(R.id.btnVillageBarReturn);
		btn.setOnClickListener(new CancelJibdoorArrayListener(this));

		// read the array type
		arrayIndex = getIntent().getExtras().getInt(typeKey);

		startTime = gameData.getClock().startTime;
		// read current data
		refreshView();

		// add as notifier
		GameRequests.addListener(this);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Unregisters before finishing, so replies stop reaching this screen.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
			// finish this activity
			GameRequests.removeListener(this);
			setResult(Activity.RESULT_CANCELED, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	public String formatNumber(int input) {
		// No grouping or separators: 12000 prints as 12000.
		return Integer.toString(input);
	}
	
	public String padNumber(int input) {
		// Values under 10 get one leading zero, so 5 becomes 05.
		if (input < 10)
			return "0" + Integer.toString(input);
		return Integer.toString(input);
	}
}
