/*
 * Shows one job from the jobs hall: its name, descriptions, category, level and count, then its
 * reward as rows of time values, resource icons and item icons. A confirm button is hidden unless
 * the job entry's status is 2. onCreate reads the job id from the launching intent, looks up the
 * job's config row and the player's entry for it, builds the views and registers with
 * GameRequests. Replies come through handle, and a successful upgrade reply credits the reward,
 * removes the job entry, sends sync requests and shows a reward dialog. checkCapacity and
 * countMissingItems test whether the reward fits the resource limits and free package slots, and
 * showCapacityDialog shows the matching warning.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import app.core2.Services;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.BitmapCache;
import com.evnomex.data.table.BuildingConfig;
import com.evnomex.model.AppConfig;
import com.evnomex.model.CardRecord;
import com.evnomex.model.GameContext;
import com.evnomex.model.JobEntry;
import com.evnomex.model.Notice;
import com.evnomex.model.PlayerDetail;
import com.evnomex.model.PlayerSnapshot;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Storage;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.newfunction.ResourceUtil;
import com.evnomex.newfunction.RewardDialog;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.GameRequestBuilder;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;

import java.util.ArrayList;

public class SeeJobActivity extends BaseActivity implements MessageHandler {
	private ConfigTables configTables = ConfigTables.getInstance();
	private GameContext gameContext = GameContext.getInstance();

	/**
	 * Config row for the job, looked up in onCreate by queueItems; the labels, the capacity checks
	 * and all three reward rows read from it.
	 */
	BuildingConfig buildingInfo;
	/**
	 * The player's entry for the same id, giving the level, count and status used by bindViews.
	 */
	private JobEntry currentLevel;
	private LinearLayout upgradeStatus;

	/**
	 * Key under which the launching intent's extras hold the job id.
	 */
	private String maxLevel = "jobId";
	/**
	 * Holds the job id, not a count: it selects buildingInfo and currentLevel, is removed from the
	 * item list on success and is passed to RewardDialog.
	 */
	private int queueItems = 0;

	/**
	 * Icons per row in addCostIcons.
	 */
	private int hoursText = 4;
	/**
	 * Icons per row in addNoticeIcons.
	 */
	private int minutesText = 3;

	/**
	 * Capacity warning dialog, created on the first showCapacityDialog call and kept for later
	 * calls.
	 */
	Dialog dialog = null;
	/**
	 * Set only after a successful upgrade reply; onKeyDown turns it into the activity result.
	 */
	boolean succeeded = false;

	/**
	 * Capacity state whose message showCapacityDialog displays; CapacityOK, the start value,
	 * matches none of its three branches, so the text keeps whatever the layout or an earlier call
	 * set.
	 */
	CapacityState scrollView = CapacityState.CapacityOK;

	// warn that the job's reward does not fit
	final void showCapacityDialog() {
		// The dialog is built once and reused. Its message text is chosen from scrollView each time
		// it is shown.
		if (dialog == null) {
			// construct the dialog
			dialog = new Dialog(this, 2131296258);
			LayoutInflater inflater = getLayoutInflater();

			View layout = inflater.inflate(
					2130903240, null);
			Button closeButton = (Button) layout.findViewById(R.id.copperlack_close_button);
			closeButton.setOnClickListener(new SeeJobDialogCloseListener(this));
			Button buyButton = (Button) layout.findViewById(R.id.copperlack_buy_button);
			buyButton.setOnClickListener(new SeeJobBuyListener(this));
			SeeJobDialogDismissListener dismissListener = new SeeJobDialogDismissListener(this);
			dialog.setOnDismissListener(dismissListener);
			TextView mtext = (TextView) layout.findViewById( R.id.lackofresource );

			// The message follows scrollView; this branch runs only when the dialog is first
			// built, and the else branch repeats the same choice on later calls.
			if( scrollView == CapacityState.CopperToplimit )
				mtext.setText(  2131231208 );
			else if( scrollView == CapacityState.StorageNotEnough )
				mtext.setText( getString(2131231206) );
			else if( scrollView == CapacityState.PackageNotEnough )
				mtext.setText( getString(2131231207) );

			dialog.setCanceledOnTouchOutside(true);

			// construct the dialog
			dialog.setContentView(layout);
			dialog.show();
		} else {
			// Later calls look the text view up in the existing dialog, so the message is updated
			// to the current scrollView before the dialog is reshown.
			TextView mtext = (TextView) dialog.findViewById( R.id.lackofresource );
			if( scrollView == CapacityState.CopperToplimit )
				mtext.setText(  2131231208 );
			else if( scrollView == CapacityState.StorageNotEnough )
				mtext.setText( getString(2131231206) );
			else if( scrollView == CapacityState.PackageNotEnough )
				mtext.setText( getString(2131231207) );
			if (!dialog.isShowing()) {
				dialog.show();
			}
		}
	}
	
	/**
	 * Adds the job's reward to the generateres task's effects total (copyEffects into need) and
	 * compares the sum with the limits copied by copySecondary into store. Copper is tested first,
	 * so a copper overflow reports CopperToplimit even when another resource overflows too; e.g.
	 * need.copper 900 plus reward 200 against a limit of 1000 gives 1100 > 1000. Package slots are
	 * considered only once every resource fits.
	 */
	final CapacityState checkCapacity() {
		CapacityState state;
		StatAggregatorTask sta = (StatAggregatorTask) GameContext.getInstance().getTaskManager()
				.getTask("generateres");
		ResourceBundle store = new ResourceBundle();
		sta.copySecondary(store);
		ResourceBundle need = new ResourceBundle();
		sta.copyEffects(need);

		if (need.copper + buildingInfo.reward.copper > store.copper) {
			// copper would go over its limit
			state = CapacityState.CopperToplimit;
		} else if (need.food + buildingInfo.reward.food > store.food
				|| need.iron + buildingInfo.reward.iron > store.iron
				|| need.wood + buildingInfo.reward.wood > store.wood
				|| need.stone + buildingInfo.reward.stone > store.stone
		) {
			state = CapacityState.StorageNotEnough;
		} else if (buildingInfo.reward.copper == 0 // only gold is rewarded,
				&& buildingInfo.reward.iron == 0 // so the package is not checked
				&& buildingInfo.reward.food == 0 && buildingInfo.reward.stone == 0
				&& buildingInfo.reward.wood == 0 && buildingInfo.reward.gold > 0
				&& buildingInfo.items.size() == 0) {
			state = CapacityState.CapacityOK;
		} else {
			// Reached when a non-gold resource or any item is rewarded and every resource check has
			// passed. A reward of items with no resources at all also lands here.
			Storage s = GameContext.getInstance().getStorage();
			// Items needing a new slot are compared with free slots; e.g. two such items and one
			// free slot gives PackageNotEnough, while two and two gives CapacityOK.
			if ((countMissingItems() > s.getFreeSlots())) {
				state = CapacityState.PackageNotEnough;
			} else {
				state = CapacityState.CapacityOK;
			}
		}
		return state;
	}

	// count the reward items that need a free package slot
	private int countMissingItems() {
		// A non-stackable item always needs a slot; a stackable one needs a slot only when its id
		// is held in none of items, tokens (by configId) or units (by itemTypeId). Reward entries
		// are not merged, so two entries with the same unheld stackable id count as two. Example:
		// one held stackable, one unheld stackable and one non-stackable item give 2.
		Storage s = GameContext.getInstance().getStorage();
		Notice ntc;
		int total = buildingInfo.items.size();
		int lim = s.items.size();
		int lpd = s.tokens.size();
		int hc = s.units.size();
		int counter = 0;
		for (int i = 0; i < total; i++) {
			ntc = (Notice) buildingInfo.items.get(i);
			if (configTables.getItemsAttribute(false).getItem(ntc.id).stackable) {
				boolean found = false;
				for (int j = 0; j < lim; j++) {
					PlayerSnapshot snapshot = (PlayerSnapshot) s.items.get(j);
					if (snapshot.configId == ntc.id) {
						found = true;
						break;
					}
				}
				// The three stores are searched in turn, each only when the earlier ones found no
				// match.
				if (!found) {
					for (int l = 0; l < lpd; l++) {
						PlayerDetail detail = (PlayerDetail) s.tokens.get(l);
						if (detail.configId == ntc.id) {
							found = true;
							break;
						}
					}
					if (!found) {
						for (int m = 0; m < hc; m++) {
							CardRecord card = (CardRecord) s.units.get(m);
							if (card.itemTypeId == ntc.id) {
								found = true;
								break;
							}
						}
						if (!found) {
							counter++;
						}
					}
				}
			} else {
				counter++;
			}
		}
		return counter;
	}

	/**
	 * Counts the non-zero fields among iron, food, stone, wood, copper, gold and population;
	 * negative values count as well. addCostIcons uses it both for the row count and to stop
	 * placing icons once every field of its working copy is zero.
	 */
	public int countNonZeroResources(ResourceBundle res) {
		int amount = 0;
		if (res.iron != 0)
			amount++;
		if (res.food != 0)
			amount++;
		if (res.stone != 0)
			amount++;
		if (res.wood != 0)
			amount++;
		if (res.copper != 0)
			amount++;
		if (res.gold != 0)
			amount++;
		if (res.population != 0)
			amount++;
		return amount;
	}

	public String formatNumber(int number) {
		return Integer.toString(number);
	}

	/**
	 * Fills the job's text fields from buildingInfo and the level and count from currentLevel. A
	 * category other than 1, 2 or 3 leaves the category label as inflated.
	 */
	public void bindViews() {
		TextView upgradeName = (TextView) findViewById(R.id.seejob_UgradeName);
		upgradeName.setText(this.buildingInfo.name);
		TextView descText = (TextView) findViewById(R.id.seejob_UpgradeDesc);
		descText.setText(this.buildingInfo.description);
		TextView purposeText = (TextView) findViewById(R.id.seejob_DescPurpose);
		purposeText.setText(this.buildingInfo.shortDesc);
		TextView categoryText = (TextView) findViewById(R.id.seejob_Purpose);
		switch (this.buildingInfo.category) {
		case 1:
			categoryText.setText(getString(2131231182));
			break;
		case 2:
			categoryText.setText(getString(2131231183));
			break;
		case 3:
			categoryText.setText(getString(2131231184));
			break;
		}
		TextView levelText = (TextView) findViewById(R.id.seejob_Level);
		levelText.setText(formatNumber(this.currentLevel.level));
		TextView growthText = (TextView) findViewById(R.id.seejob_Growth);
		growthText.setText(formatNumber(this.currentLevel.count));
		Button upgradeBtn = (Button) findViewById(R.id.seejob_UpgradeButton);
		upgradeBtn.setOnClickListener(new SeeJobConfirmListener(this));

		if (this.currentLevel.status != 2) {
			// the button is only shown in state 2
			upgradeBtn.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows a row of the reward's soldiers, hours and minutes (as SeeJobGuider and RewardDialog do),
	 * each only when above zero. Nothing is added when all three are zero.
	 */
	public void addTimeInfo(LinearLayout list) {
		// The row is created lazily on the first value above zero, so all shown values share one
		// row; the first view added gets a left margin of 10 only when it is the queueItems value,
		// the others get 30.
		LinearLayout layout = null;
		if (buildingInfo.queueItems > 0) {
			if (layout == null) {
				layout = new LinearLayout(this);
			}
			TextView text = new TextView(this);
			text.setText(getString(2131231198)+"  "+buildingInfo.queueItems);
			text.setTextSize(16);
			text.setTextColor(getResources().getColor(2131099649));
			layout.addView(text);
			LayoutParams params = new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.setMargins(10, 0, 0, 0);
			text.setLayoutParams(params);
		}
		if (buildingInfo.hoursText > 0) {
			if (layout == null) {
				layout = new LinearLayout(this);
			}
			TextView text = new TextView(this);
			text.setText(getString(2131231199)+"  "+buildingInfo.hoursText);
			text.setTextSize(16);
			text.setTextColor(getResources().getColor(2131099649));
			layout.addView(text);
			LayoutParams params = new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.setMargins(30, 0, 0, 0);
			text.setLayoutParams(params);
		}
		if (buildingInfo.minutesText > 0) {
			if (layout == null) {
				layout = new LinearLayout(this);
			}
			TextView text = new TextView(this);
			text.setText(getString(2131231200)+"  "+buildingInfo.minutesText);
			text.setTextSize(16);
			text.setTextColor(getResources().getColor(2131099649));
			layout.addView(text);
			LayoutParams params = new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.setMargins(30, 0, 0, 0);
			text.setLayoutParams(params);
		}
		if (layout != null)
			list.addView(layout);
	}

	@Override
	public boolean handle(Message message) {
		// Only messages with arg1 66 are acted on: 61441 also needs a non-zero arg2 before
		// showHeartbeatConfirm runs, 61442 carries the ErrorResponse reply, and 61446 leads to
		// showWarningIfTop. Anything else returns false.
		switch (message.what) {
		case 61441:
			if (message.arg2 != 0) {
				int sub = message.arg1;
				if (66 == sub) {
					return showHeartbeatConfirm();
				}
			}
			break;

		case 61442:
			if (66 == message.arg1) {
				ErrorResponse resp = (ErrorResponse) message.obj;
				handleUpgradeReply(resp);
				return true;
			}
			break;

		case 61446:
			if (66 == message.arg1) {
				return showWarningIfTop();
			}
			break;
		}
		return false;
	}

	/**
	 * Always dismisses the network dialog first. A null reply returns false with no error dialog,
	 * and a non-OK code shows its number. On success the steps run in this order: credit the
	 * reward, drop the job entry by id, set succeeded, send the sync packet and the blind seek
	 * request, then show the RewardDialog.
	 */
	public boolean handleUpgradeReply(ErrorResponse err) {
		boolean finished = false;
		dismissNetDialog();
		if (err == null || ResultCode.OK != err.getErrCode()) {
			if (err != null) {
				showErrorCodeDialog(err.getErrCode().getNumber());
			}
			finished = false;
		} else {
			StatAggregatorTask taker = (StatAggregatorTask) GameContext.getInstance()
					.getTaskManager().getTask("generateres");
			// Adds the reward into the same effects total that checkCapacity reads.
			taker.addEffect(this.buildingInfo.reward);

			// 消耗队列
			this.gameContext.getItemList().removeById(this.queueItems);

			this.succeeded = true;
			Town area = GameContext.getInstance().getTown();
			// The sync request carries the town seed as its timestamp, sets all five flags and is
			// sent with id 82.
			GameRequestBuilder reqBuilder = GameStateMessage.newBuilder();
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd(MessageType.SYNC_STH);
			reqBuilder.setTimestamp(area.seed);
			reqBuilder.setHeader(header);
			reqBuilder.setActive(true);
			reqBuilder.setReady(true);
			reqBuilder.setLocked(true);
			reqBuilder.setFinished(true);
			reqBuilder.setSyncItems(true);
			GameRequests.sendPacketWithId(reqBuilder.build(),
					82);
			GameRequests.sendBlindSeek(this.gameContext.getUnitInfo().level);
			finished = true;
			Dialog dl = new RewardDialog(this, 2131296258,queueItems);
			dl.show();
			dl.setOnDismissListener(new SeeJobDismissListener(this));

			if (buildingInfo.id == 10324) {
				MainActivity mainActivity = (MainActivity) Services.host;
				if (mainActivity != null)
					mainActivity.postMessage(8,
							214, 0, null, null);

			}
		}
		return finished;
	}

	/**
	 * Works on resCost, the copyOf result, zeroing each field once its icon is placed. Rows are
	 * total / hoursText rounded up: 5 non-zero fields at 4 per row give 5 / 4 = 1 with remainder
	 * 1, so 2 rows. Each cell takes the first non-zero field in the order iron, food, stone, wood,
	 * copper, gold, population, so the second row here holds one icon.
	 */
	public void addCostIcons(LinearLayout lin) {
		ResourceBundle resCost = ResourceBundle.copyOf(buildingInfo.reward);
		int total = countNonZeroResources(resCost);
		int lines = total / hoursText;
		if (total % hoursText != 0)
			lines++;
		for (int i = 0; i < lines; i++) {
			LinearLayout layout = new LinearLayout(this);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			// 0x50 is Gravity.BOTTOM, aligning the icons to the bottom of the row.
			layout.setGravity(0x50);
			for (int j = 0; j < hoursText; j++) {
				// Skips the remaining cells once every field is spent; without it the if-chain
				// below matches nothing and an empty inflated cell would be added.
				if (this.countNonZeroResources(resCost) == 0)
					continue;
				LayoutInflater inlf = getLayoutInflater();
				View layoutRes = inlf.inflate(2130903244, null);
				ImageView icon = (ImageView) layoutRes
						.findViewById(R.id.seetask_itemIcon);
				TextView countText = (TextView) layoutRes
						.findViewById(R.id.seetask_itemText);
				if (resCost.iron != 0) {
					icon.setImageResource(2130838231);
					countText.setText(formatNumber((int) resCost.iron));
					resCost.iron = 0;
				} else if (resCost.food != 0) {
					icon.setImageResource(2130838229);
					countText.setText(formatNumber((int) resCost.food));
					resCost.food = 0;

				} else if (resCost.stone != 0) {
					icon.setImageResource(2130838224);
					countText.setText(formatNumber((int) resCost.stone));
					resCost.stone = 0;
				} else if (resCost.wood != 0) {
					icon.setImageResource(2130838221);
					countText.setText(formatNumber((int) resCost.wood));
					resCost.wood = 0;
				} else if (resCost.copper != 0) {
					icon.setImageResource(2130838218);
					countText.setText(formatNumber((int) resCost.copper));
					resCost.copper = 0;
				} else if (resCost.gold != 0) {
					icon.setImageResource(2130838220);
					countText.setText(formatNumber((int) resCost.gold));
					resCost.gold = 0;
				} else if (resCost.population != 0) {
					icon.setImageResource(2130838226);
					countText.setText(formatNumber((int) resCost.population));
					resCost.population = 0;
				}
				layout.addView(layoutRes);
			}
			lin.addView(layout);
		}
	}

	/**
	 * Same row layout as addCostIcons, but minutesText per row and indexed by position: 7 items
	 * give 7 / 3 = 2 plus 1 for the remainder, so 3 rows, the last holding only index 6. An empty
	 * item list adds no rows.
	 */
	public void addNoticeIcons(LinearLayout lin) {
		ArrayList<Notice> costs = this.buildingInfo.items;

		int total = costs.size();
		int lines = costs.size() / minutesText;
		if (total % minutesText != 0)
			lines++;
		for (int i = 0; i < lines; i++) {
			LinearLayout layout = new LinearLayout(this);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			layout.setGravity(0x50);
			for (int j = 0; j < minutesText; j++) {
				int currentIndex = i * minutesText + j;
				if (currentIndex >= total)
					break;
				LayoutInflater inlf = getLayoutInflater();
				View layoutRes = inlf.inflate(2130903244, null);
				ImageView icon = (ImageView) layoutRes
						.findViewById(R.id.seetask_itemIcon);
				TextView countText = (TextView) layoutRes
						.findViewById(R.id.seetask_itemText);
				Notice ntask = (Notice) costs.get(i * minutesText + j);

				// A failed icon lookup is printed and skipped, so the cell still shows its count.
				try {
					icon.setBackgroundResource(ResourceUtil
							.resourceIdByName(BitmapCache.baseName(configTables.getItemsAttribute(false).getItem(ntask.id).iconPath)));
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The count shown is the entry's kind value, prefixed by X.
				countText.setText("X" + formatNumber(ntask.kind));
				layout.addView(layoutRes);
			}
			lin.addView(layout);
		}
	}

	// =================================================
	// life cycle
	// =================================================
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without AppConfig.started the activity finishes before inflating anything.
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(2130903165);
		Button titleBtn = (Button) findViewById(2131361977);
		titleBtn.setOnClickListener(new SeeJobHelpListener(this));
		Button backBtn = (Button) findViewById(2131361929);
		backBtn.setOnClickListener(new SeeJobCloseListener(this));
		Bundle data = getIntent().getExtras();
		// The id must be present in the extras; both lookups below depend on it.
		this.queueItems = data.getInt(maxLevel);

		this.buildingInfo = this.configTables.getJobsHall(false).get(this.queueItems);
		this.currentLevel = this.gameContext.getItemList()
				.getById(this.queueItems);
		this.upgradeStatus = (LinearLayout) findViewById(R.id.seetask_UpgradeStatus);
		this.bindViews();

		// The three rows are appended in this order beneath the job details.
		this.addTimeInfo(this.upgradeStatus);
		this.addCostIcons(this.upgradeStatus);
		this.addNoticeIcons(this.upgradeStatus);

		// Registered after the views exist; onDestroy and back both remove it.
		GameRequests.addListener(this);
	}

	@Override
	protected void onDestroy() {
		GameRequests.removeListener(this);
		super.onDestroy();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent evt) {
		// The listener is removed here on back, and again in onDestroy.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			if (this.succeeded == true) {
				// 0xffffffff is -1, the value of Activity.RESULT_OK; the other branch returns 0,
				// RESULT_CANCELED.
				setResult(0xffffffff, null); // 回调
			} else {
				setResult(0x0, null); // 回调

			}

			finish();
		}
		return super.onKeyDown(keyCode, evt);
	}

}
