/*
 * Lists the running upgrade tasks and troop training from the shared QueueManager as rows, each
 * with a countdown and a speed-up button. onCreate fills the rows with populateRows, then
 * schedules an UpdateTask named commontimer with a 1000 ms delay and period. refresh posts message
 * 5 to TimeManageRefreshHandler instead of touching views directly. refreshTimers recopies both
 * queues, rewrites each row's time by finding the row through its tag, and rebuilds everything
 * once fewer tasks remain than rows. onDestroy cancels the timer.
 */
package com.evnomex.activity;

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
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Refreshable;
import com.evnomex.model.Troop;
import com.evnomex.model.TroopQueue;
import com.evnomex.model.UnitUtil;
import com.evnomex.model.UpdateTask;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;

import common.util.FileHelper;

import java.util.ArrayList;

public class TimeManageActivity extends BaseActivity implements Refreshable {

	private LinearLayout listLayout = null;
	private TimeManageRefreshHandler handler = new TimeManageRefreshHandler(this);
	/**
	 * Reused copies of the queues, cleared and refilled on every populateRows and refreshTimers
	 * call; checkRebuild compares their sizes with the row count.
	 */
	private ArrayList upgradeTasks = new ArrayList();
	private TroopQueue troops = new TroopQueue();

	
	/**
	 * Returns the first row whose tag is an Integer equal to tag, or null. The overload chosen at
	 * the call site decides which boxed type can match, so a Long tag with the same value is
	 * skipped here.
	 */
	private View findRowByTag(int tag){
		
		View retval = null;
		
		for(int i = 0;i < listLayout.getChildCount();i++){
			View row = listLayout.getChildAt(i);
			Object tagobj = row.getTag();
			if( tagobj instanceof Integer){
				int id = (Integer)tagobj;
				if( tag == id ){
					retval = row;
					break;
				}
			}
		}
		
		return retval;
		
	}

	
	
	/**
	 * Same linear scan as the int version, but only rows tagged with a Long can match.
	 */
	private View findRowByTag(long tag){
		
		View retval = null;
		
		for(int i = 0;i < listLayout.getChildCount();i++){
			View row = listLayout.getChildAt(i);
			Object tagobj = row.getTag();
			if( tagobj instanceof Long){
				long id = (Long)tagobj;
				if( tag == id ){
					retval = row;
					break;
				}
			}
		}
		
		return retval;
		
	}

	
	
	/**
	 * Recopies both queues and appends one inflated row per upgrade task, then one per troop, to
	 * listLayout. It only adds views, so callers must empty listLayout first, as checkRebuild
	 * does, or rows are duplicated.
	 */
	private void populateRows(){
		
		QueueManager queueManager = GameContext.getInstance().getQueueManager();
		
		upgradeTasks.clear();
		queueManager.copyUpgradeOrders(upgradeTasks);
		
		troops.clear();
		queueManager.copyTrainingQueue(0L, troops);
		
		String name = "",
		
		action ="";
		
		View row;
		// cur1 and curT hold the same millisecond value from System.nanoTime; troop rows use cur1
		// and upgrade rows use curT.
		long rest,
		
		cur = System.nanoTime(),
		cur1 = cur/1000000,
		
		curT = cur/1000000;
		
		TimeManageSpeedupBuildingListener buildingListener = new TimeManageSpeedupBuildingListener(this);
		TimeManageSpeedupOneListener troopListener = new TimeManageSpeedupOneListener(this);
		TimeManageSpeedupTwoListener techListener = new TimeManageSpeedupTwoListener(this);
		TimeManageSpeedupThreeListener battleArrayListener = new TimeManageSpeedupThreeListener(this);
		
		for( int i = 0 ;i < upgradeTasks.size() ; i++ )
		{
			
			UpgradeTask task = (UpgradeTask) upgradeTasks.get(i);
			
			if(UpgradeType.BUILDING == task.upgradeType){
				name = UnitUtil.buildingKey(GameContext.getInstance().getTown().findNode(task.buildingId).type);
			}else if(UpgradeType.TACTICAL_DEPLOY == task.upgradeType){
				name = UnitUtil.battleArrayKey(task.subType);
			}else if(UpgradeType.TECH == task.upgradeType){
				name = UnitUtil.unitCountKey(task.subType);
			}
			
			action =getString(2131230874) + name;

			// remaining time in milliseconds
			rest = task.endTime - curT + task.startTime ;
			String srest = "";
			// A non-positive remainder shows zeros instead of a negative time. A rest of 90500 ms
			// passes 90 whole seconds to formatTime.
			if( rest > 0 )
			{
				srest = FileHelper.formatTime((rest)/1000);
			}else{
				srest = "00:00:00";
			}

			 row = getLayoutInflater().inflate(2130903254, null);

			 // The task id in the tag lets refreshTimers find this row again through findRowByTag.
			 row.setTag(task.id);
			 
			 ((TextView)row.findViewById(R.id.txt_task_name)).setText(action);
		
			((TextView)row.findViewById(R.id.txt_task_start)).setText(srest);
      
			Button btn = (Button)row.findViewById(R.id.btn_task_speedup);

			// The button tag carries what the chosen speed-up listener needs: the building id for
			// buildings and the subtype for deploys and techs. An upgrade type outside these three
			// gets a button with no listener.
			if( UpgradeType.BUILDING == task.upgradeType ) {
				 
				 btn.setTag(task.buildingId);
	
				 btn.setOnClickListener(buildingListener);
		   
			}
			else if( UpgradeType.TACTICAL_DEPLOY == task.upgradeType ) {
				btn.setTag(task.subType);
				btn.setOnClickListener(battleArrayListener);
			}
			else if( UpgradeType.TECH == task.upgradeType ) {
				
				btn.setTag( task.subType );
				
				btn.setOnClickListener(techListener);
		    
			}
			listLayout.addView( row );
			
		}
		
		for( int i = 0 ; i < troops.size(); i++ )
		{
			Troop troop = troops.troopAt(i);
			
			name = UnitUtil.troopTypeKey(troop.unit.type);
			
			action =getString(2131230876) + name;

			rest =  troop.endTime - cur1 + troop.startTime;
			String srest = "";
			if( rest > 0 )
			{
				srest = FileHelper.formatTime(rest/1000);
			}else{
				srest = "00:00:00";
			}

			 row = getLayoutInflater().inflate(2130903254, null);

			 // Troop rows are found again by unit type, and findRowByTag returns the first row
			 // with that tag.
			 row.setTag( troop.unit.type );
			 
			 ((TextView)row.findViewById(R.id.txt_task_name)).setText(action);
		
			((TextView)row.findViewById(R.id.txt_task_start)).setText(srest);

			Button btn = (Button)row.findViewById(R.id.btn_task_speedup);
			btn.setTag( troop.unit.type );
			
			btn.setOnClickListener(troopListener);
			
			listLayout.addView( row );
			
		}
		
		
	}

	
	/**
	 * Runs on each refresh while the screen is open. It recopies the queues so finished tasks drop
	 * out, rewrites the time text of each row it finds, and skips tasks with no matching row.
	 */
	final 
	void refreshTimers(){
		
		QueueManager queueManager = GameContext.getInstance().getQueueManager();
		
		upgradeTasks.clear();
		queueManager.copyUpgradeOrders(upgradeTasks);
		
		troops.clear();
		queueManager.copyTrainingQueue(0L, troops);

		 String rest = "";
		
		 View row;
		 
		 long curT = System.nanoTime()/1000000,
		 elapse=0;
		 
		for( int i = 0; i < upgradeTasks.size() ; i++ ){
			
			UpgradeTask task = (UpgradeTask) upgradeTasks.get(i);
               
			// Uses the same formula as populateRows, so a row's first value and its later updates
			// agree.
			elapse =(task.endTime - curT+  task.startTime);
			 
			if(elapse > 0 )
			{
				rest=FileHelper.formatTime(elapse/1000);
			}else{
				rest="00:00:00";
			}
		
			row = findRowByTag(task.id);
			if( row != null ){
				
					TextView txt3 = (TextView)row.findViewById(R.id.txt_task_start);
					if(txt3 != null ){
						
						txt3.setText(rest);
					
					}
				
			}
		
			
		
		}
		for( int i = 0; i < troops.size() ; i++ ){
			
			Troop troop = troops.troopAt(i);
     
			elapse =	( troop.endTime - curT +  troop.startTime  );
			 
			if(elapse>0){
				rest=FileHelper.formatTime(elapse/1000);
			}else{
				rest="00:00:00";
			}
		
			row = findRowByTag(troop.unit.type);
			if( row != null ){
				
					TextView txt3 = (TextView)row.findViewById(R.id.txt_task_start);
					if(txt3 != null ){
						
						txt3.setText(rest);
					
					}
				
			}
		
		}
		
		// Runs after the updates, so a shrunken queue leads to one full rebuild on this tick.
		checkRebuild();
		
	}
	
	
	// rebuilds the list when more rows are shown than tasks remain
	private void checkRebuild() {
		// With 3 rows shown but only 2 tasks left, all rows are removed and rebuilt from the fresh
		// copies. A queue that grew is not detected here, because only a larger row count triggers
		// it.
		if(listLayout.getChildCount()>(troops.size()+upgradeTasks.size())){
			listLayout.removeAllViews();
			
			this.populateRows();
		}
	}

	
	
	@Override
	public
	void refresh(){
		
		// Only posts message 5; the view work happens when the handler processes it.
		Message msg = handler.obtainMessage();
		msg.what = 5;
		handler.sendMessage(msg);
		
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		
		super.onActivityResult(requestCode, resultCode, intent);
		
		// Rewrites the countdowns as soon as a launched screen returns, without waiting for the
		// next timer tick.
		this.refreshTimers();
		
		
		switch (resultCode) {
		}
	
		
	}

	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
	}

	
	@Override
	public
	void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		if(! AppConfig.started){
			finish();
			return;
		}
		
		setContentView(2130903178);

		
		((Button) findViewById(R.id.btn_close)).setOnClickListener(
				new TimeManageCloseListener(this));
		
		
		((Button) findViewById(R.id.btn_back)).setOnClickListener(
				new TimeManageHelpListener(this));
		
		listLayout = (LinearLayout)findViewById(R.id.layout_timelist);
		
		this.populateRows();
		
		
		// The timer starts only after the rows exist, since refreshTimers looks rows up by tag.
		// onDestroy cancels it by the same name, commontimer.
		UpdateTask updateTask = new UpdateTask(this);
		GameContext.getInstance().getTaskManager().addTask(
		"commontimer", updateTask, 1000L, 1000L);

		
	}


	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		GameContext.getInstance().getTaskManager().cancelTask(
		"commontimer");
		
	}

	

	
	@Override
	public
	boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back finishes explicitly with a cancelled result; the timer is stopped later in
		// onDestroy.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			setResult(RESULT_CANCELED, null);
			finish();
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	
}
