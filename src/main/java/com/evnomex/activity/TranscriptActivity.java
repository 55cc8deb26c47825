/*
 * Shows six level buttons and a limit counter, plus a dialog for raising that limit. onCreate
 * registers with GameRequests and requests scenario info. A reply with arg1 112 is loaded into the
 * shared StatusBundle, after which refreshLevelButtons sets each button's background from the
 * player's level. showSpeedupDialog builds its dialog once from config table entries and reuses
 * it. A reply with arg1 114 goes to handlePlayerRank, which adds count to the limit, stores the
 * rank as reserve and saves GameContext.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.PairListTable;
import com.evnomex.data.table.StringPair;
import com.evnomex.data.table.ButtonClickListener;
import com.evnomex.data.table.UnitTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.StatusBundle;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.PlayerRank;
import com.evnomex.protocol.Reply;
import com.evnomex.protocol.ResultCode;

public class TranscriptActivity extends BaseActivity implements MessageHandler {

	private Button levelButton1;

	private Button levelButton2;

	private Button levelButton3;

	private Button levelButton4;

	private Button levelButton5;

	private Button levelButton6;

	private Button buyButton;

	/**
	 * levels, buttonIds and the two background arrays are parallel, so index i describes the same
	 * button in each. All of them, and levelButtons, must keep six entries in the same order.
	 */
	private final int[] levels = { 1, 2, 3, 4, 5, 6 };

	private final int[] buttonIds = { R.id.level1, R.id.level2, R.id.level3, R.id.level4,
			R.id.level5, R.id.level6 };

	/**
	 * Its slots start as null because the individual fields are still null at construction;
	 * refreshLevelButtons fills them with findViewById before any use.
	 */
	private Button[] levelButtons = { levelButton1, levelButton2, levelButton3,
			levelButton4, levelButton5, levelButton6 };

	private final int[] pendingBackgrounds = { 2130837688,
			2130837691, 2130837694,
			2130837697, 2130837700,
			2130837703 };

	private final int[] completedBackgrounds = { 2130837821,
			2130837822, 2130837823,
			2130837824, 2130837825,
			2130837826 };

	
	/**
	 * Quantity picked in the dialog, reset to 1 when the dialog is first built; handlePlayerRank
	 * adds it to the limit.
	 */
	int count=1;
	
	/**
	 * Per-unit amount read from config entry 3. The dialog shows itemCount*count, so 5 and 3 give
	 * 15.
	 */
	int itemCount=1;
	
	/**
	 * On an OK result, stores the rank as reserve, raises the limit, redraws the limit text, and
	 * only then saves GameContext so the save includes both changes.
	 */
	private boolean handlePlayerRank(PlayerRank playerRank) {
		
		boolean retval=false;
		
		dismissNetDialog();

		if((playerRank!=null)&&(ResultCode.OK==playerRank.getResult())){
		    GameContext.getInstance().getStatusBundle().setReserve(playerRank.getRank());

		    // With a limit of 40 and a count of 3, the new limit is 43.
		    int limit=	GameContext.getInstance().getStatusBundle().limit+count;
		    
		      GameContext.getInstance().getStatusBundle().setLimit(limit);  
		     this.refreshLimitText();
		     GameContext.getInstance().save();
		     
		     retval=true;
		     
		} else if (playerRank != null) {
			// Reached when the result is not OK; a null playerRank shows no code.
			this.showErrorCodeDialog(playerRank.getResult().getNumber());
		}
		
		return retval;
		
	}

	
	
	/**
	 * On an OK reply, copies it into the StatusBundle and redraws the level buttons from the new
	 * state. Other codes show their number, and a null reply shows nothing.
	 */
	private boolean handleReply(Reply reply) {
		
		boolean retval=false;
		
		dismissNetDialog();

		if(reply!=null&&(ResultCode.OK==reply.getCode())){
		     GameContext.getInstance().getStatusBundle().loadFrom(reply);

		     this.refreshLevelButtons();
		     
			 retval=true;
		} else if (reply != null) {
			this.showErrorCodeDialog(reply.getCode().getNumber());
		}
		
		return retval;
		
	}

	
	Dialog dialog;

	
	/**
	 * Builds the dialog only once, and later calls just show it again. The texts set here,
	 * including the remaining reserve, therefore keep the values from the first build.
	 */
	final void showSpeedupDialog(){
		
		if (dialog == null) {
			
			count=1;
			
			dialog = new Dialog(this, 2131296258);
			
			View dialogBody = getLayoutInflater().inflate(2130903053,
					null);
			
			((Button) dialogBody.findViewById(2131361793))
			.setOnClickListener(
					new TranscriptDialogDismissListener(this));
			
			TextView txtRemind = (TextView) dialogBody.findViewById(R.id.txt_remind);
			
			PairListTable pairListTable =ConfigTables.getInstance().getScheme4VigorRenew(false);
			StringPair entry=pairListTable.getEntry(3);
			// Without entry 3, itemCount keeps its previous value. A non-numeric second value
			// throws NumberFormatException from Integer.parseInt.
			if(entry!=null){
				itemCount=Integer.parseInt(entry.second);
			}
				
			entry=pairListTable.getEntry(2);
			String msg="";
			// Without entry 2, maxLimit stays 0 and the third figure in the reminder becomes the
			// negative reserve.
			int maxLimit=0;
			if(entry!=null){
				maxLimit=Integer.parseInt(entry.second);
			}
			
			// With limit 20, maxLimit 100 and reserve 30, the reminder shows 20, 100 and 70.
			msg=String.format(TranscriptActivity.this.getString(2131231638),
			      GameContext.getInstance().getStatusBundle().limit,
			      maxLimit,
			      maxLimit- GameContext.getInstance().getStatusBundle().reserve);
			
			txtRemind.setText(msg);

		
			final TextView txtMsg = (TextView) dialogBody.findViewById(R.id.txt_msg);
			// Because count was just reset to 1, the first text shows itemCount and 1, such as 5
			// and 1.
			txtMsg.setText(String.format(TranscriptActivity.this.getString(2131231639),itemCount*count,count)); 
                 
			
			final EditText txtCount = (EditText)dialogBody.findViewById(R.id.txt_count);
			
			txtCount.setText(Integer.toString(count));
			
			txtCount.setOnEditorActionListener( new TranscriptCountEditorListener(this, txtMsg
					));
			
			((Button) dialogBody.findViewById(R.id.btn_confirm))
					.setOnClickListener(
							new RenewVigorClickListener(this));

			((Button) dialogBody.findViewById(R.id.btn_decrease))
					.setOnClickListener(
							new DecreaseCountClickListener(this, txtMsg, txtCount ));

			((Button) dialogBody.findViewById(R.id.btn_increase))
				.setOnClickListener(
						new IncreaseCountClickListener(this, txtMsg, txtCount ));

			LinearLayout layout = (LinearLayout) dialogBody
					.findViewById(R.id.layer_reserve_role);
			if ( GameContext.getInstance().getStatusBundle().reserve<=0) {
				// gone the layout
				layout.setVisibility(View.GONE);
			}

			
			dialog.setOnDismissListener(new TranscriptSpeedupDismissListener(this));
			
			dialog.setContentView(dialogBody);
			
			dialog.show();
			
		} else {
			if (!dialog.isShowing()) {
				dialog.show();
			}
		}
		
	}

	
	
	/**
	 * Binds the six buttons to their views and one shared GateClickListener, tagging each with its
	 * level, then picks each background. It also wires the buy button and redraws the limit. It
	 * relies on StatusBundle being loaded, which handleReply does before calling it.
	 */
	public
	void refreshLevelButtons(){
		
		GateClickListener gateClickListener = new GateClickListener(this);
		
		UnitInfo unitInfo = GameContext.getInstance().getUnitInfo();
		
		StatusBundle statusBundle = GameContext.getInstance()
				.getStatusBundle();
		
		UnitTable UnitTable = ConfigTables.getInstance().getScenarioDesc(false);
       
		// 批量设置每个按钮的可用状态和ClickListener
		
		for (int i = 0; i < buttonIds.length; i++) {
			
			levelButtons[i] = (Button) findViewById(buttonIds[i]);
			levelButtons[i].setTag(Integer.valueOf(levels[i]));
			levelButtons[i].setOnClickListener(gateClickListener);

			// Levels below the player's level show completed and levels above show pending. For
			// the current level, the config recordId is compared with unitInfo.version: recordId 4
			// with version 3 shows pending, and 4 with version 4 shows completed. Without a config
			// entry, that button keeps its previous background.
			if (statusBundle.level > levels[i]) {
				levelButtons[i].setBackgroundResource(completedBackgrounds[i]);
			} else if (statusBundle.level == levels[i]) {
				
				ButtonClickListener unitLevelTable=UnitTable.getUnit(statusBundle.level);
				if(unitLevelTable!=null){
					if(unitLevelTable.recordId>unitInfo.version){
						levelButtons[i].setBackgroundResource(pendingBackgrounds[i]);

					}else{
						levelButtons[i].setBackgroundResource(completedBackgrounds[i]);

					}
				
				}
			} else {
				levelButtons[i].setBackgroundResource(pendingBackgrounds[i]);
			}
		}

		BuyPowerClickListener buyPowerClickListener = new BuyPowerClickListener(
				this);
		buyButton = (Button) findViewById(R.id.buy_power);
		buyButton.setOnClickListener(buyPowerClickListener);
		 
		refreshLimitText();
		
	}

	@Override
	public
	boolean handle(Message msg){
	
		switch (msg.what) {

		case 61441:
			// A nonzero arg2 for either request prompts through showHeartbeatConfirm; replies with
			// arg1 112 go to handleReply and those with 114 go to handlePlayerRank.
			if((msg.arg2!=0)&&((112 == msg.arg1)||
					(114 == msg.arg1))) {
					return showHeartbeatConfirm();
				   
			}
			break;
	
		
		case 61442:
			
			if (112 == msg.arg1) {

				return this.handleReply((Reply) msg.obj);
					
			} else if (114 == msg.arg1) {

				 return this.handlePlayerRank((PlayerRank) msg.obj);
					
			} 
			
			break;
	
	
			
	
		case 61446:
			if ((112 == msg.arg1)||(114 == msg.arg1)){
				return showWarningIfTop() ;
			}
			break;
		
		
		}
		
		return false;
			
	}
	
	
	/**
	 * Reads limit from the shared StatusBundle on every call, so calling it after any change shows
	 * the current value.
	 */
	public
	void refreshLimitText(){
		
		 ((TextView)this.findViewById(R.id.txt_vigour)).setText(this.getString(2131231622)+ GameContext.getInstance().getStatusBundle().limit);
    
	
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		
		// Redraws the limit on return from any launched screen, whatever the result code.
		this.refreshLimitText();
		
		switch (resultCode) {
		
		
		}
	
		
	}

	
	
	@Override
	public
	void onConfigurationChanged(Configuration newConfig) {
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
		
		setContentView(2130903179);

		((Button) findViewById(R.id.btn_close)).setOnClickListener(
				new TranscriptCloseListener(this));

		((Button) findViewById(R.id.btn_back)).setOnClickListener(
				new TranscriptHelpListener(this));
		
		// Registering before the request ensures the reply reaches handle, where handleReply
		// dismisses the waiting dialog.
		GameRequests.addListener(this);
		
		// 发送请求，更新所有关卡的级别
		GameRequests.sendGetScenarioInfo();
		this.showNetDialogIfHidden(this.getString(2131230976));

		
	}

	
	
	@Override
	public
	boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// In this class, removeListener is called only here, so back is the path that stops the
		// activity from receiving replies.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			 GameRequests.removeListener(this); 
			 
			 setResult(RESULT_CANCELED, null);
			
			 finish();
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	
}
