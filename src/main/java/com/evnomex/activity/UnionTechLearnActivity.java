/*
 * Shows the cost, time and levels for raising one alliance tech or one battle array entry, and
 * handles the server's answer to that request. onCreate reads the kind (learnUpUpgradeType) and
 * the row key (learnSpecificType) from the intent. refreshViews then fills the screen and stores
 * cost and learnTime. handle routes responses 2010 and 2039 to onUpgradeResult and onLearnResult,
 * which charge the stored cost, register a countdown task in the sync manager and finish with
 * RESULT_OK. Every path that finishes after registration removes the message listener first.
 */
package com.evnomex.activity;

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
import com.evnomex.data.table.ResourceRow;
import com.evnomex.model.AppConfig;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.CityPlot;
import com.evnomex.model.GameContext;
import com.evnomex.model.ProductionSlot;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.SlotList;
import com.evnomex.model.TechSlotList;
import com.evnomex.model.SpeedUpTaskResult;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.OfficeAction;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.ResultCode;

import common.util.FileHelper;

public class UnionTechLearnActivity extends BaseActivity implements MessageHandler {

	private GameContext gameManager = GameContext.getInstance();
	private ConfigTables gameDataManager = ConfigTables.getInstance();
	private TechSlotList techTable = gameManager.getPlayerData().bag;
	private SlotList techLevels = gameManager.getPlayerData().slots;

	/**
	 * Selects the table the screen reads: 1 uses the tech bag and later task type 1, and 2 uses
	 * the slot list and task type 2. Any other value leaves the views as laid out and installs no
	 * confirm listener.
	 */
	int upgradeType = -1;
	/**
	 * Key of the row within that table, passed to findSlot or findByIndex and later stored as the
	 * index of the countdown task.
	 */
	int specificType = -1;
	/**
	 * Copper price of the next level, set by refreshViews and charged on success; it stays 0 if no
	 * slot was found.
	 */
	private int cost = 0;
	/**
	 * Duration of the next level, taken from the table's reserve field and shown formatted; the
	 * countdown itself uses the server's values.
	 */
	private long learnTime = 0;

	/**
	 * Only levels 0 to 3 have a string. Any other level, such as the next level 4 shown for an
	 * entry already at 3, leaves the view's text unchanged.
	 */
	private void setLevelText(TextView textView, int level) {
		switch (level) {
		case 0:
			textView.setText(2131230831);
			break;
		case 1:
			textView.setText(2131230832);
			break;
		case 2:
			textView.setText(2131230833);
			break;
		case 3:
			textView.setText(2131230834);
			break;
		}
	}

	/**
	 * Closes this screen only when a 2501 message carries a record with a zero result and status
	 * PC_DISMISS; other statuses and failures are ignored.
	 */
	private void onDismissDialog(AppointRecord record, int result) {
		if (null != record && 0 == result) {
			if (OfficeAction.PC_DISMISS == record.getStatus()) {
				GameRequests.removeListener(this);
				setResult(RESULT_CANCELED, null);
				finish();
			}
		}
	}

	/**
	 * Success for a learn request (2039). The cost is taken from the resource store and a countdown
	 * task of type 2 is registered, which the list screen reads back.
	 */
	private boolean onLearnResult(ArmyMarch result) {
		dismissNetDialog();
		if (null != result && ResultCode.OK == result.getResult()) {

			// The cost is charged locally by adding a bundle with negative copper, so a cost of
			// 500 adds -500 copper to the stock.
			ResourceBundle res = new ResourceBundle();
			res.copper = -cost;
			gameManager.getResourceStock().add(res);

			SpeedUpTaskResult speedUpTask = new SpeedUpTaskResult();
			// The start is stamped in milliseconds from the monotonic clock, and
			// UnionTechnologyActivity.updateCountdown subtracts it from the same clock, so both
			// places must keep using nanoTime.
			speedUpTask.startTime = System.nanoTime() / 1000000;
			speedUpTask.duration = result.getEndTime();
			speedUpTask.id = result.getStartTime();
			// Type 2 with index specificType is the key that buildLearnList and refreshProgress
			// look up with findItemByKey(2, index).
			speedUpTask.type = 2;
			speedUpTask.index = specificType;

			gameManager.getSyncManager().addItem(speedUpTask);

			// RESULT_OK is the code on which UnionTechnologyActivity.onActivityResult rebuilds its
			// list. Dropping the listener stops later responses from reaching this finishing
			// screen.
			setResult(RESULT_OK, null);
			GameRequests.removeListener(UnionTechLearnActivity.this);
			finish();
			return true;
		} else if (null != result) {
			// A failed result shows its numeric code; a null result only dismisses the net dialog
			// and returns false.
			showErrorCodeDialog(result.getResult().getNumber());
		}

		return false;
	}

	/**
	 * Same steps as onLearnResult but for the tech bag: the task is stored as type 1, the key that
	 * buildTechList reads with findItemByKey(1, type).
	 */
	private boolean onUpgradeResult(ArmyMarch result) {
		boolean ret = false;
		dismissNetDialog();
		if (null != result && ResultCode.OK == result.getResult()) {

			ResourceBundle res = new ResourceBundle();
			res.copper = -cost;
			gameManager.getResourceStock().add(res);

			SpeedUpTaskResult speedUpTask = new SpeedUpTaskResult();
			speedUpTask.startTime = System.nanoTime() / 1000000;
			speedUpTask.duration = result.getEndTime();
			speedUpTask.id = result.getStartTime();
			speedUpTask.type = 1;
			speedUpTask.index = specificType;

			gameManager.getSyncManager().addItem(speedUpTask);

			setResult(RESULT_OK, null);
			GameRequests.removeListener(UnionTechLearnActivity.this);
			finish();

			ret = true;
		} else if (null != result) {
			showErrorCodeDialog(result.getResult().getNumber());
		}

		return ret;
	}

	/**
	 * Fills the views for the entry at its next level; a missing slot or entry leaves every view
	 * untouched.
	 */
	public void refreshViews() {
		TextView title = (TextView) findViewById(R.id.title_txt);

		ImageView techImage = (ImageView) findViewById(R.id.learn_image);
		TextView techName = (TextView) findViewById(R.id.learn_txt);

		TextView curLevel = (TextView) findViewById(R.id.learn_lv_1);
		TextView nextLevel = (TextView) findViewById(R.id.learn_lv_2);
		TextView cost_txt = (TextView) findViewById(R.id.cost);
		TextView time = (TextView) findViewById(R.id.time);

		TextView desc = (TextView) findViewById(R.id.desc1_txt);
		TextView desc2 = (TextView) findViewById(R.id.desc2_txt);

		Button closeButton = (Button) findViewById(R.id.upgrade_btn);

		// The stock is copied once, and the affordability test below compares the table's copper
		// against this snapshot.
		ResourceBundle capInfo = new ResourceBundle();
		gameManager.getResourceStock().copyTo(capInfo);
		if (upgradeType == 1) {
			title.setText(2131231337);
			CityPlot temp = techTable.findSlot(specificType);
			if (temp != null) {
				// A nonzero level switches the button to a different label string.
				if (temp.count > 0) {
					closeButton.setText(2131230874);
				}
				UnionTechnologyActivity.setTechIconAndName(techImage, techName,
						temp.type);
				curLevel.setText(Integer.toString(temp.count));
				nextLevel.setText(Integer.toString(temp.count + 1));
				desc.setText(gameDataManager.getSkillTechDesc(false)
						.getSiege(temp.type).label);

				String fileName = UnionTechnologyActivity
						.getTechCsvPath(temp.type);
				// The table is indexed by target level. For example, a tech at count 2 shows
				// levels 2 and 3 and reads row 3, whose copper becomes cost and whose reserve
				// becomes learnTime.
				ResourceRow item = gameDataManager.loadTable(fileName)
						.getResource(temp.count + 1);
				cost = (int) item.reward.copper;
				learnTime = (long) item.reward.reserve;
				cost_txt.setText(Integer.toString(cost));
				time.setText(FileHelper.formatTime(learnTime));
				// Unaffordable: the price turns to the hint color and the button is hidden.
				// Affordable: the second description is hidden and the button gets the confirm
				// listener.
				if (item.reward.copper > capInfo.copper) {
					cost_txt.setTextColor(getResources().getColor(
							R.color.hint_text_color));
					closeButton.setVisibility(View.INVISIBLE);
				} else {
					desc2.setVisibility(View.INVISIBLE);
					closeButton
							.setOnClickListener(new UnionTechLearnConfirmListener(
									this));
				}
			}
		} else if (upgradeType == 2) {
			title.setText(2131231484);
			ProductionSlot slot = techLevels.findByIndex(specificType);
			if (slot != null) {
				if (slot.state > 0) {
					closeButton.setText(2131230874);
				}
				UnionTechnologyActivity.setLearnIconAndName(techImage,
						techName, slot.index);
				setLevelText(curLevel, slot.state);
				setLevelText(nextLevel, slot.state + 1);
				desc.setText(ConfigTables.getInstance().getBattleArrayFunction(false)
						.getEntry(slot.index).description);

				// Battle array level rows are also indexed by target level, so state 1 reads row 2
				// for cost and time.
				HeroEntry info = gameDataManager.getAllianceBattleArrayLevel(
						false).getEntry(slot.state + 1);
				cost = (int) info.resources.copper;
				learnTime = (long) info.resources.reserve;
				cost_txt.setText(Integer.toString(cost));
				time.setText(FileHelper.formatTime(learnTime));
				if (info.resources.copper > capInfo.copper) {
					cost_txt.setTextColor(getResources().getColor(
							R.color.hint_text_color));
					closeButton.setVisibility(View.INVISIBLE);
				} else {
					desc2.setVisibility(View.INVISIBLE);
					closeButton
							.setOnClickListener(new UnionTechLearnConfirmListener(
									this));
				}
			}
		}
	}

	@Override
	public boolean handle(Message msg) {
		// Only 61442 messages reach the result handlers. For 61441 with a nonzero arg2 and for
		// 61446, the two request codes get the base class's confirm or warning dialog, and
		// everything else returns false.
		switch (msg.what) {
		case 61441:
			if (0 == msg.arg2) {
				return false;
			}
			if (2010 == msg.arg1
					|| 2039 == msg.arg1) {
				return showHeartbeatConfirm();
			}
			break;
		// Responses 2010 and 2039 return before handleNotice; 2501 and all other codes also go to
		// handleNotice.
		case 61442: {
			if (2010 == msg.arg1) {
				onUpgradeResult((ArmyMarch) msg.obj);
				return true;
			} else if (2039 == msg.arg1) {
				onLearnResult((ArmyMarch) msg.obj);
				return true;
			} else if (2501 == msg.arg1) {
				onDismissDialog((AppointRecord) msg.obj, msg.arg2);
			}
			handleNotice(msg);
		}
			break;
		case 61446:
			if (2010 == msg.arg1
					|| 2039 == msg.arg1) {
				return showWarningIfTop();
			}
			break;
		}
		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a started app the screen finishes before any layout or listener is set up, so
		// this path needs no listener removal.
		if (!AppConfig.started) {
			finish();
		} else {
			setContentView(R.layout.radar_learn_technology_upgrade);
			Button closeButton = (Button) findViewById(R.id.btn_help);
			closeButton
					.setOnClickListener(new UnionTechLearnHelpListener(this));
			closeButton = (Button) findViewById(R.id.close_btn);
			closeButton.setOnClickListener(new UnionTechLearnCloseListener(
					this));
			// Both extras must be read before refreshViews runs, because it uses them to pick the
			// table and the row.
			Bundle bundle = getIntent().getExtras();
			upgradeType = bundle.getInt("learnUpUpgradeType");
			specificType = bundle.getInt("learnSpecificType");
			refreshViews();
			GameRequests.addListener(this);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back removes the listener and cancels with RESULT_CANCELED, which
		// UnionTechnologyActivity.onActivityResult ignores.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
