/*
 * Builds one check box for each VIP scheme entry and shows the gold value from the "generateres"
 * task's effects. onCreate registers for network messages and schedules an UpdateTask whose
 * refresh posts to VipSetUpdateHandler. When the purchase reply with arg1 78 succeeds, onBuyResult
 * takes the scheme's cost out of the gold effects, starts a new state 185 timer for the scheme's
 * duration, locks the unit and closes. A successful purchase, the back key and onDestroy each
 * cancel the "vipset" task and unregister.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.DurationEntry;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Refreshable;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.ShipTimer;
import com.evnomex.model.UpdateTask;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.TaskManager;
import com.evnomex.R;

import app.core2.Services;
import common.util.FileHelper;

import java.util.ArrayList;

/**
 * Screen for choosing a VIP duration scheme; it shows the time left on the state 185 (ship) timer and
 * refreshes once a second.
 */
public class VIPSetActivity extends BaseActivity implements Refreshable,MessageHandler {
	ArrayList<CheckBox> checkBoxes = new ArrayList<CheckBox>();
	/**
	 * Index of the chosen scheme, -1 until set; onBuyResult looks up the scheme entry with it.
	 */
	int selectedIndex = -1;
	int lastSelected = 0;
	private TextView remainingText = null;
	/**
	 * Receives the message with what 4 that refresh posts.
	 */
	private VipSetUpdateHandler handler = new VipSetUpdateHandler(this);
	TaskManager scheduler;
	
	public VIPSetActivity() {
		scheduler = GameContext.getInstance().getTaskManager();
	}
	
	/**
	 * Computes the seconds left as duration minus the time since startTime, both on the
	 * System.nanoTime clock in seconds, clamped at 0, and updates the text only when less than a
	 * day is left; otherwise the previous text stays. Example: a duration of 7200 started 1800 s
	 * ago gives 5400, shown through formatTime.
	 */
	final void refreshRemaining() {
		ShipTimer myTimer = new ShipTimer();
		GameContext.getInstance().getQueueManager().mergeShipTimer(myTimer);
		if( myTimer.state == 185 ) {
			long currentTime = System.nanoTime()/1000000000L;
			long elapsed = (long)(currentTime - myTimer.startTime);
			int remain = (int)(myTimer.duration - elapsed);
			if( 0 >= remain ) remain = 0;
			int days = remain / (60*60*24);
			if( days < 1 ) {
				String time = FileHelper.formatTime(remain);
				remainingText.setText(time);
			}
		} else {
			remainingText.setText("0");
		}
	}
	
	public String formatInt(int value) {
		return Integer.toString(value);
	}
	
	public void initViews() {
		remainingText = (TextView)findViewById(R.id.remaining_text);

		ShipTimer myTimer = new ShipTimer();
		GameContext.getInstance().getQueueManager().mergeShipTimer(myTimer);
		String time = "0";
		if( myTimer.state == 185 ) {
			long currentTime = System.nanoTime()/1000000000L;
			long elapsed = (long)(currentTime - myTimer.startTime);
			// remain is held as a double, so the day division below keeps its fraction.
			double remain = (int)(myTimer.duration - elapsed);
			if( 0 >= remain ) remain = 0;
			int days = 0;
			// more than one day left: show whole days, rounding up
			if( remain / (60*60*24) > 1 ) {
				// Example: 190000 s is about 2.2 days with 17200 s left over, so 3 days are shown;
				// 100000 s is about 1.16 days, not over 1, so formatTime is used.
				days = (int)((remain % (60*60*24)) > 0 ? remain / (60*60*24)+1 : remain / (60*60*24));
				time = days + getString(R.string.day_sub);
			} else {
				time = FileHelper.formatTime((long)remain);
			}
		}
		remainingText.setText(time);
		
		LinearLayout root = (LinearLayout)findViewById(R.id.vip_set_layout);
		ArrayList entries = ConfigTables.getInstance().getScheme4VIP(false).list;
		
		for( int i = 0; i < entries.size(); i++ ) {
			DurationEntry de = (DurationEntry)entries.get(i);
			View v = getLayoutInflater().inflate(R.layout.vip_set_item,null);
			TextView name = (TextView)v.findViewById(R.id.vip_set_item_text);
			name.setText(de.name);
			CheckBox cb = (CheckBox)v.findViewById(R.id.vip_set_item_select);
			cb.setOnClickListener(new VipSetCheckListener(this));
			// From here the box carries its scheme entry's id in place of its layout id.
			cb.setId(de.id);
			checkBoxes.add(cb);
			root.addView(v);
		}
		Button btn = (Button)findViewById(R.id.vipset_confirm_button);
		btn.setOnClickListener(new VipSetGenerateClickListener(this));
		// Copies the current effects of the "generateres" task into a fresh ResourceBundle to read
		// its gold value.
		com.evnomex.service.StatAggregatorTask stat = (com.evnomex.service.StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
		ResourceBundle rb = new ResourceBundle();
		stat.copyEffects(rb);
		TextView goldText = (TextView)findViewById(R.id.vipset_gold_text);
		goldText.setText(formatInt((int)rb.gold));
	}


	public void showConfirmDialog(String message) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setIcon(R.drawable.appicon);
		alertDialog.setTitle(R.string.reminderTitle);
		alertDialog.setMessage(message);
		alertDialog.setPositiveButton(R.string.ok_string, new VipSetChargeDialogListener(this));
		alertDialog.setNegativeButton(R.string.cancel_string,new VipSetCancelDialogListener(this));
		alertDialog.show();
	}

	@Override
	public boolean handle(Message msg) {
		boolean result = false;
		switch( msg.what ) {
		case 61441:
			if( msg.arg2 != 0 && 78 == msg.arg1 )
				result = showHeartbeatConfirm();
			break;
		case 61442:
			if( 78 == msg.arg1 ) {
				result = onBuyResult((ErrorResponse)msg.obj);
			}
			break;
		case 61446:
			if( 78 == msg.arg1 )
				result = showWarningIfTop();
			break;
		}
		return result;
	}

	/**
	 * On an OK code the steps run in this order: unregister and stop the ticker, charge de.level
	 * gold through removeEffect, start a state 185 timer of de.seconds from now, lock the unit,
	 * finish with RESULT_OK, and post message 8, 208 to MainActivity if one is set. A null reply
	 * only dismisses the network dialog; any other code shows its number.
	 */
	public boolean onBuyResult(ErrorResponse responseStatus) {
		boolean result = false;
		this.dismissNetDialog();
		if( responseStatus != null && ResultCode.OK == responseStatus.getErrCode() ) {
			GameRequests.removeListener(this);
			scheduler.cancelTask("vipset");
			DurationEntry de = ConfigTables.getInstance().getScheme4VIP(false).getEntry(selectedIndex);
			com.evnomex.service.StatAggregatorTask stat = (com.evnomex.service.StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
			ResourceBundle rb = new ResourceBundle();
			rb.gold = de.level;
			stat.removeEffect(rb);
			
			com.evnomex.model.ShipTimer myTimer = new com.evnomex.model.ShipTimer();
			myTimer.ownerId = GameContext.getInstance().getUnitInfo().id;
			// startTime uses the same nanoTime-based seconds as refreshRemaining and initViews, so
			// the remaining-time arithmetic stays consistent.
			myTimer.startTime = System.nanoTime()/1000000000L;
			myTimer.duration = de.seconds;
			myTimer.state = 185;
			GameContext.getInstance().getQueueManager().mergeShip(myTimer);
			GameContext.getInstance().getUnitInfo().locked = true;
			setResult(RESULT_OK);
			finish();
			MainActivity ma = (MainActivity)Services.host;
			if( null != ma ) ma.postMessage(8, 208, 0, null, null);
			result = true;
		} else if( responseStatus != null ) {
			this.showErrorCodeDialog(responseStatus.getErrCode().getNumber());
		}
		return result;
	}

	
	public void showErrorDialog(String message) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setIcon(R.drawable.appicon);
		alertDialog.setTitle(R.string.reminderTitle);
		alertDialog.setMessage(message);
		alertDialog.setPositiveButton(R.string.retry_string, new VipSetConfirmDialogListener(this));
		alertDialog.setNegativeButton(R.string.cancel_string,new VipSetDismissDialogListener(this));
		alertDialog.show();
	}
	
	/**
	 * Posts a message with what 4 to the handler instead of touching the views directly.
	 */
	@Override
	public void refresh() {
		Message msg = handler.obtainMessage();
		msg.what=4;
		handler.sendMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch( resultCode ) {
		case RESULT_CANCELED:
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
		if( !AppConfig.started ) {
			finish();
		} else {
			setContentView(R.layout.vip_set_main);
			Button helpButton = (Button)findViewById(R.id.help_button);
			helpButton.setOnClickListener(new VipSetHelpClickListener(this));
			Button closeButton = (Button)findViewById(R.id.close_button);
			closeButton.setOnClickListener(new VipSetCloseClickListener(this));
			initViews();
			GameRequests.addListener(this);
			UpdateTask task = new UpdateTask(this);
			// Registered under the key "vipset", the same key that every cancelTask call here
			// uses.
			scheduler.addTask("vipset", task,1000L, 1000L);
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			GameRequests.removeListener(this);
			scheduler.cancelTask("vipset");
			setResult(RESULT_CANCELED,null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		GameRequests.removeListener(this);
		scheduler.cancelTask("vipset");
		super.onDestroy();
	}
	
}
