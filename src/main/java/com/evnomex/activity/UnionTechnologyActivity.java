/*
 * Lists the alliance techs and the battle array entries on two tabs and keeps their upgrade
 * countdowns running. tabType picks the builder that fills the shared LinearLayout: buildTechList
 * makes ten rows from the player's bag, and buildLearnList makes five rows from the player's
 * slots. Each row's button and countdown depend on a sync manager task keyed by (1, tech type) or
 * (2, entry index), the same keys the learn screen stores. A timer task named "uniontechupgrade"
 * is added in onCreate and again after a successful learn, and it is cancelled in onDestroy.
 * Server messages 2043, 2042 and 2501 rebuild the current tab.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ResourceTable;
import com.evnomex.data.table.ServerConfig;
import com.evnomex.model.AppConfig;
import com.evnomex.model.CityPlot;
import com.evnomex.model.GameContext;
import com.evnomex.model.ProductionSlot;
import com.evnomex.model.Refreshable;
import com.evnomex.model.SlotList;
import com.evnomex.model.TechSlotList;
import com.evnomex.model.SpeedUpTaskResult;
import com.evnomex.model.SyncManager;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.UpdateTask;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.CancelTrainMessage;
import com.evnomex.protocol.GuildPacket;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.QueueType;

import common.util.FileHelper;

public class UnionTechnologyActivity extends BaseActivity implements
		Refreshable, MessageHandler {

	GameContext gameManager = GameContext.getInstance();
	private ConfigTables gameDataManager = ConfigTables.getInstance();
	/**
	 * Receives the message that refresh posts on each timer tick.
	 */
	private UnionTechHandler handler = new UnionTechHandler(this);
	private TechSlotList techTable = gameManager.getPlayerData().bag;
	private SlotList techLevels = gameManager.getPlayerData().slots;
	SyncManager playerData = gameManager.getSyncManager();
	Button techButton = null;
	Button learnButton = null;

	/**
	 * 1 shows the tech tab and 2 the learn tab; the rebuild paths check only these two values, so
	 * any other value rebuilds nothing.
	 */
	int tabType = 1;
	private LinearLayout layout = null;
	ScrollView sc = null;

	int techIndex = 0;
	int learnIndex = 0;
	/**
	 * Row i of the tech tab belongs to techTypes[i], and refreshProgress relies on that order to
	 * find a row's view by child index.
	 */
	private int techTypes[] = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
	/**
	 * The learn tab's keys start at 1, matching the cases of setLearnIconAndName.
	 */
	private int learnTypes[] = { 1, 2, 3, 4, 5 };

	/**
	 * Static so the learn screen can reuse it; types outside 0 to 9 leave the image and text
	 * unchanged.
	 */
	public static void setTechIconAndName(ImageView techImage,
			TextView techName, int type) {
		switch (type) {
		case 0:
			techImage.setBackgroundResource(R.drawable.tech_gong);
			techName.setText(2131231338);
			break;
		case 1:
			techImage.setBackgroundResource(R.drawable.tech_shang);
			techName.setText(2131231339);
			break;
		case 2:
			techImage.setBackgroundResource(R.drawable.tech_nong);
			techName.setText(2131231340);
			break;
		case 3:
			techImage.setBackgroundResource(R.drawable.tech_tie);
			techName.setText(2131231341);
			break;
		case 4:
			techImage.setBackgroundResource(R.drawable.tech_bing);
			techName.setText(2131231342);
			break;
		case 5:
			techImage.setBackgroundResource(R.drawable.tech_juruo);
			techName.setText(2131231343);
			break;
		case 6:
			techImage.setBackgroundResource(R.drawable.tech_shenqi);
			techName.setText(2131231344);
			break;
		case 7:
			techImage.setBackgroundResource(R.drawable.tech_kuaima);
			techName.setText(2131231345);
			break;
		case 8:
			techImage.setBackgroundResource(R.drawable.tech_miao);
			techName.setText(2131231346);
			break;
		case 9:
			techImage.setBackgroundResource(R.drawable.tech_master);
			techName.setText(2131231347);
			break;
		}
	}

	/**
	 * Writes the remaining time only when a task exists for the key; with no task the text is left
	 * as it is. Elapsed time is in milliseconds on the monotonic clock, and t.duration is taken in
	 * the same unit. For example, a duration of 90000 started 30000 ms ago gives (90000 - 30000) /
	 * 1000 = 60 seconds. Once the remainder reaches zero the text stays at 00:00:00 until a
	 * rebuild.
	 */
	private void updateCountdown(TextView name, int type, int index) {
		SpeedUpTaskResult t = new SpeedUpTaskResult();

		// findItemByKey fills t in place, and an id above zero is taken as a found task.
		playerData.findItemByKey(type, index, t);
		if (t.id > 0) {
			long now = System.nanoTime() / 1000000;
			long startTime = t.startTime;
			long duration = now - startTime;
			duration = (t.duration - duration) / 1000;
			if (duration > 0) {
				name.setText(FileHelper.formatTime(duration));
			} else {
				name.setText("00:00:00");
			}
		}
	}

	/**
	 * A successful 2501 message rebuilds whichever tab is showing.
	 */
	private void onRefreshDialog(AppointRecord record, int result) {
		if (null != record && 0 == result) {
			if (tabType == 1) {
				buildTechList();
			} else if (tabType == 2) {
				buildLearnList();
			}
		}
	}

	/**
	 * Maps a tech type to the table that both screens load for it; types outside 0 to 9 return
	 * null.
	 */
	public static String getTechCsvPath(int type) {
		String fileName = null;
		switch (type) {
		case 0:
			fileName = "/TechAdvLumber.csv";
			break;
		case 1:
			fileName = "/TechAdvExcavation.csv";
			break;
		case 2:
			fileName = "/TechAdvImplantation.csv";
			break;
		case 3:
			fileName = "/TechAdvMetallurgy.csv";
			break;
		case 4:
			fileName = "/TechAdvTraining.csv";
			break;
		case 5:
			fileName = "/TechGuRuoJinTang.csv";
			break;
		case 6:
			fileName = "/TechGongQiBuBei.csv";
			break;
		case 7:
			fileName = "/TechKuaiMaJiaBian.csv";
			break;
		case 8:
			fileName = "/TechMiaoShouHuiChun.csv";
			break;
		case 9:
			fileName = "/TechBaiBuChuanYang.csv";
			break;
		}
		return fileName;
	}

	/**
	 * Removes the old rows first, so it can be called on any refresh without duplicating rows.
	 */
	final void buildTechList() {
		layout.removeAllViews();

		LayoutInflater inflater = getLayoutInflater();
		for (int i = 0; i < 10; i++) {
			CityPlot slot = techTable.findSlot(techTypes[i]);
			View convertView = inflater.inflate(
					R.layout.radar_technology_unionupgraded, null);

			ImageView icon = (ImageView) convertView
					.findViewById(R.id.radar_image);
			TextView nameView = (TextView) convertView
					.findViewById(R.id.t_cl_txt);

			// The icon and name come from the slot's own type rather than from techTypes[i].
			setTechIconAndName(icon, nameView, slot.type);

			((TextView) convertView.findViewById(R.id.lv_txt_1))
					.setText(Integer.toString(slot.count));

			TextView effectView = (TextView) convertView
					.findViewById(R.id.lv_txt_2);
			String fileName = getTechCsvPath(slot.type);
			ResourceTable item = gameDataManager.loadTable(fileName);
			// At level 0 the current effect shows 0%; otherwise the table row for the current
			// level gives the percent.
			if (slot.count > 0) {
				effectView.setText(formatPercent(item.getResource(
						slot.count).slot));

			} else {
				effectView.setText(formatPercent(0));
			}

			// The maximum level comes from the description table. With no entry it stays 0, so the
			// tech counts as maxed and its next-level panel is hidden.
			int count = 0;
			ServerConfig item2 = gameDataManager.getSkillTechDesc(false)
					.getSiege(slot.type);
			if (item2 != null) {
				count = item2.level;
			}

			// For example, at level 2 with a maximum of 5 the next-level panel shows row 3's
			// percent; at level 5 the panel is hidden.
			if (slot.count >= count) {
				((LinearLayout) convertView.findViewById(R.id.radar_learn_up_cl_layout_2))
						.setVisibility(View.GONE);
			} else {
				effectView = (TextView) convertView.findViewById(R.id.lv_add_1);

				effectView.setText(formatPercent(item.getResource(
						slot.count + 1).slot));
			}

			UnitInfo unitInfo = gameManager.getUnitInfo();
			Button stateButton = (Button) convertView
					.findViewById(R.id.btn_cancel_cl);
			LinearLayout pg_layout = (LinearLayout) convertView
					.findViewById(R.id.learn_cl_progrss);
			// Only units with attribute 2 or 3 get the action button and progress area; for any
			// other unit both are hidden.
			if (unitInfo.attribute == 2 || unitInfo.attribute == 3) {
				// The tag carries the tech type, the same key used for the task lookup below.
				stateButton.setTag(slot.type);
				stateButton
						.setOnClickListener(new UnionTechItemClickListener(this));
				SpeedUpTaskResult t = new SpeedUpTaskResult();

				playerData.findItemByKey(1, slot.type, t);
				// With no running task the button shows "up" at level 0, is hidden at the maximum
				// and shows "learn" otherwise. A running task shows the speed-up background and
				// fills the countdown.
				if (t.id == 0) {
					pg_layout.setVisibility(View.GONE);
					if (slot.count == 0) {
						stateButton.setBackgroundResource(R.drawable.up);
					} else if (slot.count >= count) {
						stateButton.setVisibility(View.GONE);
					} else {
						stateButton.setBackgroundResource(R.drawable.learn);
					}
				} else {
					stateButton.setBackgroundResource(R.drawable.speed_up);
					TextView time = (TextView) convertView
							.findViewById(R.id.progress_time);
					updateCountdown(time, 1, slot.type);
				}
			} else {
				stateButton.setVisibility(View.GONE);
				pg_layout.setVisibility(View.GONE);
			}
			// Adding at index i keeps child positions aligned with techTypes for refreshProgress.
			layout.addView(convertView, i);
		}
	}

	/**
	 * Keys 1 to 5 map to a drawable and a string; other keys leave the views unchanged.
	 */
	public static void setLearnIconAndName(ImageView image, TextView textview,
			int type) {
		switch (type) {
		case 1:
			image.setBackgroundResource(R.drawable.rover_bg_2);
			textview.setText(2131230805);
			break;
		case 2:
			image.setBackgroundResource(R.drawable.rover_bg_3);
			textview.setText(2131230806);
			break;
		case 3:
			image.setBackgroundResource(R.drawable.rover_bg_4);
			textview.setText(2131230807);
			break;
		case 4:
			image.setBackgroundResource(R.drawable.rover_bg_5);
			textview.setText(2131230808);
			break;
		case 5:
			image.setBackgroundResource(R.drawable.rover_bg_1);
			textview.setText(2131230809);
			break;
		}

	}

	/**
	 * Same structure as buildTechList for the five battle array entries, with the level shown as
	 * text for states 0 to 3.
	 */
	final void buildLearnList() {
		layout.removeAllViews();
		LayoutInflater inflater = getLayoutInflater();
		for (int i = 0; i < 5; i++) {
			ProductionSlot slot = this.techLevels.findByIndex(learnTypes[i]);
			View convertView = inflater.inflate(
					R.layout.radar_technology_learn_unionupgraded, null);

			ImageView icon = (ImageView) convertView
					.findViewById(R.id.learn_radar_image);
			TextView nameView = (TextView) convertView
					.findViewById(R.id.radar_txt);

			setLearnIconAndName(icon, nameView, slot.index);

			TextView levelView = (TextView) convertView
					.findViewById(R.id.learn_lv_txt);
			switch (slot.state) {
			case 0:
				levelView.setText(2131230831);
				break;
			case 1:
				levelView.setText(2131230832);
				break;
			case 2:
				levelView.setText(2131230833);
				break;
			case 3:
				levelView.setText(2131230834);
				break;
			}

			TextView descView = (TextView) convertView
					.findViewById(R.id.lv_txt_3);
			descView.setText(gameDataManager.getBattleArrayFunction(false)
					.getEntry(slot.index).description);

			UnitInfo unitInfo = gameManager.getUnitInfo();
			Button stateButton = (Button) convertView
					.findViewById(R.id.btn_cancel_cl);
			LinearLayout pg_layout = (LinearLayout) convertView
					.findViewById(R.id.learn_cl_progrss);
			if (unitInfo.attribute == 2 || unitInfo.attribute == 3) {
				stateButton.setTag(slot.index);
				stateButton
						.setOnClickListener(new UnionTechItemClickListener(this));
				SpeedUpTaskResult t = new SpeedUpTaskResult();

				playerData.findItemByKey(2,
						slot.index, t);
				if (t.id == 0) {
					pg_layout.setVisibility(View.GONE);
					if (slot.state == 0) {
						stateButton.setBackgroundResource(R.drawable.up);
					} else if (slot.state == 3) {
						stateButton.setVisibility(View.GONE);
					} else {
						stateButton.setBackgroundResource(R.drawable.learn);
					}
				} else {
					stateButton.setBackgroundResource(R.drawable.speed_up);
					TextView time = (TextView) convertView
							.findViewById(R.id.progress_time);
					updateCountdown(time, 2,
							slot.index);
				}
			} else {
				stateButton.setVisibility(View.GONE);
				pg_layout.setVisibility(View.GONE);
			}
			layout.addView(convertView, i);
		}
	}

	/**
	 * Updates only the countdown texts in place, without rebuilding rows, and skips rows with no
	 * task. It takes child i as the row for key i, so it depends on the last build having used the
	 * same tab and order.
	 */
	final void refreshProgress() {
		if (tabType == 1) {
			for (int i = 0; i < 10; i++) {
				SpeedUpTaskResult t = new SpeedUpTaskResult();
				playerData.findItemByKey(1,
						techTypes[i], t);
				if (t.id > 0) {
					View view = layout.getChildAt(i);
					TextView time = (TextView) view.findViewById(R.id.progress_time);
					updateCountdown(time, 1,
							techTypes[i]);
				}
			}
		} else if (tabType == 2) {
			for (int i = 0; i < 5; i++) {
				SpeedUpTaskResult t = new SpeedUpTaskResult();
				playerData.findItemByKey(2,
						learnTypes[i], t);
				if (t.id > 0) {
					View view = layout.getChildAt(i);
					TextView time = (TextView) view.findViewById(R.id.progress_time);
					updateCountdown(time, 2,
							learnTypes[i]);
				}
			}
		}
	}

	/**
	 * For example, 15 becomes "15%".
	 */
	public String formatPercent(int percent) {
		return new StringBuilder().append(Integer.toString(percent)).append("%")
				.toString();
	}


	/**
	 * Shows the tech tab as selected at start, matching the default tabType of 1, and binds both
	 * tab buttons to one listener.
	 */
	public void initViews() {
		UnionTechTabListener listener = new UnionTechTabListener(this);
		techButton = (Button) findViewById(R.id.btn_tech_clu);
		learnButton = (Button) findViewById(R.id.btn_learn_u_lu);
		techButton.setTextColor(-20992);
		techButton.setBackgroundResource(R.drawable.buttonorange_down);
		techButton.setOnClickListener(listener);
		learnButton.setOnClickListener(listener);
		sc = (ScrollView) findViewById(R.id.scrollview);
		layout = (LinearLayout) findViewById(R.id.content_layout);

	}

	@Override
	public boolean handle(Message msg) {
		// Only 61442 messages are handled. Every path returns false except 2043, which returns the
		// true from onTechResult.
		switch (msg.what) {
		case 61442: {
			if (2043 == msg.arg1) {
				return onTechResult((ErrorResponse) msg.obj, msg.arg2);
			} else if (2042 == msg.arg1) {
				return onUpgradeResult((CancelTrainMessage) msg.obj, msg.arg2);
			} else if (2501 == msg.arg1) {
				// 2501 rebuilds the tab and still goes on to handleNotice.
				onRefreshDialog((AppointRecord) msg.obj, msg.arg2);
			}
			handleNotice(msg);
		}
		}
		return false;
	}

	/**
	 * Rebuilds the current tab only for a zero result on the upgrade queue, and always returns
	 * false. The 2042 request sent at the end of onCreate uses this same code.
	 */
	protected boolean onUpgradeResult(CancelTrainMessage result, int resultCode) {
		if (null != result && 0 == resultCode) {
			if (result.getQueueType() == QueueType.Q_UPGRADE) {
				if (tabType == 1) {
					buildTechList();
				} else if (tabType == 2) {
					buildLearnList();
				}
			}
		}
		return false;
	}

	/**
	 * Rebuilds on a zero result and reports the message as handled even when it failed.
	 */
	protected boolean onTechResult(ErrorResponse result, int resultCode) {
		if (null != result && 0 == resultCode) {
			if (tabType == 1) {
				buildTechList();
			} else if (tabType == 2) {
				buildLearnList();
			}
		}
		return true;
	}

	@Override
	public void refresh() {
		// the handler updates the countdowns on the UI thread
		Message refreshRequest = handler.obtainMessage();
		refreshRequest.what = 4;
		handler.sendMessage(refreshRequest);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK, which the learn screen returns after a successful request, rebuilds the
		// tab and adds the countdown timer again; a cancelled learn screen changes nothing.
		switch (resultCode) {
		case RESULT_OK:
			if (tabType == 1) {
				buildTechList();
			} else if (tabType == 2) {
				buildLearnList();
			}
			GameContext.getInstance().getTaskManager()
					.addTask("uniontechupgrade", new UpdateTask(this), 1000l,
							1000l);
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
		// Without a started app the screen finishes before any layout, timer or listener exists.
		if (!AppConfig.started) {
			finish();
		} else {
			setContentView(R.layout.radar_union_technology);
			Button closeButton = (Button) findViewById(R.id.btn_help);
			closeButton
					.setOnClickListener(new UnionTechHelpListener(this));
			closeButton = (Button) findViewById(R.id.close_btn);
			closeButton.setOnClickListener(new UnionTechCloseListener(this));
			initViews();
			// The tech tab is built first and the timer is added with both timing arguments at
			// 1000 ms. The listener is registered before request 2042 is sent, so the response has
			// a handler to reach.
			buildTechList();
			GameContext
					.getInstance()
					.getTaskManager()
					.addTask("uniontechupgrade", new UpdateTask(this), 1000l,
							1000l);
			GameRequests.addListener(this);
			GameRequests.sendRequestWithSubtype(2042, 1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer is cancelled by name, so no refresh is posted after the views are gone. The
		// message listener is removed here as well as in onKeyDown.
		GameContext.getInstance().getTaskManager().cancelTask("uniontechupgrade");
		GameRequests.removeListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
