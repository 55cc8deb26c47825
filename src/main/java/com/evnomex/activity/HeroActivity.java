/*
 * Shows and edits the player's hero screen: a 3×5 grid of card, skill and hero slots, four
 * attribute values with increase buttons, an experience bar and level digits, all rebuilt from the
 * shared Account by refreshView. Increase clicks move points from the remaining-points text into
 * an attribute text and a pending counter, and commitPendingPoints copies those counters into the
 * static heroStats builder. Server replies reach handle, registered with GameRequests in onCreate,
 * which picks a handler by arg1. Each handler closes the network dialog and then either updates
 * the account, clears heroStats and redraws, or shows an error code dialog. Every redraw zeroes
 * the pending counters.
 */
package com.evnomex.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.LabelRow;
import com.evnomex.data.table.LevelReputationRow;
import com.evnomex.data.table.LevelReputationTable;
import com.evnomex.data.table.RecordRow;
import com.evnomex.model.Account;
import com.evnomex.model.AppConfig;
import com.evnomex.model.CardRecord;
import com.evnomex.model.GameContext;
import com.evnomex.model.HeroRecord;
import com.evnomex.model.IntentExtraKeys;
import com.evnomex.model.Refreshable;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.SkillRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.newfunction.ResourceUtil;
import com.evnomex.protocol.Envelope;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.PointsCalculatorBuilder;
import com.evnomex.protocol.HeroInfo;
import com.evnomex.protocol.PointsCalculator;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.service.TaskManager;

public class HeroActivity extends BaseActivity implements Refreshable, MessageHandler {
	/**
	 * Fetched from GameContext in the constructor and changed in place by mergeUnassignedPoints,
	 * applyAllocation and load; refreshView reads every displayed value from it.
	 */
	private Account playerData;

	String typeIdKey = "TypeId";
	private RecordRow heroTypeData;
	/**
	 * Grid rows and slots per row used by refreshView; both must stay within the 3×5 shape of
	 * slotResourceIds, since refreshView indexes slotResourceIds[row][slot].
	 */
	private int groupCount = 3;
	private int slotsPerGroup = 5;
	/**
	 * Pixel sizes set once in onCreate from screen-width fractions; they stay 0 until then, and
	 * refreshView uses them for the slot, level bar and portrait layouts.
	 */
	private int cardWidth = 0;
	private int cardHeight = 0;
	private int levelBarWidth = 0;
	private int levelBarHeight = 0;
	private int portraitWidth = 0;
	private int defaultLimit = 20;
	private TextView attributeOneText;
	private TextView attributeOneMaxText;
	private TextView attributeTwoText;
	private TextView attributeTwoMaxText;
	private TextView attributeThreeText;
	private TextView attributeThreeMaxText;
	private TextView attributeFourText;
	private TextView attributeFourMaxText;
	private TextView remainingPointsText;
	/**
	 * Fractions of screen width handed to percentOfScreenWidth; on a 720-pixel-wide screen they
	 * give 144, 57 and 108 pixels.
	 */
	private double levelBarRatio = 0.2d;
	private double cardSizeRatio = 0.08d;
	private double portraitRatio = 0.15d;
	/**
	 * Clicks per attribute since the last refreshView; onAttributeButtonClick adds one per
	 * accepted click, refreshView zeroes all four, and commitPendingPoints copies them into
	 * heroStats.
	 */
	int pendingAttr1Count = 0;
	int pendingAttr2Count = 0;
	int pendingAttr3Count = 0;
	int pendingAttr4Count = 0;
	String pendingTargetId = null;

	private int[][] slotResourceIds;
	int lastSlotIndex;
	/**
	 * Static, so one builder is shared by every instance of this class; commitPendingPoints fills
	 * it, handleRefreshResult builds from it, and resetPendingPoints clears it after each
	 * successful reply.
	 */
	static PointsCalculatorBuilder heroStats = PointsCalculator.newBuilder();

	/**
	 * Truncates width times the fraction toward zero: 720 × 0.08 = 57.6 gives 57.
	 */
	private int percentOfScreenWidth(double d) {
		Display screen = getWindowManager().getDefaultDisplay();
		screen.getHeight();
		return (int) (screen.getWidth() * d);
	}

	public String intToString(int integer) {
		return Integer.toString(integer);
	}

	/**
	 * Clears the four allocations in heroStats; called in onCreate before the first draw and after
	 * each successful server reply, so a later build starts from zero.
	 */
	public void resetPendingPoints() {
		heroStats.setToAttack(0);
		heroStats.setToSpeed(0);
		heroStats.setToLucky(0);
		heroStats.setToDefense(0);
	}

	/**
	 * Pools all five counters into coins and zeroes the other four: coins 5, exp 10, level 3, rank
	 * 2, gold 0 becomes coins 20 with the rest 0. An int sum past Integer.MAX_VALUE wraps
	 * negative.
	 */
	public void mergeUnassignedPoints(Account player) {
		int unallocated;
		unallocated = player.coins + player.exp + player.level + player.rank + player.gold;
		player.exp = 0;
		player.level = 0;
		player.rank = 0;
		player.gold = 0;
		player.coins = unallocated;
	}

	/**
	 * Sets coins from the remaining-points text instead of subtracting from it, so it relies on
	 * onAttributeButtonClick having lowered that text once per point; it then adds the
	 * calculator's exp, rank, level and gold points to the matching fields. Example: coins 5 and
	 * two accepted clicks leave the text at 3, so coins becomes 3, and a calculator reporting 2
	 * exp points raises exp by 2.
	 */
	public void applyAllocation(PointsCalculator p) {
		int remaining = Integer.parseInt(remainingPointsText.getText().toString());
		playerData.coins = remaining;
		playerData.exp += p.getExpPoints();
		playerData.rank += p.getRankPoints();
		playerData.level += p.getLevelPoints();
		playerData.gold += p.getGoldPoints();
	}

	/**
	 * Uses the same icon, title and button labels as showErrorDialog; only the listeners on the
	 * two buttons differ.
	 */
	public void showConfirmDialog(String text) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(0x7f020219);
		builder.setTitle(0x7f080007);
		builder.setMessage(text);
		builder.setPositiveButton(0x7f080005, new HeroRecruitConfirmListener(this));
		builder.setNegativeButton(0x7f080003, new HeroRecruitCancelListener(this));
		builder.show();
	}

	/**
	 * Dispatches on msg.what, then on msg.arg1. It returns true for the arg1 7 update reply
	 * whatever that reply's outcome, or when showHeartbeatConfirm or showWarningIfTop says so, and
	 * false otherwise, including after the 50 and 49 replies have been handled.
	 */
	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		default:
			break;
		case 0xf002:
			if (7 == msg.arg1) {
				handleUpdateResult((Envelope) msg.obj);
				return true;
			}
			// handleSuccessResult runs in full, but handle still reports false.
			if (50 == msg.arg1) {
				handleSuccessResult((ErrorResponse) msg.obj);
				return false;
			}
			// The result of handleRefreshResult is dropped; control breaks out and handle returns
			// false.
			if (49 == msg.arg1)
				handleRefreshResult((ErrorResponse) msg.obj);
			break;
		// Acts only when arg2 is nonzero and arg1 is one of the two replies handled above, 50 or
		// 49.
		case 0xf001:
			if (msg.arg2 != 0 && (50 == msg.arg1 || 49 == msg.arg1))
				return showHeartbeatConfirm();
			break;
		case 0xf006:
			if (50 == msg.arg1 || 49 == msg.arg1)
				return showWarningIfTop();
			break;
		}
		return false;
	}

	/**
	 * On success returns every point to the pool, then takes the configured reset cost in gold
	 * from the generateres task's stock.
	 */
	public boolean handleSuccessResult(ErrorResponse res) {

		boolean bOwner = false;

		dismissNetDialog();
		// Success needs a non-null response with an OK code; a null response just closes the
		// dialog and returns false without an error dialog.
		if (res != null && ResultCode.OK == res.getErrCode()) {
			mergeUnassignedPoints(playerData);
			resetPendingPoints();
			refreshView();
			int reset_points = 0;

			// The cost is the value of label 1 from the reset-points table; if that label is
			// absent the cost stays 0 and removeEffect receives zero gold.
			LabelRow reset_count = ConfigTables.getInstance().getResetPoints(false).getLabel(1);
			if (reset_count != null)
				reset_points = reset_count.value;
			// Looks up the task registered under "generateres" and casts it; only gold is set on
			// the bundle passed to removeEffect.
			StatAggregatorTask statsAggregator = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
			ResourceBundle resources = new ResourceBundle();
			resources.gold = reset_points;
			statsAggregator.removeEffect(resources);
			bOwner = true;

		} else if (res != null)
			showErrorCodeDialog(((ErrorResponse) res).getErrCode().getNumber());

		return bOwner;
	}

	/**
	 * Replaces the account from the server payload and drops local pending points; on failure it
	 * reads the result code from env when env is present.
	 */
	public boolean handleUpdateResult(Envelope env) {
		HeroInfo player_info = null;
		boolean bOwner = false;
		dismissNetDialog();

		// A non-OK envelope shows its numeric result code; a null one just closes the dialog.
		if (env != null && ResultCode.OK == env.getResult()) {
			player_info = env.getAttachment();
			// playerData.load takes the server's HeroInfo; refreshView then redraws from
			// playerData and zeroes the pending counters, so clicks not yet sent are dropped.
			playerData.load(player_info);
			resetPendingPoints();
			refreshView();
			bOwner = true;
		} else {
			bOwner = false;
			if (env != null)
				showErrorCodeDialog(env.getResult().getNumber());
		}
		return bOwner;
	}

	/**
	 * Zero-pads to three characters: 7 gives "007", 42 gives "042", 350 gives "350"; values of
	 * 1000 or more print unpadded at full length, and negatives take the "00" prefix, so -5 gives
	 * "00-5".
	 */
	public String padToThreeDigits(int integer) {
		String str = "";
		if (integer < 10) {
			str = Integer.toString(integer);
			str = "00" + str;
		} else if (integer < 100) {
			str = Integer.toString(integer);
			str = "0" + str;
		} else
			str = Integer.toString(integer);
		return str;
	}

	/**
	 * Copies the click counters into heroStats with this mapping: first attribute to attack,
	 * second to defense, third to speed, fourth to lucky. Every refreshView zeroes the counters,
	 * so this must run before the next redraw to keep the clicks.
	 */
	public void commitPendingPoints() {
		heroStats.setToAttack(pendingAttr1Count);
		heroStats.setToSpeed(pendingAttr3Count);
		heroStats.setToLucky(pendingAttr4Count);
		heroStats.setToDefense(pendingAttr2Count);
	}

	public void showErrorDialog(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(0x7f020219);
		builder.setTitle(0x7f080007);
		builder.setMessage(message);
		builder.setPositiveButton(0x7f080005, new HeroDismissConfirmListener(this));
		builder.setNegativeButton(0x7f080003, new HeroDismissCancelListener(this));
		builder.show();
	}

	/**
	 * On OK, builds a PointsCalculator from heroStats, credits it through applyAllocation, then
	 * clears heroStats and redraws; if commitPendingPoints has not run since the last reset, the
	 * build holds zeros and only coins is resynced from the text.
	 */
	public boolean handleRefreshResult(ErrorResponse res) {
		boolean bOwner = false;
		dismissNetDialog();

		if (res != null && ResultCode.OK == res.getErrCode()) {
			applyAllocation(heroStats.build());
			resetPendingPoints();
			refreshView();
			bOwner = true;
		} else {
			bOwner = false;
			if (res != null)
				showErrorCodeDialog(((ErrorResponse) res).getErrCode().getNumber());
		}
		return bOwner;
	}

	/**
	 * Rebuilds the whole screen from playerData and GameContext; the slot grid is emptied with
	 * removeAllViews first, so repeated calls replace the rows instead of appending to them.
	 */
	protected void refreshView() {
		TextView tv_playername = (TextView) findViewById(R.id.HeroPlayerNameTextView);
		tv_playername.setText(playerData.name);

		LinearLayout fame_layout = (LinearLayout) findViewById(R.id.HeroLevelBarLinearLayout);
		fame_layout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(levelBarWidth, levelBarHeight));
		// Counts 1 to 4 each pick a background, with count 2 mapped to xingshu4 and count 4 to
		// xingshu2; any other count leaves the previous background.
		switch (GameContext.getInstance().getUnitInfo().count) {
		case 1:
			fame_layout.setBackgroundResource(R.drawable.xingshu1);
			break;
		case 2:
			fame_layout.setBackgroundResource(R.drawable.xingshu4);
			break;
		case 3:
			fame_layout.setBackgroundResource(R.drawable.xingshu3);
			break;
		case 4:
			fame_layout.setBackgroundResource(R.drawable.xingshu2);
			break;
		default:
			break;
		}
		TextView player_rank = (TextView) findViewById(R.id.HeroPlayerRankTextView);
		// The rank title is the name of the record keyed by the unit info's version in the
		// player-level table.
		heroTypeData = ConfigTables.getInstance().getPlayerLevelVsTownNum(false).getRecord(GameContext.getInstance().getUnitInfo().version);
		player_rank.setText(heroTypeData.name);

		LinearLayout cards_layout = (LinearLayout) findViewById(R.id.HeroPlayerTotalHeroLinearLayout);
		cards_layout.removeAllViews();
		// Row 0 shows card records found by field, row 1 skill records and row 2 hero records;
		// each row starts with a header whose label and background depend on the row index.
		for (int j = 0; j < groupCount; j++) {
			LinearLayout inner_layout = new LinearLayout(this);
			inner_layout.setOrientation(0);
			inner_layout.setGravity(16);

			TextView group_header = new TextView(this);
			String group_label = "";
			switch (j) {
			case 0:
				group_label = getString(0x7f0802fa);
				group_header.setBackgroundResource(R.drawable.tabtaozhuang);
				break;
			case 1:
				group_label = getString(0x7f0802fb);
				group_header.setBackgroundResource(R.drawable.tabzhanjia);
				break;
			case 2:
				group_label = getString(0x7f0802fc);
				group_header.setBackgroundResource(R.drawable.tabjishu);
				break;
			}
			group_header.setText(group_label);
			inner_layout.addView(group_header);

			// One LayoutParams object is shared by all five slot buttons of the row.
			RelativeLayout.LayoutParams layout_params = new RelativeLayout.LayoutParams(cardWidth, cardHeight);
			for (int k = 0; k < slotsPerGroup; k++) {
				View item_view = getLayoutInflater().inflate(R.layout.heralliance, null);
				View button_view = item_view.findViewById(R.id.HerobuttonImageView);
				button_view.setLayoutParams(layout_params);
				HeroRecord hero_record = null;
				// Slots 0 to 4 look up card records by field 1, 3, 2, 5 and 4 in that order. A
				// found record shows the drawable named by its iconBase; the break inside try
				// leaves the switch on success, and on a lookup exception the catch sets a
				// fallback background before the later break. A missing record gets a per-slot
				// empty background.
				if (j == 0) {
					CardRecord equipped_item_record = null;
					switch (k) {
					case 0:
						equipped_item_record = playerData.findUnitByField(1);
						if (equipped_item_record != null) {

							String iconName = ((CardRecord) equipped_item_record).iconBase;
							try {
								button_view.setBackgroundResource(ResourceUtil.resourceIdByName(iconName));
								break;
							} catch (Exception e) {
								button_view.setBackgroundResource(0x7f02027f);
								e.printStackTrace();
							}
						} else
							button_view.setBackgroundResource(0x7f0201db);
						break;
					case 1:
						equipped_item_record = playerData.findUnitByField(3);
						if (equipped_item_record != null) {
							String iconName = ((CardRecord) equipped_item_record).iconBase;
							try {
								button_view.setBackgroundResource(ResourceUtil.resourceIdByName(iconName));
								break;
							} catch (Exception e) {
								button_view.setBackgroundResource(0x7f02027f);
								e.printStackTrace();
							}
						} else
							button_view.setBackgroundResource(0x7f0201d7);
						break;
					case 2:
						equipped_item_record = playerData.findUnitByField(2);
						if (equipped_item_record != null) {
							String iconName = ((CardRecord) equipped_item_record).iconBase;
							try {
								button_view.setBackgroundResource(ResourceUtil.resourceIdByName(iconName));
								break;
							} catch (Exception e) {
								button_view.setBackgroundResource(0x7f02027f);
								e.printStackTrace();
							}
						} else
							button_view.setBackgroundResource(0x7f0201d9);
						break;
					case 3:
						equipped_item_record = playerData.findUnitByField(5);
						if (equipped_item_record != null) {
							String iconName = ((CardRecord) equipped_item_record).iconBase;
							try {
								button_view.setBackgroundResource(ResourceUtil.resourceIdByName(iconName));
								break;
							} catch (Exception e) {
								button_view.setBackgroundResource(0x7f02027f);
								e.printStackTrace();
							}
						} else
							button_view.setBackgroundResource(0x7f0201d8);
						break;
					case 4:
						equipped_item_record = playerData.findUnitByField(4);
						if (equipped_item_record != null) {
							String iconName = ((CardRecord) equipped_item_record).iconBase;
							try {
								button_view.setBackgroundResource(ResourceUtil.resourceIdByName(iconName));
								break;
							} catch (Exception e) {
								button_view.setBackgroundResource(0x7f02027f);
								e.printStackTrace();
							}
						} else
							button_view.setBackgroundResource(0x7f0201da);
						break;
					default:
						equipped_item_record = null;
						break;
					}

					// Found records get a sized image, a distinct id from slotResourceIds and the
					// shared navigation listener; empty slots get only OpenTreasureListener and
					// keep their inflated id.
					if (equipped_item_record != null) {
						ImageView equipment_image = (ImageView) item_view.findViewById(R.id.HeroEquipmentImageView);
						equipment_image.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
						// A drawable missing for the icon name leaves the image empty, as in the slot buttons above.
						try {
						equipment_image.setBackgroundResource(ResourceUtil.resourceIdByName(((CardRecord) equipped_item_record).iconBase));
						} catch (Exception e) {
							e.printStackTrace();
						}

						int use_count = ((CardRecord) equipped_item_record).level;
						TextView heroNumberTextView = (TextView) item_view.findViewById(R.id.HeroEquipCountTextView);
						// A level above 0 shows as "+N" (level 3 gives "+3"), top-aligned with a
						// right margin; level 0 or below leaves the count text as inflated.
						if (use_count > 0) {
							String tmp_currency = "+";
							tmp_currency = tmp_currency + intToString(use_count);
							heroNumberTextView.setText(tmp_currency);
							LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-2, -2);
							param.gravity = 48;
							param.rightMargin = getResources().getDimensionPixelSize(0x7f070000);
							heroNumberTextView.setLayoutParams(param);
						}
						button_view.setId(slotResourceIds[j][k]);
						button_view.setOnClickListener(new HerosubNavigationClickListener(this));
					} else {
						button_view.setOnClickListener(new OpenTreasureListener(this));
					}
				} else if (1 == j) {

					// Skill ids 0 to 4 map to slots 0 to 4; a record with level above 0 gets one
					// background, and a missing or level-0 record gets the other of that slot's
					// pair.
					SkillRecord cur_unit_record = null;
					switch (k) {
					case 0:
						cur_unit_record = playerData.findSkillById(0);
						if (cur_unit_record != null && cur_unit_record.level > 0)
							button_view.setBackgroundResource(0x7f0202f9);
						else
							button_view.setBackgroundResource(0x7f0202f8);
						break;
					case 1:
						cur_unit_record = playerData.findSkillById(1);
						if (cur_unit_record != null && cur_unit_record.level > 0)
							button_view.setBackgroundResource(0x7f0202f5);
						else
							button_view.setBackgroundResource(0x7f0202f4);
						break;
					case 2:
						cur_unit_record = playerData.findSkillById(2);
						if (cur_unit_record != null && cur_unit_record.level > 0)
							button_view.setBackgroundResource(0x7f0202f7);
						else
							button_view.setBackgroundResource(0x7f0202f6);
						break;
					case 3:
						cur_unit_record = playerData.findSkillById(3);
						if (cur_unit_record != null && cur_unit_record.level > 0)
							button_view.setBackgroundResource(0x7f0202fb);
						else
							button_view.setBackgroundResource(0x7f0202fa);
						break;
					case 4:
						cur_unit_record = playerData.findSkillById(4);
						if (cur_unit_record != null && cur_unit_record.level > 0)
							button_view.setBackgroundResource(0x7f0202f3);
						else
							button_view.setBackgroundResource(0x7f0202f2);
						break;
					default:
						cur_unit_record = null;
						break;
					}
					// The level is printed plainly, without "+", and only when it is above 0.
					if (cur_unit_record != null)
						if (cur_unit_record.level > 0) {
							int zhenfayongpin_num = cur_unit_record.level;
							TextView number = (TextView) item_view.findViewById(R.id.HeroEquipCountTextView);
							number.setText(intToString(zhenfayongpin_num));
						}
					// Unlike the other rows, every skill slot gets its id and the navigation
					// listener whether or not the skill exists.
					button_view.setId(slotResourceIds[j][k]);
					button_view.setOnClickListener(new HerosubNavigationClickListener(this));
				} else if (2 == j) {
					// Hero ids 1 to 5 map to slots 0 to 4, one above the slot index.
					switch (k) {
					case 0:
						hero_record = playerData.findHeroById(1);
						if (hero_record != null)
							button_view.setBackgroundResource(0x7f02005d);
						else
							button_view.setBackgroundResource(0x7f02005c);
						break;
					case 1:
						hero_record = playerData.findHeroById(2);
						if (hero_record != null)
							button_view.setBackgroundResource(0x7f020066);
						else
							button_view.setBackgroundResource(0x7f020065);
						break;
					case 2:
						hero_record = playerData.findHeroById(3);
						if (hero_record != null)
							button_view.setBackgroundResource(0x7f020064);
						else
							button_view.setBackgroundResource(0x7f020063);
						break;
					case 3:
						hero_record = playerData.findHeroById(4);
						if (hero_record != null)
							button_view.setBackgroundResource(0x7f020061);
						else
							button_view.setBackgroundResource(0x7f020060);
						break;
					case 4:
						hero_record = playerData.findHeroById(5);
						if (hero_record != null)
							button_view.setBackgroundResource(0x7f02005f);
						else
							button_view.setBackgroundResource(0x7f02005e);
						break;
					}
					if (hero_record != null) {
						int herozhiyiquality = hero_record.level;
						button_view.setId(slotResourceIds[j][k]);
						button_view.setOnClickListener(new HerosubNavigationClickListener(this));
						TextView textView = (TextView) item_view.findViewById(R.id.HeroEquipCountTextView);
						// Levels 1 to 3 each show a string resource; any other level leaves the
						// text as inflated.
						switch (herozhiyiquality) {
						case 1:
							textView.setText(0x7f08016e);
							break;
						case 2:
							textView.setText(0x7f08016f);
							break;
						case 3:
							textView.setText(0x7f080170);
							break;
						}
					} else {
						// A missing hero keeps the inflated id and gets only
						// ShowMessageClickListener.
						button_view.setOnClickListener(new ShowMessageClickListener(this));
					}
				}
				inner_layout.addView(item_view);
			}

			cards_layout.addView(inner_layout);
		}

		HeroButtonClickListener clickListener = new HeroButtonClickListener(this);
		HeroLongClickListener longClickListener = new HeroLongClickListener(this);
		SpecialTaskTouchListener touchListener = new SpecialTaskTouchListener(this);

		// Each of the four attribute blocks shows a stored stat padded to three digits and a bonus
		// total from the matching Account method, and zeroes its click counter. The displayed
		// stats are exp, rank, level and gold in that order, and all increase buttons share one
		// click, long-click and touch listener.
		attributeOneText = (TextView) findViewById(R.id.HeroIntelligenceValueTextView);
		attributeOneText.setText(padToThreeDigits(playerData.exp));
		pendingAttr1Count = 0;
		attributeOneMaxText = (TextView) findViewById(R.id.HeroIntelligenceTotalAddTextView);
		attributeOneMaxText.setText(padToThreeDigits(playerData.totalAttackBonus()));
		ImageButton increaseOne = (ImageButton) findViewById(R.id.HeroIntelligenceIncreaseButton);
		increaseOne.setOnClickListener(clickListener);
		increaseOne.setOnLongClickListener(longClickListener);
		increaseOne.setOnTouchListener(touchListener);

		attributeTwoText = (TextView) findViewById(R.id.HeroHonourValueTextView);
		attributeTwoText.setText(padToThreeDigits(playerData.rank));
		pendingAttr2Count = 0;
		attributeTwoMaxText = (TextView) findViewById(R.id.HeroHonourTotalAddTextView);
		attributeTwoMaxText.setText(padToThreeDigits(playerData.totalDefenseBonus()));
		Button increaseTwo = (Button) findViewById(R.id.HeroHonourIncreaseButton);
		increaseTwo.setOnClickListener(clickListener);
		increaseTwo.setOnLongClickListener(longClickListener);
		increaseTwo.setOnTouchListener(touchListener);

		// Shows coins unpadded; this text is what onAttributeButtonClick decrements and what
		// applyAllocation reads back into coins.
		remainingPointsText = (TextView) findViewById(R.id.HeroRemainingPointsValueTextView);
		remainingPointsText.setText(intToString(playerData.coins));

		attributeThreeText = (TextView) findViewById(R.id.HeroLeaderValueTextView);
		attributeThreeText.setText(padToThreeDigits(playerData.level));
		pendingAttr3Count = 0;
		attributeThreeMaxText = (TextView) findViewById(R.id.HeroLeaderTotalAddTextView);
		attributeThreeMaxText.setText(padToThreeDigits(playerData.totalLeadershipBonus()));
		Button increaseThree = (Button) findViewById(R.id.HeroLeaderIncreaseButton);
		increaseThree.setOnClickListener(clickListener);
		increaseThree.setOnLongClickListener(longClickListener);
		increaseThree.setOnTouchListener(touchListener);

		attributeFourText = (TextView) findViewById(R.id.HeroPowerValueTextView);
		attributeFourText.setText(padToThreeDigits(playerData.gold));
		pendingAttr4Count = 0;
		attributeFourMaxText = (TextView) findViewById(R.id.HeroPowerTotalAddTextView);
		attributeFourMaxText.setText(padToThreeDigits(playerData.totalIntelligenceBonus()));
		Button increaseFour = (Button) findViewById(R.id.HeroPowerIncreaseButton);
		increaseFour.setOnClickListener(clickListener);
		increaseFour.setOnLongClickListener(longClickListener);
		increaseFour.setOnTouchListener(touchListener);

		Button btnSubmit = (Button) findViewById(R.id.HeroRefreshEffectButton);
		btnSubmit.setOnClickListener(new ConfirmActionClickListener(this));
		Button btn_total_effect = (Button) findViewById(R.id.HeroTotalEffectButton);
		btn_total_effect.setOnClickListener(new ShowCountClickListener(this));

		SeekBar sbExperiencePercent = (SeekBar) findViewById(R.id.HeroExpPercentSeekBar);
		LevelReputationTable tmp_reputation_table = ConfigTables.getInstance().getLevelVsReputation(false);
		int total_level_count = tmp_reputation_table.getRowCount();
		TextView expPercentTextView = (TextView) findViewById(R.id.HeroExpPercentTextView);
		// With fame below the table's row count, the bar spans from row fame's threshold to row
		// fame+1's: thresholds 100 and 250 with power 160 give max 150, progress 60 and text
		// "60/150". Otherwise the bar is full and the text reads "--/--".
		if (playerData.fame < total_level_count) {
			LevelReputationRow cur_player_level_data = tmp_reputation_table.getRow(playerData.fame);
			LevelReputationRow downlevel_player_level_data = tmp_reputation_table.getRow(playerData.fame + 1);
			int max_exp = downlevel_player_level_data.threshold - cur_player_level_data.threshold;
			int cur_exp = playerData.power - cur_player_level_data.threshold;
			sbExperiencePercent.setMax(max_exp);
			sbExperiencePercent.setProgress(cur_exp);
			String exp_str = cur_exp + "/" + max_exp;
			expPercentTextView.setText(exp_str);
		} else {
			sbExperiencePercent.setMax(100);
			sbExperiencePercent.setProgress(100);
			expPercentTextView.setText("--/--");
		}
		sbExperiencePercent.setOnTouchListener(new HeroTouchBlockListener(this));

		TextView power = (TextView) findViewById(R.id.HeroPowerCountTextView);
		String power_str = intToString(playerData.power);
		power.setText(power_str);
		refreshLevelDigits();

		UnitInfo heroInfo = GameContext.getInstance().getUnitInfo();
		ImageView hero_hide_setting_view = (ImageView) findViewById(R.id.HeroHideSettingImageView);
		// Portrait images keep a 113:66 width-to-height shape scaled to portraitWidth: 108 pixels
		// wide gives 108 / 113 × 66 ≈ 63.08, truncated to 63 high.
		float w_h_ratio = 113;
		int old_ori = 66;
		float adjust_scaling = (float) portraitWidth / w_h_ratio;
		int img_height = (int) ((double) old_ori * adjust_scaling);
		android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(portraitWidth, img_height);
		hero_hide_setting_view.setLayoutParams(layoutParams);
		hero_hide_setting_view.setOnClickListener(new OpenVipSetListener(this));
		// The locked flag chooses between two images for the first setting view; visible does the
		// same for the second view, which reuses the same layoutParams object.
		if (heroInfo.locked)
			hero_hide_setting_view.setImageResource(0x7f02027b);
		else
			hero_hide_setting_view.setImageResource(0x7f02027a);

		ImageView HeroFreeWarSettingImageView = (ImageView) findViewById(R.id.HeroFreeWarSettingImageView);
		HeroFreeWarSettingImageView.setLayoutParams(layoutParams);
		HeroFreeWarSettingImageView.setOnClickListener(new HeroFreeWarClickListener(this));
		if (heroInfo.visible)
			HeroFreeWarSettingImageView.setImageResource(0x7f020278);
		else
			HeroFreeWarSettingImageView.setImageResource(0x7f020279);
	}

	/**
	 * Accepts a click only while the remaining-points text is above 0. For the matching button it
	 * adds 1 to that attribute's text, subtracts 1 from the remaining text and bumps the pending
	 * counter. Example: remaining "3" and value "012" become "2" and "013". Unknown ids and a zero
	 * remaining count change nothing.
	 */
	public void onAttributeButtonClick(int id) {
		TextView sv;
		int lv;
		String str_lv;
		int remainingPoints = Integer.parseInt(remainingPointsText.getText().toString());
		switch (id) {
		case R.id.HeroIntelligenceIncreaseButton:
			sv = attributeOneText;
			lv = Integer.parseInt(sv.getText().toString());
			if (remainingPoints > 0) {
				lv++;
				str_lv = padToThreeDigits(lv);
				sv.setText(str_lv);
				lv = (int) remainingPoints;
				lv--;
				str_lv = intToString(lv);
				remainingPointsText.setText(str_lv);
				pendingAttr1Count = pendingAttr1Count + 1;
			}
			break;
		case R.id.HeroHonourIncreaseButton:
			sv = attributeTwoText;
			lv = Integer.parseInt(sv.getText().toString());
			if (remainingPoints > 0) {
				lv++;
				str_lv = padToThreeDigits(lv);
				sv.setText(str_lv);
				lv = (int) remainingPoints;
				lv--;
				str_lv = intToString(lv);
				remainingPointsText.setText(str_lv);
				pendingAttr2Count = pendingAttr2Count + 1;
			}
			break;
		case R.id.HeroLeaderIncreaseButton:
			sv = attributeThreeText;
			lv = Integer.parseInt(sv.getText().toString());
			if (remainingPoints > 0) {
				lv++;
				str_lv = padToThreeDigits(lv);
				sv.setText(str_lv);
				lv = (int) remainingPoints;
				lv--;
				str_lv = intToString(lv);
				remainingPointsText.setText(str_lv);
				pendingAttr3Count = pendingAttr3Count + 1;
			}
			break;
		case R.id.HeroPowerIncreaseButton:
			sv = attributeFourText;
			lv = Integer.parseInt(sv.getText().toString());
			if (remainingPoints > 0) {
				lv++;
				str_lv = padToThreeDigits(lv);
				sv.setText(str_lv);
				lv = (int) remainingPoints;
				lv--;
				str_lv = intToString(lv);
				remainingPointsText.setText(str_lv);
				pendingAttr4Count = pendingAttr4Count + 1;
			}
			break;
		}
	}

	/**
	 * Draws fame as one image per decimal digit, subtracting 48 ('0') from each char: fame 27 adds
	 * an image for 2, then one for 7. Old digits are removed first; a '-' sign matches no case and
	 * adds an image with no background.
	 */
	public void refreshLevelDigits() {
		LinearLayout fame_layout = (LinearLayout) findViewById(R.id.HeroLevelHundredLinearLayout);
		fame_layout.removeAllViews();
		String str_fame = String.valueOf(playerData.fame);
		char fame_chars[] = str_fame.toCharArray();
		for (int i = 0; i < fame_chars.length; i++) {
			ImageView number_view = new ImageView(this);
			int digit = fame_chars[i] - 48;
			switch (digit) {
			case 0:
				number_view.setBackgroundResource(0x7f0201c5);
				break;
			case 1:
				number_view.setBackgroundResource(0x7f0201c6);
				break;
			case 2:
				number_view.setBackgroundResource(0x7f0201c7);
				break;
			case 3:
				number_view.setBackgroundResource(0x7f0201c8);
				break;
			case 4:
				number_view.setBackgroundResource(0x7f0201c9);
				break;
			case 5:
				number_view.setBackgroundResource(0x7f0201ca);
				break;
			case 6:
				number_view.setBackgroundResource(0x7f0201cb);
				break;
			case 7:
				number_view.setBackgroundResource(0x7f0201cc);
				break;
			case 8:
				number_view.setBackgroundResource(0x7f0201cd);
				break;
			case 9:
				number_view.setBackgroundResource(0x7f0201ce);
				break;
			}
			fame_layout.addView(number_view);
		}

	}

	/**
	 * Created in the constructor; refresh posts to it instead of drawing directly.
	 */
	private HeroRefreshHandler handler;
	TaskManager gameCommands;

	/**
	 * Queues a message with what 4 on handler and touches no views itself; refresh3 redraws at
	 * once.
	 */
	@Override
	public void refresh() {
		Message msg = handler.obtainMessage();
		msg.what = 4;
		handler.sendMessage(msg);
	}

	public void refresh3() {
		refreshView();
	}

	/**
	 * Redraws only for RESULT_OK (-1) with request code 1, clearing pendingTargetId first when it
	 * equals HERO_TARGET_ID; both branches end in the same refresh3 call.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		default:
			break;
		case -1:
			if (1 == requestCode)
				if (IntentExtraKeys.HERO_TARGET_ID.equals(pendingTargetId)) {
					pendingTargetId = null;
					refresh3();
				} else
					refresh3();
			break;
		}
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
		setContentView(R.layout.heroactivity);
		((Button) findViewById(R.id.HeroBackButton)).setOnClickListener(new HeroHelpClickListener(this));
		((Button) findViewById(R.id.HeroCloserButton)).setOnClickListener(new HeroCloseClickListener(this));
		// Slots and the level bar are square: width and height both come from the same fraction of
		// screen width.
		cardWidth = percentOfScreenWidth(cardSizeRatio);
		cardHeight = cardWidth;
		
		levelBarWidth = percentOfScreenWidth(levelBarRatio);
		levelBarHeight = levelBarWidth;
		
		portraitWidth = percentOfScreenWidth(portraitRatio);
		// Clears heroStats before the first draw, so a builder left over from an earlier instance
		// does not carry into this screen.
		resetPendingPoints();
		refreshView();
		// Registered here and removed on the back key and in onDestroy.
		GameRequests.addListener(this);
	}

	@Override
	protected void onDestroy() {
		GameRequests.removeListener(this);
		super.onDestroy();
	}

	/**
	 * Key code 4 is the back key: it unregisters from GameRequests, sets result 0
	 * (RESULT_CANCELED) and finishes, then still passes the event to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case 4:
			GameRequests.removeListener(this);
			setResult(0, null);
			finish();
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Runs before onCreate, so it gathers only non-view state: the shared Account, the slot id
	 * table, the refresh handler and the task manager.
	 */
	public HeroActivity() {
		playerData = GameContext.getInstance().getAccount();

		// The row and slot index give the view id that refreshView assigns to that slot; all
		// fifteen values differ.
		int slotIdTable[][] = new int[][] { { 2130837979, 2130837975, 2130837977, 2130837976, 2130837978 }, { 2130838265, 2130838261, 2130838263, 2130838267, 2130838259 }, { 2130837597, 2130837606,
				2130837604, 2130837601, 2130837599 } };
		slotResourceIds = slotIdTable;

		handler = new HeroRefreshHandler(this);
		gameCommands = GameContext.getInstance().getTaskManager();
	}
}
