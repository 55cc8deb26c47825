/*
 * Screen for buying a timed supply scheme with gold and for switching automatic supply on or off.
 * The "type" extra selects food mode when it is 4; that mode changes the titles, the source of the
 * cooldown timer and gold figure, the flag the checkbox mirrors, and which reply types apply.
 * onCreate builds the views, registers with GameRequests and schedules the "autosupply" task every
 * second; refresh then posts message 4 to handler. Replies 102 and 103 update the harvest queue
 * and town, while 2047 and 2048 update the resource stock, sync stats and building. A successful
 * purchase stores a new cooldown, stops the listener and task, and finishes.
 */
package com.evnomex.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.util.FileHelper;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.CooldownEntry;
import com.evnomex.model.AppConfig;
import com.evnomex.model.Building;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.GameContext;
import com.evnomex.model.HarvestTimer;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.ResourceStock2;
import com.evnomex.model.Town;
import com.evnomex.model.UpdateTask;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.service.TaskManager;

import java.util.ArrayList;

public class AutoSupplyActivity extends BaseActivity implements com.evnomex.model.Refreshable,MessageHandler {

	/**
	 * One checkbox per scheme row, each given its entry id as view id.
	 */
	ArrayList<CheckBox> checkBoxes = new ArrayList<CheckBox>() ; 
	
	/**
	 * Index of the chosen scheme, -1 until one is chosen; the purchase replies pass it to
	 * getEntry.
	 */
	int selectedIndex = -1 ;
	
	/**
	 * Gold amount the purchase replies deduct. initViews declares a local of the same name, so
	 * initViews does not set this field.
	 */
	int supplyAmount = 0 ;
	
	private TextView timeText = null ;
	
	private LinearLayout timeLayout = null ;
	private CheckBox autoSupplyCheck = null ;
	
	private AutoSupplyHandler handler = new AutoSupplyHandler(this) ;
	
	/**
	 * Taken when the activity is constructed; used to add and cancel the "autosupply" task.
	 */
	TaskManager taskScheduler = GameContext.getInstance().getTaskManager() ;

	
	/**
	 * 4 selects food mode; onCreate sets it from the intent, falling back to 5.
	 */
	int supplyType = 0  ;
	
	/**
	 * Fills a timer from the sync manager in food mode, otherwise from the queue manager. When the
	 * state is 212, the value the purchase replies store, remaining seconds are duration minus
	 * elapsed, clamped at 0. For example, duration 7200, start 100 and now 1300 give 6000.
	 */
	final void updateSupplyTimer(){
		HarvestTimer timer = new HarvestTimer() ;
		if( supplyType == 4 ){
			GameContext.getInstance().getSyncManager().snapshotStats(timer) ;
		} else {
			GameContext.getInstance().getQueueManager().mergeHarvestTimer(timer);
		}
		
		if( timer.state == 212 ){
			long start = timer.startTime ;
			long now =  System.nanoTime()/1000000000 ;
			long duration = timer.duration - ( now-start);
			int time = (int)duration ;
			if( time <= 0 ){
				time = 0 ;
			}
			
			// Only times under one day are rewritten; a longer time keeps the day text set by
			// initViews.
			if( time/(24*60*60) < 1 ){
				String timeString = FileHelper.formatTime(time) ;
				timeText.setText(timeString);
			}
			
			timeLayout.setVisibility(View.VISIBLE) ;
		} else {
			timeText.setText("0");
			timeLayout.setVisibility(View.GONE) ;
		}
	}
	
	
	
	/**
	 * Sets the mode-specific titles, the initial cooldown text, the scheme rows, the gold figure
	 * and the checkbox state, and must run after supplyType is set.
	 */
	public void initViews(){
		timeText = (TextView)findViewById(R.id.harvestTimeContent);
		timeLayout = (LinearLayout)findViewById(R.id.harvestTimeBackground) ;
		autoSupplyCheck = (CheckBox)findViewById(R.id.autoSupplyCheck) ;
		
		TextView txtView = (TextView)findViewById(R.id.autoSupplyTitle);
		if( supplyType == 4 ){
			txtView.setText(R.string.msg_automatic_food_charge_title);
		} else {
			txtView.setText(R.string.msg_supply_title);
		}
		
		txtView = (TextView)findViewById(R.id.onceCharge);
		if( supplyType == 4 ){
			txtView.setText(R.string.msg_once_charge_food);
		} else {
			txtView.setText(R.string.msg_once_charge) ;
		}
		
		String timeString = "0" ;
		HarvestTimer timer = new HarvestTimer() ;
		
		if( supplyType == 4 ){
			GameContext.getInstance().getSyncManager().snapshotStats(timer) ;
		} else {
			GameContext.getInstance().getQueueManager().mergeHarvestTimer(timer);
		}
		
		if( timer.state == 212 ){
			long start = timer.startTime ;
			long now =  System.nanoTime()/1000000000 ;
			long duration = timer.duration - ( now-start);
			double time = (int)duration ;
			if( time <= 0 ){
				time = 0 ;
			}
			
			// Times longer than a day are shown as whole days, rounded up. For example, 90000
			// seconds gives 1.04, the 3600-second remainder adds one to make 2.04, and the int
			// cast shows 2 days.
			if( time/(24*60*60) <= 1 ){
				timeString = FileHelper.formatTime((long)time) ;
			} else {
				double dayTime = time/(24*60*60) ;
				double remain = time%(24*60*60) ;
				if( remain > 0 ){
					dayTime++ ;
				}
			
				timeString = Integer.toString((int)dayTime)+getString(R.string.msg_day_time);
			}
			
			timeLayout.setVisibility(View.VISIBLE) ;
		} else {
			timeLayout.setVisibility(View.GONE) ;
		}
		
		timeText.setText(timeString);;
		
		
		LinearLayout radioLayout = (LinearLayout)findViewById(R.id.autoSupplySchemeList) ;
		ArrayList timerList =  ConfigTables.getInstance().getScheme4AutoBuyFood(false).list ;
		for(int i = 0; i<timerList.size(); ++i){
			CooldownEntry entry = (CooldownEntry)timerList.get(i);
			
			View view = getLayoutInflater().inflate(R.layout.radio_control, null);
			TextView textControl =  (TextView)view.findViewById(R.id.txtElementName) ;
			textControl.setText(entry.name) ;
			
			CheckBox boxControl = (CheckBox)view.findViewById(R.id.cbxElementName);
			boxControl.setOnClickListener( new AutoSupplySchemeSelectListener(this) );
			boxControl.setId(entry.id );
			checkBoxes.add(boxControl);
			
			radioLayout.addView(view) ;
			
		}	
		

		Button btn  = (Button) findViewById(R.id.autoSupplyUserGoods) ;	
		btn.setOnClickListener( new AutoSupplyCheckListener(this) ) ;
		
		// Display only: food mode shows the gold in the resource stock, and other modes show the
		// gold in the "generateres" task effects.
		int supplyAmount = 0 ;
		if( 4 == supplyType ){
			ResourceBundle capacity = new ResourceBundle() ;
			GameContext.getInstance().getResourceStock().copyTo(capacity); 
			
			supplyAmount = (int) (capacity.gold);
		} else {
			//harvest task 
			StatAggregatorTask task = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
			ResourceBundle bonus = new ResourceBundle();	
			task.copyEffects(bonus) ;
			
			supplyAmount = (int) bonus.gold ;
		}
		
		//populate UI
		txtView = (TextView)findViewById(R.id.autoSupplyGoldCount) ;
		txtView.setText(Integer.toString(supplyAmount));
		
		
		// The checkbox mirrors building.finished in food mode and town.complete otherwise; the
		// toggle replies flip those same flags.
		if( supplyType == 4 ){
		
			Building b = GameContext.getInstance().getBuilding() ;
			autoSupplyCheck.setChecked(b.finished) ;
		} else {
			Town town = GameContext.getInstance().getTown() ;
			autoSupplyCheck.setChecked(town.complete) ;
		}	
		
		autoSupplyCheck.setOnClickListener( new AutoSupplyFoodToggleListener(this));
	}
	
	public void showConfirmDialog(String msg){
		AlertDialog.Builder builder = new AlertDialog.Builder(this) ;
		builder.setIcon(R.drawable.favicon) ;
		builder.setTitle( R.string.msg_normal_prompt ) ;
		builder.setMessage(msg);
		builder.setPositiveButton( R.string.button_confirm, new AutoSupplyChargeListener(this) ) ;
		builder.setNegativeButton( R.string.button_cancel, new AutoSupplyCancelDialogListener(this) );
		builder.show() ;
	}
	
	/**
	 * Same routing pattern as the other network screens: error, reply and warning messages for
	 * codes 102, 103, 2047 and 2048, and false for anything else.
	 */
	@Override
	public boolean handle(Message msg) {
		switch ( msg.what ){
		case 61441:
			if( msg.arg2 != 0 ){  
				if( 102 == msg.arg1 || 103 == msg.arg1 
						|| 2047 == msg.arg1 
						|| 2048 == msg.arg1
						 ){
					return showHeartbeatConfirm() ;
				} 
			}
			;
			break;
		case 61442:
			if( 102 == msg.arg1 ){
				return onSupplyResponse( (ErrorResponse)msg.obj ) ;
			} else if ( 103 == msg.arg1 ){
				return onAutoSwitchResponse( (ErrorResponse)msg.obj) ;
			} else if ( 2047 == msg.arg1 ){
				return onSupplyResponseAlt( (ErrorResponse)msg.obj) ;
			} else if ( 2048 == msg.arg1 ){
				return onToggleResponse( (ErrorResponse)msg.obj) ;
			}
			
			break;
		case 61446:
			if( 102 == msg.arg1 || 103 == msg.arg1 
					|| 2047 == msg.arg1 
					|| 2048 == msg.arg1
					 ){
				return showWarningIfTop() ;
			}
			;
			break ;
		}
		
		return false;
	}

	
	/**
	 * Non-food purchase reply. On OK it removes supplyAmount gold from the "generateres" effects
	 * and stores a new cooldown from the selected scheme in the queue manager, where
	 * updateSupplyTimer reads it outside food mode. It returns false unless the reply is OK.
	 */
	public boolean onSupplyResponse(ErrorResponse response ){
		boolean result = false  ;
		dismissNetDialog() ;
		// A null response skips this branch and shows no error dialog.
		if( null != response && ResultCode.OK  == response.getErrCode() ){
			StatAggregatorTask task = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
			ResourceBundle bonus = new ResourceBundle() ;
			bonus.gold = supplyAmount ;
			
			task.removeEffect(bonus);
			
			ConfigTables tb = ConfigTables.getInstance() ;
			CooldownEntry timer = tb.getScheme4AutoBuyFood(false).getEntry(selectedIndex) ;
			
			HarvestTimer cdtimer = new HarvestTimer() ;

			// Start time is kept in seconds, matching the clock updateSupplyTimer uses for elapsed
			// time.
			cdtimer.startTime = System.nanoTime()/1000000000 ;
			cdtimer.duration = timer.seconds ;
			cdtimer.state = 212 ;
			
			//store the new harvest timer
			GameContext.getInstance().getQueueManager().mergeHarvest(cdtimer);
			
			//stop listening and refreshing
			GameRequests.removeListener(this) ;
			taskScheduler.cancelTask("autosupply") ;
			setResult(RESULT_OK) ;
			
			result = true ;
			
			finish() ;
		} else if( null != response ){
			showErrorCodeDialog(response.getErrCode().getNumber());
		}
		
		return result  ;
		
	}
	
	
	
	public void showOptionDialog(String msg){
		AlertDialog.Builder builder = new AlertDialog.Builder(this) ;
		builder.setIcon(R.drawable.favicon) ;
		builder.setTitle( R.string.msg_normal_prompt ) ;
		builder.setMessage(msg);
		builder.setPositiveButton( R.string.button_ok, new AutoSupplySchemeConfirmListener(this) ) ;
		builder.setNegativeButton( R.string.button_cancel, new AutoSupplyDialogNoopListener(this) );
		builder.show() ;
	}
	
	
	

	/**
	 * Flips town.complete only on OK, then resets the checkbox from the model in every case, so a
	 * failed or null reply undoes the user's click.
	 */
	public boolean onAutoSwitchResponse(ErrorResponse response ){
		dismissNetDialog() ;
		if( null != response && ResultCode.OK == response.getErrCode() ){
			Town town  =  GameContext.getInstance().getTown() ;
			town.complete = !town.complete ;
		} else if( null != response ){
			showErrorCodeDialog(response.getErrCode().getNumber());
		}
		
		Town town = GameContext.getInstance().getTown() ;
		autoSupplyCheck.setChecked(town.complete) ;
		
		return true ;
	}
	

	
	/**
	 * Food-mode purchase reply: it deducts gold from the resource stock and stores the cooldown
	 * through the sync manager, the source updateSupplyTimer reads in food mode.
	 */
	public boolean onSupplyResponseAlt(ErrorResponse response ){
		boolean result = false  ;
		dismissNetDialog() ;
		if( null != response && ResultCode.OK  == response.getErrCode() ){
			
			ResourceStock2 record = GameContext.getInstance().getResourceStock() ;
			ResourceBundle bonus = new ResourceBundle() ;
			bonus.setGold(supplyAmount) ;
			
			record.subtract(bonus);
			
			ConfigTables tb = ConfigTables.getInstance() ;
			CooldownEntry timer = tb.getScheme4AutoBuyFood(false).getEntry(selectedIndex) ;
			
			HarvestTimer cdtimer = new HarvestTimer() ;

			cdtimer.startTime = System.nanoTime()/1000000000 ;
			cdtimer.duration = timer.seconds ;
			cdtimer.state = 212 ;
			
			//store the new harvest timer
			GameContext.getInstance().getSyncManager().mergeStats(cdtimer);
			
			//stop listening and refreshing
			GameRequests.removeListener(this) ;
			taskScheduler.cancelTask("autosupply") ;
			setResult(RESULT_OK) ;
			
			result = true ;
			
			finish() ;
		} else if( null != response ){
			showErrorCodeDialog(response.getErrCode().getNumber());
		}
		
		return result  ;
		
	}
	
	
	/**
	 * Same pattern as onAutoSwitchResponse, but for building.finished.
	 */
	public boolean onToggleResponse(ErrorResponse response ){
		dismissNetDialog() ;
		
		Building b = GameContext.getInstance().getBuilding() ;
		if( null != response && ResultCode.OK == response.getErrCode() ){
			b.finished = !b.finished ;
		} else if( null != response ){
			showErrorCodeDialog(response.getErrCode().getNumber());
		}
		
		autoSupplyCheck.setChecked(b.finished) ;
		
		return true ;
	}

	
	


	@Override
	public void refresh() {
		Message msg = handler.obtainMessage();
		msg.what = 4 ;
		
		handler.sendMessage(msg) ;
		
	}
	
	@Override
	public void onCreate(Bundle data){
		super.onCreate(data);
		if( !AppConfig.started ){
			finish();
			return ;
		}
		
		setContentView( R.layout.activity_auto_supply_goods ) ;
		
		Button btn = (Button) findViewById(R.id.backButton) ;
		btn.setOnClickListener(new AutoSupplyHelpClickListener(this) );
		btn = (Button) findViewById(R.id.okaBtn) ;
		btn.setOnClickListener(new AutoSupplyCloseListener(this) );
		
		Intent data2 = getIntent() ;
		// supplyType must be set before initViews, which picks labels and data sources by it.
		supplyType = data2.getIntExtra("type", 5);
		
		initViews() ;
		
		GameRequests.addListener(this) ;
		
		//refresh the remaining time every second
		UpdateTask task = new UpdateTask( this ) ;
		// Runs after a one-second delay and every second after that; the success replies and the
		// back key each cancel it.
		taskScheduler.addTask("autosupply", task, 1000L, 1000L );

	}
	
	@Override
	public boolean onKeyDown(int code, KeyEvent event ){
		// Back unregisters, cancels the timer task, clears the result and finishes, then still
		// passes the key to super.
		if( KeyEvent.KEYCODE_BACK == code ){
			
			GameRequests.removeListener(this) ;
			taskScheduler.cancelTask("autosupply") ;
			
			setResult(0, null) ;
			
			finish() ;
		}
		
		return super.onKeyDown(code, event) ;
	}

}
