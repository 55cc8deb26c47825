/*
 * Shows the next-level cost, build time and resulting value of one resource or residence building
 * and starts its upgrade. onCreate resolves the node from the town by the "subbuildingID" extra,
 * fills the view through refreshView, registers with GameRequests and adds a repeating
 * "fivebuildupgrade" task. refreshView and checkResources share currentLevel, nextLevel,
 * nextLevelCost and the canUpgrade flag. A successful upgrade reply reaches onUpgradeResponse
 * through handle. That method queues an UpgradeTask, takes the cost from the "generateres" stock
 * and finishes with RESULT_OK. Back, success and onDestroy each unregister the handler and cancel
 * the timer task.
 */
package com.evnomex.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingLevelInfo;
import com.evnomex.model.AppConfig;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.Refreshable;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Tracker;
import com.evnomex.model.UpdateTask;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.BuildingType;
import com.evnomex.protocol.MissionReport;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.service.TaskManager;

import app.core2.Services;

public class BuildingUpgradeActivity extends BaseActivity implements Refreshable, MessageHandler {
	/**
	 * The node id read from the intent. building is looked up again from the town with it.
	 */
	long buildingId;
	BuildingNode building;
	private ConfigTables gameData = ConfigTables.getInstance();
	private String buildingIdExtraKey = "subbuildingID";
	/**
	 * Only refreshView and checkResources lower this flag. checkResources and resetAndRefresh set
	 * it back to true before they recompute.
	 */
	private boolean canUpgrade = true;
	GameContext gameManager = GameContext.getInstance();
	private BuildingUpgradeHandler uiHandler = new BuildingUpgradeHandler(this);
	TaskManager timerManager = GameContext.getInstance().getTaskManager();
	private int currentLevel;
	private int nextLevel;
	/**
	 * Set by refreshView or checkResources for the building's type. onUpgradeResponse later
	 * removes this same bundle from the stock.
	 */
	private ResourceBundle nextLevelCost;

	/**
	 * Returns the 1-based position of the id among the parent's children, or -1 when it is absent.
	 * Example: a match at list index 2 returns 3. building.parent must not be null.
	 */
	public int findBuildingIndex(long id) {
		BuildingNode parentBuilding = building.parent;
		for (int i = 0; i < parentBuilding.children.size(); i++) {
			if (id == ((BuildingNode) parentBuilding.children.get(i)).id) {
				return i + 1;
			}
		}
		return -1;
	}

	public String formatNumber(int num) {
		return Integer.toString(num);
	}

	/**
	 * Fills every figure of the page from building, currentLevel and nextLevel, which must already
	 * be set. It can lower canUpgrade but never raises it.
	 */
	public void refreshView() {
		String titleStr = null;
		String nodeStr = null;
		int res = 0;
		int currentVal = 0;

		TextView buildingTitle = (TextView) this.findViewById(R.id.buildingupgrade_pagetitle);
		ImageView buildingIcon = (ImageView) this.findViewById(R.id.buildingupgrade_buildingicon);
		TextView buildingNodeTitle = (TextView) this.findViewById(R.id.buildingupgrade_buildingtitle);
		TextView currentLV = (TextView) this.findViewById(R.id.buildingupdgrade_curlv);

		TextView currentVALUE = (TextView) this.findViewById(R.id.buildingupdgrade_curvalue);
		LinearLayout nextValuePanel = (LinearLayout) findViewById(R.id.buildingupgrade_nextvaluepanel);
		TextView nextValue = (TextView) this.findViewById(R.id.buildingupdgrade_nextvalue);

		// Each of the five branches picks its own level and upgrade tables. maxLevel comes from
		// the description entry numbered 1, 3, 4, 2 or 5. The next value is shown while
		// currentLevel is below maxLevel. Example: with a maximum of 20, level 19 shows the
		// level-20 value and level 20 hides the panel.
		if (BuildingType.forNumber(building.state) == BuildingType.LUMBERMILL) {
			titleStr = this.getString(LumbermillActivity.lumbermillTitleRes);
			nodeStr = titleStr + Integer.toString(findBuildingIndex(buildingId));
			res = LumbermillActivity.lumbermillIconRes;
			currentVal = gameData.getLumbermillLevel(false).getEntry(currentLevel).level;
			nextLevelCost = gameData.getLumbermillUpgradeRes(false).getBuilding(nextLevel);

			int maxLevel = gameData.getBuildingDesc(false).getEntry(1).level;
			if (currentLevel <= maxLevel - 1) {
				int nextLevel_ = currentLevel + 1;
				nextValue.setText(formatNumber(gameData.getLumbermillLevel(false).getEntry(nextLevel_).level));
			} else {
				nextValuePanel.setVisibility(View.GONE);
			}

		} else if (BuildingType.forNumber(building.state) == BuildingType.SMELTRY) {
			titleStr = this.getString(LumbermillActivity.smeltryTitleRes);
			nodeStr = titleStr + Integer.toString(findBuildingIndex(buildingId));
			res = LumbermillActivity.smeltryIconRes;
			currentVal = gameData.getSmeltryLevel(false).getEntry(currentLevel).level;
			nextLevelCost = gameData.getSmeltryUpgradeRes(false).getBuilding(nextLevel);

			int maxLevel = gameData.getBuildingDesc(false).getEntry(3).level;
			if (currentLevel <= maxLevel - 1) {
				int nextLevel_ = currentLevel + 1;
				nextValue.setText(formatNumber(gameData.getSmeltryLevel(false).getEntry(nextLevel_).level));
			} else {
				nextValuePanel.setVisibility(View.GONE);
			}

		} else if (BuildingType.forNumber(building.state) == BuildingType.GRANGE) {
			titleStr = this.getString(LumbermillActivity.grangeTitleRes);
			nodeStr = titleStr + Integer.toString(findBuildingIndex(buildingId));
			res = LumbermillActivity.grangeIconRes;
			currentVal = gameData.getGrangeLevel(false).getEntry(currentLevel).level;
			nextLevelCost = gameData.getGrangeUpgradeRes(false).getBuilding(nextLevel);

			int maxLevel = gameData.getBuildingDesc(false).getEntry(4).level;
			if (currentLevel <= maxLevel - 1) {
				int nextLevel_ = currentLevel + 1;
				nextValue.setText(formatNumber(gameData.getGrangeLevel(false).getEntry(nextLevel_).level));
			} else {
				nextValuePanel.setVisibility(View.GONE);
			}

		} else if (BuildingType.forNumber(building.state) == BuildingType.QUARRY) {
			titleStr = this.getString(LumbermillActivity.quarryTitleRes);
			nodeStr = titleStr + Integer.toString(findBuildingIndex(buildingId));
			res = LumbermillActivity.quarryIconRes;
			currentVal = gameData.getQuarryLevel(false).getEntry(currentLevel).level;
			nextLevelCost = gameData.getQuarryUpgradeRes(false).getBuilding(nextLevel);

			int maxLevel = gameData.getBuildingDesc(false).getEntry(2).level;
			if (currentLevel <= maxLevel - 1) {
				int nextLevel_ = currentLevel + 1;
				nextValue.setText(formatNumber(gameData.getQuarryLevel(false).getEntry(nextLevel_).level));
			} else {
				nextValuePanel.setVisibility(View.GONE);
			}

		} else if (BuildingType.forNumber(building.state) == BuildingType.RESIDENCE) {
			titleStr = this.getString(LumbermillActivity.residenceTitleRes);
			nodeStr = titleStr + Integer.toString(findBuildingIndex(buildingId));
			res = LumbermillActivity.residenceIconRes;
			currentVal = gameData.getResidenceLevel(false).getEntry(currentLevel).level;
			nextLevelCost = gameData.getResidenceUpgradeRes(false).getBuilding(nextLevel);

			int maxLevel = gameData.getBuildingDesc(false).getEntry(5).level;
			if (currentLevel <= maxLevel - 1) {
				int nextLevel_ = currentLevel + 1;
				nextValue.setText(formatNumber(gameData.getResidenceLevel(false).getEntry(nextLevel_).level));
			} else {
				nextValuePanel.setVisibility(View.GONE);
			}

		}

		// For a state outside the five branches, the title stays null, the icon resource is 0 and
		// the current value is 0.
		buildingTitle.setText(titleStr);
		buildingIcon.setBackgroundResource(res);
		buildingNodeTitle.setText(nodeStr);
		currentLV.setText(formatNumber(currentLevel));
		currentVALUE.setText(formatNumber(currentVal));

		StatAggregatorTask stats =
				(StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
		ResourceBundle supply = new ResourceBundle();
		stats.copyEffects(supply);
		TextView wood = (TextView) this.findViewById(R.id.needwool1);
		// Each shortfall against the copied stock clears canUpgrade and colours that figure
		// activeColor. The figure itself is always shown, truncated to int.
		if (supply.wood < nextLevelCost.wood) {
			canUpgrade = false;
			wood.setTextColor(this.getResources().getColor(R.color.activeColor));
		}
		wood.setText(formatNumber((int) nextLevelCost.wood));
		TextView food = (TextView) this.findViewById(R.id.needfood1);
		if (supply.food < nextLevelCost.food) {
			canUpgrade = false;
			food.setTextColor(this.getResources().getColor(R.color.activeColor));
		}
		food.setText(formatNumber((int) nextLevelCost.food));
		TextView iron = (TextView) this.findViewById(R.id.neediron1);
		if (supply.iron < nextLevelCost.iron) {
			canUpgrade = false;
			iron.setTextColor(this.getResources().getColor(R.color.activeColor));
		}
		iron.setText(formatNumber((int) nextLevelCost.iron));
		TextView stone = (TextView) this.findViewById(R.id.needstone1);
		if (supply.stone < nextLevelCost.stone) {
			canUpgrade = false;
			stone.setTextColor(this.getResources().getColor(R.color.activeColor));
		}
		stone.setText(formatNumber((int) nextLevelCost.stone));
		TextView copper = (TextView) this.findViewById(R.id.needcopper1);
		if (supply.copper < nextLevelCost.copper) {
			canUpgrade = false;
			copper.setTextColor(this.getResources().getColor(R.color.activeColor));
		}
		copper.setText(formatNumber((int) nextLevelCost.copper));
		TextView population = (TextView) this.findViewById(R.id.needcivilian1);
		if (supply.population < nextLevelCost.population) {
			canUpgrade = false;
			population.setTextColor(this.getResources().getColor(R.color.activeColor));
		}
		population.setText(formatNumber((int) nextLevelCost.population));

		// The build time is the cost's reserve reduced by the home building's discount. Example:
		// reserve 1000 with discountPercent 25 gives 750, truncated to int before DurationParts
		// splits it. Tracker.homeId must resolve to a node in the town.
		BuildingNode homeNode = gameManager.getTown().findNode(Tracker.homeId);
		int homeLevel = homeNode.level;
		BuildingLevelInfo levelInfo = gameData.getMansionLevel(false).get(homeLevel);
		float tempTime = nextLevelCost.reserve * (100 - levelInfo.discountPercent) / 100;
		float buildTime = tempTime;
		DurationParts duration = new DurationParts((int) buildTime);

		TextView timeH = (TextView) this.findViewById(R.id.needtimeh);
		timeH.setText(padTwoDigits(duration.hours));
		TextView timeM = (TextView) this.findViewById(R.id.needtimem);
		timeM.setText(padTwoDigits(duration.minutes));
		TextView timeS = (TextView) this.findViewById(R.id.needtimes);
		timeS.setText(padTwoDigits(duration.seconds));

		TextView failMessage = (TextView) this.findViewById(R.id.buildingupdgrade_failmessage);
		Button upButton = (Button) this.findViewById(R.id.upgradeButton);
		// When upgrading is allowed, the fail message is hidden and the button gets its listener.
		// Otherwise the button is hidden and the message is coloured.
		if (canUpgrade) {
			failMessage.setVisibility(View.GONE);
			upButton.setOnClickListener(new BuildingUpgradeStartListener(this));
		} else {
			failMessage.setTextColor(this.getResources().getColor(R.color.activeColor));
			upButton.setVisibility(View.GONE);
		}

	}

	@Override
	public boolean handle(Message message) {
		// Each case acts only when arg1 is 8. Everything else returns false.
		switch (message.what) {
			// The upgrade reply carries a MissionReport in obj. This case returns true whatever
			// the report's outcome.
			case 61442:
				if (8 == message.arg1) {
					MissionReport result = (MissionReport) message.obj;
					onUpgradeResponse(result);
					return true;
				}
				break;
			case 61441:
				if (message.arg1 == 8) {
					if (message.arg2 != 0) {
						return this.showHeartbeatConfirm();
					}
				}
				break;
			case 61446:
				if (8 == message.arg1) {
					return this.showWarningIfTop();
				}
				break;
		}
		return false;
	}

	/**
	 * On an OK status, stops listening, cancels the refresh timer, marks the building as upgrading
	 * and queues an UpgradeTask, then finishes with RESULT_OK. A null report shows no error
	 * dialog.
	 */
	public boolean onUpgradeResponse(MissionReport report) {
		boolean ret = false;
		this.dismissNetDialog();
		if (report != null && ResultCode.OK == report.getStatus()) {
			GameRequests.removeListener(this);
			timerManager.cancelTask("fivebuildupgrade");
			markUpgrading();
			UpgradeTask upgradeTask = new UpgradeTask();
			upgradeTask.id = report.getStartTime();
			upgradeTask.cityId = gameManager.getTown().seed;
			upgradeTask.buildingId = buildingId;
			upgradeTask.upgradeType = UpgradeType.BUILDING;
			// The task records the level held before the upgrade. Its id is the report's start
			// time and its end time is the report's end time.
			upgradeTask.level = currentLevel;
			// startTime is taken from the monotonic nanoTime, converted to milliseconds. It
			// can be compared only with other nanoTime-based readings, not with wall-clock time.
			upgradeTask.startTime = System.nanoTime() / 1000000L;
			upgradeTask.endTime = report.getEndTime();
			upgradeTask.subType = building.state;
			upgradeTask.type = 161;
			GameContext.getInstance().getQueueManager().addUpgradeOrder(upgradeTask);
			// the cost is taken from the stock, as the guides' upgrade takes it
			((StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres")).removeEffect(nextLevelCost);
			// The host is notified only when Services.host is set. It is cast to MainActivity.
			MainActivity activity = (MainActivity) Services.host;
			if (null != activity) {
				activity.postMessage(8, 168, 0, null, null);
			}
			ret = true;
			setResult(RESULT_OK);
			finish();
		} else if (report != null) {
			this.showErrorCodeDialog(report.getStatus().getNumber());
		}

		return ret;
	}

	/**
	 * Pads single-digit values with a leading zero: 7 gives "07" and 45 gives "45".
	 */
	public String padTwoDigits(int num) {
		return num < 10 ? "0" + Integer.toString(num) : Integer.toString(num);
	}

	/**
	 * Looks the node up again in the town, recomputes the next-level cost for its type and
	 * compares it with a fresh copy of the stock. Any single shortfall makes the result false. The
	 * view is not touched.
	 */
	public boolean checkResources() {
		canUpgrade = true;
		building = gameManager.getTown().findNode(buildingId);
		currentLevel = building.level;
		nextLevel = currentLevel + 1;
		if (BuildingType.forNumber(building.state) == BuildingType.LUMBERMILL) {
			nextLevelCost = gameData.getLumbermillUpgradeRes(false).getBuilding(nextLevel);
		} else if (BuildingType.forNumber(building.state) == BuildingType.SMELTRY) {
			nextLevelCost = gameData.getSmeltryUpgradeRes(false).getBuilding(nextLevel);
		} else if (BuildingType.forNumber(building.state) == BuildingType.GRANGE) {
			nextLevelCost = gameData.getGrangeUpgradeRes(false).getBuilding(nextLevel);
		} else if (BuildingType.forNumber(building.state) == BuildingType.QUARRY) {
			nextLevelCost = gameData.getQuarryUpgradeRes(false).getBuilding(nextLevel);
		} else if (BuildingType.forNumber(building.state) == BuildingType.RESIDENCE) {
			nextLevelCost = gameData.getResidenceUpgradeRes(false).getBuilding(nextLevel);
		}

		StatAggregatorTask stats =
				(StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
		ResourceBundle supply = new ResourceBundle();
		stats.copyEffects(supply);
		if (supply.wood < nextLevelCost.wood) {
			canUpgrade = false;
		}
		if (supply.food < nextLevelCost.food) {
			canUpgrade = false;
		}
		if (supply.iron < nextLevelCost.iron) {
			canUpgrade = false;
		}
		if (supply.stone < nextLevelCost.stone) {
			canUpgrade = false;
		}
		if (supply.copper < nextLevelCost.copper) {
			canUpgrade = false;
		}
		if (supply.population < nextLevelCost.population) {
			canUpgrade = false;
		}
		return canUpgrade;
	}

	/**
	 * canUpgrade is reset first, because refreshView can only lower it.
	 */
	public void resetAndRefresh() {
		canUpgrade = true;
		this.refreshView();
	}

	/**
	 * Sets the node's slot to 1. onUpgradeResponse calls this before queueing the UpgradeTask.
	 */
	public void markUpgrading() {
		building.slot = 1;
	}

	@Override
	public void refresh() {
		// Sends a message with what set to 4 to the handler.
		Message msg = uiHandler.obtainMessage();
		msg.what = 4;
		msg.sendToTarget();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * This cleanup matches the Back and success paths: the same handler removal and the same
	 * "fivebuildupgrade" name.
	 */
	@Override
	public void onDestroy() {
		GameRequests.removeListener(this);
		timerManager.cancelTask("fivebuildupgrade");
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			this.finish();
		} else {

			this.setContentView(R.layout.buildingupgrade);
			((Button) this.findViewById(R.id.help_button)).setOnClickListener(new BuildingUpgradeHelpListener(this));
			((Button) this.findViewById(R.id.exit_button)).setOnClickListener(new BuildingUpgradeConfirmListener(this));

			// getExtras() must not be null, and the id must resolve in the town. building,
			// currentLevel and nextLevel are all set before refreshView reads them.
			buildingId = this.getIntent().getExtras().getLong(buildingIdExtraKey);
			building = gameManager.getTown().findNode(buildingId);
			currentLevel = building.level;
			nextLevel = currentLevel + 1;
			this.refreshView();
			GameRequests.addListener(this);

			// The repeating task is registered under the name that every exit path cancels.
			UpdateTask updateTask = new UpdateTask(this);
			timerManager.addTask("fivebuildupgrade", updateTask, 1000L, 1000L);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back unregisters the handler, cancels the timer task, sets RESULT_CANCELED and finishes
		// before the call is passed to super. Other keys are only passed to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			timerManager.cancelTask("fivebuildupgrade");
			setResult(RESULT_CANCELED, null);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

}
