/*
 * Lists the yield-boost schemes from the config table for one resource type, given by the
 * "restype" extra, and lets the player buy one with gold. The gold total is read from the resource
 * aggregator task and shown at the top. startUpgrade compares it with the chosen scheme's level
 * and either warns or sends the selection to the server. handle passes replies whose arg1 is 76 to
 * onProductionResult, which on success deducts the gold, queues a timed production boost, requests
 * a town resync and closes with RESULT_OK. selectedScheme must be set before startUpgrade runs,
 * and selectedLevel carries the cost from that call to the result handler.
 */
package com.evnomex.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.TimedRecord;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.ProductionRequest;
import com.evnomex.model.QueueManager;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.GameRequestBuilder;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.TimedEvent;
import com.evnomex.protocol.TimedEventBuilder;
import com.evnomex.service.StatAggregatorTask;

import java.util.ArrayList;

public class EnhancedProductionActivity extends GameBaseActivity implements MessageHandler {

	private String buildingIdKey = "buildingID";
	/**
	 * Gold cost recorded by startUpgrade and removed from the aggregator's effects once the server
	 * confirms.
	 */
	private int selectedLevel = 0;
	/**
	 * Gold read from the aggregator's effects, refreshed in onCreate and again in startUpgrade.
	 */
	private float currentYield; 
	private GameContext gameContext = GameContext.getInstance();
	TimedRecord selectedScheme;
	/**
	 * Resource type from the intent; 2 to 5 map to wood, stone, food and iron when the request is
	 * built.
	 */
	private int resType = 0;	
	QueueManager productionQueue = GameContext.getInstance().getQueueManager();
	private TextView levelView;

	public String intToString(int n) {
		return Integer.toString(n);
	}

	/**
	 * Adds one row per scheme showing its level and text. Each row's charge button takes the
	 * scheme id as its view id, and all buttons share the select listener type.
	 */
	public void initViews() {
		levelView = (TextView) this.findViewById(R.id.tv_enhanced_production_level);
		levelView.setText(intToString((int)currentYield));
		Button rightTopButton = (Button) this.findViewById(R.id.btn_enhanced_production_charge);
		rightTopButton.setOnClickListener(new EnhancedProductionChargeListener(this));

		LinearLayout schemeList = (LinearLayout) this.findViewById(R.id.ll_enhanced_production);

		ArrayList levelInfo = ConfigTables.getInstance().getScheme4AddYield(false).rowList;
		View itemLine = null;
		TimedRecord ti = null;
		Button dealButton = null;
		TextView levelTextView = null;
		TextView levelConfigView = null;
		for (int idx = 0; idx < levelInfo.size(); ++idx) {
			ti = (TimedRecord) levelInfo.get(idx);
			itemLine = getLayoutInflater().inflate(R.layout.item_enhanced_production, null);

			levelTextView = (TextView) itemLine.findViewById(R.id.ig_enhanced_production_level);
			levelTextView.setText(intToString(ti.level));
			levelConfigView = (TextView) itemLine.findViewById(R.id.ig_enhanced_production_desc);
			levelConfigView.setText(ti.text);
			dealButton = (Button) itemLine.findViewById(R.id.ig_enhanced_production_charge);
			dealButton.setId(ti.id);
			dealButton.setOnClickListener(new EnhancedProductionSelectListener(this));

			schemeList.addView(itemLine);

		}

	}

	public void showMessage(String msg) {

		// 显示Dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.icon);
		builder.setTitle(R.string.title_warning);
		builder.setMessage(msg);
		builder.setPositiveButton(R.string.upgrade_page_text3, new EnhancedProductionChargeDialogListener(this));
		builder.setNegativeButton(R.string.advice_cancel, new EnhancedProductionEmptyDialogListener(this));
		builder.show();

	}

	/**
	 * Handles messages whose arg1 is 76 and returns true when one was handled. A 61442 reply is
	 * always consumed, while 61441 reacts only when arg2 is nonzero.
	 */
	@Override


	public boolean handle(Message msg) {

		boolean shouldRecycle = false;
		switch (msg.what) {
		case 61441: {
			if (0 != msg.arg2) {
				// failed
				if (76 == msg.arg1) {
					shouldRecycle = showHeartbeatConfirm();
				}
			}
		}
			break;
		case 61442: {
			if (76 == msg.arg1) {
				onProductionResult((ErrorResponse) msg.obj);
				shouldRecycle = true;
			}
		}
			break;
		case 61446: {
			if (76 == msg.arg1) {
				shouldRecycle = showWarningIfTop();
			}

		}
		}

		return shouldRecycle;
	}

	/**
	 * Dismisses the progress dialog first and always returns true. On an OK code it deducts
	 * selectedLevel gold, merges a boost of selectedScheme.extra for resType into the queue, sends
	 * a town sync and closes with RESULT_OK. A non-OK code shows the error dialog, and a null
	 * result does nothing further.
	 */
	public boolean onProductionResult(ErrorResponse result) {

		this.dismissNetDialog();
		if (null != result && ResultCode.OK == result.getErrCode()) {
			GameRequests.removeListener(this);

			// 更新资源数目总量
			StatAggregatorTask saTask = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");

			ResourceBundle params = new ResourceBundle();
			params.gold = this.selectedLevel;
			saTask.removeEffect(params);
			ProductionRequest hb = new ProductionRequest();
			hb.type = resType;
			hb.count = selectedScheme.extra;
			hb.startTime = System.nanoTime()/1000000L;// 时间戳（毫秒）
			// Duration is stored in milliseconds, so a scheme of 3600 seconds gives 3,600,000.
			hb.duration = selectedScheme.durationSeconds * 1000L;
			hb.state = 183;
			gameContext.getQueueManager().mergeScheduledEvent(resType, hb);
			Town selfTown = GameContext.getInstance().getTown();

			GameRequestBuilder stateBuilder = GameStateMessage.newBuilder();
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd(MessageType.SYNC_STH);
			stateBuilder.setTimestamp(selfTown.seed);
			stateBuilder.setHeader(header);
			stateBuilder.setSyncItems(true);
			stateBuilder.setLocked(true);
			stateBuilder.setActive(true);
			stateBuilder.setSyncBuildings(true);
			stateBuilder.setFinished(true);

			// 同步城镇状态
			GameRequests.sendPacketWithId(stateBuilder.build(), 82);

			setResult(RESULT_OK);
			finish();

		} else if (null != result) {
			// fetch the error code and interpret

			showErrorCodeDialog(result.getErrCode().getNumber());

		}

		return true;
	}

	/**
	 * Needs selectedScheme to be set. Refreshes gold from the aggregator; if gold is below the
	 * scheme level, for example 30 against 50, it only shows the insufficient-gold dialog.
	 * Otherwise it sends a SELECT_ADD_YIELD_SCHEME event with res_id as the count and waits for
	 * the reply.
	 */
	public void startUpgrade(int res_id) {
		this.selectedLevel = selectedScheme.level;
		// 更新资源数目总量
		StatAggregatorTask saTask = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");

		ResourceBundle outParams = new ResourceBundle();
		saTask.copyEffects(outParams);
		currentYield = outParams.gold;
		
		// 检查金币数量是否够用
		if (this.currentYield < selectedScheme.level){
			showMessage(getString(R.string.insufficient_gold));
			
		}
		else {
			// 把升级信息发送到服务器
			TimedEventBuilder eti = TimedEvent.newBuilder();
			CommandHeaderBuilder bestInfo = CommandHeader.newBuilder();
			bestInfo.setCmd(MessageType.SELECT_ADD_YIELD_SCHEME);
			eti.setSubject(bestInfo);

			// A resType outside 2 to 5 leaves the event type unset.
			switch (resType) {
			case 2: {
				eti.setEventType(ResourceType.WOOD);
			}
				break;
			case 3: {
				eti.setEventType(ResourceType.STONE);

			}
				break;
			case 4: {
				eti.setEventType(ResourceType.FOOD);
			}
				break;
			case 5: {
				eti.setEventType(ResourceType.IRON);
			}
				break;
			}

			eti.setCount(res_id);

			Town selfTown = GameContext.getInstance().getTown();
			eti.setEndTime(selfTown.seed);

			// 发送到GameRequests中
			GameRequests.sendPacket(eti.build());

			// onProductionResult dismisses this dialog when the reply arrives.
			this.showNetDialogIfHidden(getString(R.string.waiting_for_response));
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (false == AppConfig.started) {
			this.finish();
			return;
		}

		setContentView(R.layout.enhanced_production);

		Intent intent = getIntent();
		// for help button
		Button helpButton = (Button) findViewById(R.id.dispatch_help);
		helpButton.setOnClickListener(new EnhancedProductionHelpListener(this));

		// for close button
		Button closeButton = (Button) findViewById(R.id.dispatch_close);
		closeButton.setOnClickListener(new EnhancedProductionCloseListener(this));

		resType = intent.getIntExtra("restype", 0);

		// 更新资源数目总量
		StatAggregatorTask saTask = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");

		ResourceBundle outParams = new ResourceBundle();
		// Gold must be read before initViews, which displays it.
		saTask.copyEffects(outParams);
		currentYield = outParams.gold;
		
		initViews();

		// Registered last; the listener is removed on success and on Back.
		GameRequests.addListener(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back unregisters from network messages, cancels the result and closes the screen before
		// the base class sees the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			GameRequests.removeListener(this);

			setResult(RESULT_CANCELED, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
