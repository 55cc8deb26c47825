/*
 * Shows the union building's current and next level requirements and lets the player request an
 * upgrade. initViews reads the current and next LevelRow from the alliance level table, compares
 * the next row's gold, copper and cost against the player's stock and the building, and attaches
 * the confirm listener only if all three are met. It also records the next level's gold and copper
 * in upgradeState, which handleUpgradeResult subtracts from city resources once the server answers
 * OK, before calling initViews again for the new level. Replies reach handle after onCreate
 * registers with GameRequests; each exit path unregisters before finish.
 */
package com.evnomex.activity;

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
import com.evnomex.data.table.LevelRow;
import com.evnomex.data.table.StatTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Building;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.OfficeAction;
import com.evnomex.protocol.ResultCode;

public class UnionManageUpgradeActivity extends GameBaseActivity implements MessageHandler {
	private GameContext playerData=GameContext.getInstance();
	private ConfigTables upgradeConfig=ConfigTables.getInstance();
	private Button upgradeButton = null;
	
	/**
	 * Holds the gold and copper of the level after the current one; only these two fields are
	 * assigned in this class.
	 */
	private ResourceBundle upgradeState = new ResourceBundle();
	
	/**
	 * Starts true and is only ever set to false by the checks in initViews.
	 */
	boolean canUpgrade = true;
	
	/**
	 * Leaves the screen only for a non-null record with rand 0 and status PC_DISMISS; otherwise
	 * nothing happens.
	 */
	private void handleDismissResult(AppointRecord dismissData, int rand) {
		if(dismissData != null && rand == 0) {
			if(dismissData.getStatus() == OfficeAction.PC_DISMISS) {
				GameRequests.removeListener(UnionManageUpgradeActivity.this);
				setResult(0, null);
				finish();
			}
		}
	}
	
	/**
	 * On success the local level goes up and the gold and copper prepared by initViews are deducted
	 * from city resources. The views are then rebuilt for the new level.
	 */
	private boolean handleUpgradeResult(ErrorResponse response){
		boolean handled = false;
		dismissNetDialog();
		if(response != null && ResultCode.OK == response.getErrCode()){
			Building buildInfo = playerData.getBuilding();
			// Level and resources are updated locally only after an OK reply, matching what the
			// server accepted.
			buildInfo.level ++; 
			ResourceBundle cityResource=playerData.getResourceStock().amount;
			// Subtracts the amounts initViews prepared; initViews must have run for the current
			// level first, or the wrong level's cost is taken.
			cityResource.subtract(upgradeState);
			// Rebuilding shifts the table: the old next row becomes the current row, the row for
			// level+1 is read again, and upgradeState is overwritten with that row's costs.
			initViews();
			handled = true;
		}else if(response != null){
			// A null response only closes the network dialog and returns false.
			showErrorCodeDialog(response.getErrCode().getNumber());
		}
		return handled;
	}

	public void initViews(){
		upgradeButton = (Button) findViewById(R.id.union_upgrade_button);
		Building buildInfo = playerData.getBuilding();
		// The current and next rows are looked up by level; either may be null, and each display
		// block is skipped when its row is absent.
		StatTable entriesInfo = upgradeConfig.getAllianceLevel(false);
		LevelRow entryInfoCurrent = entriesInfo.getEntry(buildInfo.level);
		LevelRow entryInfoNext = entriesInfo.getEntry(buildInfo.level+1);

		if(entryInfoCurrent != null)
		{
			((TextView)(findViewById(R.id.union_current_level))).setText(Integer.toString(buildInfo.level));	
			((TextView)(findViewById(R.id.union_needed_stone))).setText(Integer.toString(entryInfoCurrent.column4));
			((TextView)(findViewById(R.id.union_needed_wood))).setText(Integer.toString(entryInfoCurrent.column3));
			((TextView)(findViewById(R.id.union_needed_iron))).setText(Integer.toString(entryInfoCurrent.column5));
		}
		if(entryInfoNext != null)
		{
			((TextView)(findViewById(R.id.union_next_level))).setText(Integer.toString(buildInfo.level+1));
			((TextView)(findViewById(R.id.union_upgrade_needed_stone))).setText(Integer.toString(entryInfoNext.column4));
			((TextView)(findViewById(R.id.union_upgrade_needed_wood))).setText(Integer.toString(entryInfoNext.column3));
			((TextView)(findViewById(R.id.union_upgrade_needed_iron))).setText(Integer.toString(entryInfoNext.column5));
			
			ResourceBundle bc =new ResourceBundle(); 
			// bc is filled from the resource stock and only read here, so the comparisons below
			// leave the stock untouched.
			playerData.getResourceStock().copyTo(bc);
			
			TextView neededGold=(TextView)findViewById(R.id.union_upgrade_needed_gold);
			neededGold.setText(Integer.toString(entryInfoNext.goldCost));
			// upgradeState holds the gold and copper of the next level. handleUpgradeResult deducts
			// it from city resources after a successful reply.
			upgradeState.gold=entryInfoNext.goldCost;
			// Example: goldCost 800 with bc.gold 500 tints the gold figure with task_content and
			// clears canUpgrade, which disables the button below.
			if(bc.gold<entryInfoNext.goldCost){
			    neededGold.setTextColor(this.getResources().getColor(R.color.task_content));
			    canUpgrade=false;
			}
			
            TextView neededSilver=(TextView)findViewById(R.id.union_upgrade_needed_silver);
            neededSilver.setText(Integer.toString(entryInfoNext.column6));
			upgradeState.copper=entryInfoNext.column6;
            if(bc.copper<entryInfoNext.column6){
                neededSilver.setTextColor(this.getResources().getColor(R.color.task_content));
                canUpgrade=false;
            }
            
            TextView neededCost=(TextView)findViewById(R.id.union_upgrade_needed_cost);
            neededCost.setText(Integer.toString(entryInfoNext.column1));
            // Unlike gold and copper, this requirement is checked against the building's own cost
            // field, not the resource stock.
            if(buildInfo.cost<entryInfoNext.column1)
            {
                neededCost.setTextColor(this.getResources().getColor(R.color.task_content));
                canUpgrade=false;
            }
			
            // The confirm listener is attached only when every check passed. Otherwise the button
            // looks disabled and any earlier click listener is cleared.
            if(!canUpgrade)
            {
                
                // Clearing the click listener is what actually blocks the upgrade; the color and
                // background only show it.
                upgradeButton.setTextColor(0xff868686);
                upgradeButton.setFocusable(false);
                upgradeButton.setBackgroundResource(R.drawable.button_disabled);
                upgradeButton.setOnClickListener(null);
            }
            else
            {
                UnionUpgradeConfirmListener upgradeButtonListener = new UnionUpgradeConfirmListener(this);
    			upgradeButton.setOnClickListener(upgradeButtonListener);
            }
		}
		// Runs after the next-level block, so at or above maxLevel it overrides any confirm
		// listener attached above and hides the requirement table.
		if (buildInfo.level >= entriesInfo.header.maxLevel) {
			((LinearLayout) findViewById(R.id.big_table)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.union_max_levelattr)).setVisibility(View.VISIBLE);
			LinearLayout secondheader = (LinearLayout)findViewById(R.id.second_header);
			secondheader.setVisibility(View.GONE);
			upgradeButton.setTextColor(0xff868686);
			upgradeButton.setFocusable(false);
			upgradeButton.setBackgroundResource(R.drawable.button_disabled);
			upgradeButton.setOnClickListener(null);
		}
	}

	@Override
	public boolean handle(Message msg) {
		boolean handled = false;
		switch (msg.what) {
		case 61442:
			// Every 61442 reply with arg1 2011 counts as handled, including failures shown through
			// the error dialog.
			if (2011 == msg.arg1) {
				handleUpgradeResult((ErrorResponse) msg.obj);
				handled = true;
			} else {
				// A 2501 record may close the screen, but handleNotice still receives the message
				// and handled stays false.
				if(2501 == msg.arg1) {
					AppointRecord record = (AppointRecord) msg.obj;
					handleDismissResult(record, msg.arg2);
				}
				handleNotice(msg);
			}
			break;
		case 61441:
			// The warning needs both a non-zero arg2 and arg1 2011; other 61441 messages are left
			// unhandled.
			if (msg.arg2 != 0 && 2011 == msg.arg1) {
				handled = showWarningIfTop();
			}
			break;
		case 61446:{
			if(2011 == msg.arg1)
			{
				handled = showHeartbeatConfirm();
			}
			break;
		}
		}
		return handled;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without AppConfig.started the activity finishes before any view or listener is set up.
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.union_manage_upgrade_layout);

		Button helpButton = (Button) findViewById(R.id.msg_buttonhelp);
		UnionUpgradeHelpListener helpListener = new UnionUpgradeHelpListener(
				this);
		helpButton.setOnClickListener(helpListener);
		Button closebutton = (Button) findViewById(R.id.msg_button_back);
		UnionUpgradeCloseListener closeListener = new UnionUpgradeCloseListener(
				this);
		closebutton.setOnClickListener(closeListener);

		initViews();
		// Registered after initViews, so handle never runs before upgradeState and the button are
		// prepared.
		GameRequests.addListener(this);
	}

	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Same exit order as the dismissal path: unregister, result 0, finish; super.onKeyDown
			// is still called.
			GameRequests.removeListener(this);
			setResult(0, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
