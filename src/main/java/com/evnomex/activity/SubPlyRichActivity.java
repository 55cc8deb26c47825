/*
 * Shows a ranking list of TeamStatus rows and lets the user open a player dialog from it. onCreate
 * builds the list and adapter, registers with GameRequests and sends the rank request. handle then
 * routes each incoming message by msg.what and msg.arg1 to the response methods.
 * handleRankResponse refills dataList and asks the adapter to redraw. The activity stays
 * registered from onCreate until back is pressed or it is destroyed.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ListView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.TaskRecord;
import com.evnomex.gameview.PlayerInfoDialog;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.RankingPositions;
import com.evnomex.protocol.RankType;
import com.evnomex.protocol.RewardResponse;
import com.evnomex.protocol.TeamStatus;

import java.util.ArrayList;
import java.util.List;

public class SubPlyRichActivity extends BaseActivity implements MessageHandler {

	private RichAdapter adapter;
	private ListView listView;
	ArrayList<TeamStatus> dataList;
	TaskRecord selectedItem;
	PlayerInfoDialog playerInfoDialog;


	/**
	 * Starts the fetch and shows the waiting dialog; handleRankResponse dismisses that dialog when
	 * a reply with arg1 14 arrives.
	 */
	protected void requestRank() {
		
		GameRequests.sendGetRankInfo(5, 0);
		showNetDialogIfHidden(getString(2131230957));
		
	}




	/**
	 * Builds the dialog and attaches its four listeners only on the first call. Later calls refill
	 * the same dialog with the new record and show it again if hidden, so the listeners are never
	 * attached twice.
	 */
	protected void showPlayerMenu(TaskRecord record, boolean isfirst) {
		if(playerInfoDialog==null){
			playerInfoDialog = PlayerInfoDialog.showPlayerInfo(this, record, isfirst);
			playerInfoDialog.setSecondListener(new ChatStartResultListener(this));
			
			playerInfoDialog.setThirdListener(new MailReplyResultListener(this) );
			playerInfoDialog.setActionListener(new FriendActionResultListener(this));
			playerInfoDialog.setOnDismissListener(new RichDialogDismissListener(this));
		
		}else{
			playerInfoDialog.updateInfo(record, isfirst);
			playerInfoDialog.showIfHidden();
		}

	}


	/**
	 * Returns the chosen handler's result. Any message whose what/arg1 pair matches none of the
	 * cases below returns false.
	 */
	@Override
	public
	boolean handle(Message msg) {
	
		
		switch (msg.what) {

		case 61441:
			// An arg2 of 0 is ignored here; only a nonzero arg2 with arg1 14 prompts through
			// showHeartbeatConfirm.
			if((msg.arg2!=0)&&(14 == msg.arg1)){
					return showHeartbeatConfirm();
			}
			break;
		case 61442:
			if (14 == msg.arg1) {
				RankingPositions profile = (RankingPositions) msg.obj;
				return handleRankResponse(profile, msg.arg2);
			}else if( 54 == msg.arg1 ){
				return handleErrorResponse((ErrorResponse)msg.obj, msg.arg2);
			}else if( 55 == msg.arg1 ){
				return handleReward((RewardResponse)msg.obj, msg.arg2);
			}
			break;
		case 61446:
			if (14 == msg.arg1) {
				return showWarningIfTop();
			}
			break;
		}
		return false;
	}


	/*
	 * handle error response
	 */
	protected boolean handleErrorResponse(ErrorResponse errorResponse, int retcode) {
		// Whatever the content or code, the method returns true, so the error reply always counts
		// as handled.
		if( errorResponse != null && retcode == 0 )
		{
			errorResponse.getHeader().getCmd();
		}
		return true;
	}


	/*
	 * handle reward 
	 */
	protected boolean handleReward(RewardResponse response, int retcode) {
		// Only a non-null reply with retcode 0 changes state; a failed reply is still reported as
		// handled.
		if( response != null && retcode == 0 )
		{
			List<Long> idList = response.getItemIdList();
			// The reply to dissolving a friendship (55) lists the friend ids let go; each one leaves
			// the friend list, as the other ranking screens handle the same reply.
			for( int i = 0 ; i < idList.size() ; i++)
			{
				// Each id is unboxed and removed from the task list held by GameContext; for ids
				// [7, 9], both entries are removed.
				long itemID = (Long)idList.get(i);
					GameContext.getInstance().getTaskList().removeById(itemID);
			}
		}
		return true;
	}


	
	/**
	 * The waiting dialog is dismissed first, even on failure. A null profile or a nonzero code
	 * shows the error dialog. A successful reply of another ranking type is ignored and returns
	 * false.
	 */
	protected boolean handleRankResponse(RankingPositions profile, int retcode) {

		boolean processed = false;

		dismissNetDialog();

		if( (profile != null)&&(retcode == 0)){
			if (profile.getPrestige() == RankType.PT_SUPER_RICH) {

				// Clearing first makes a repeated reply replace the shown ranking instead of
				// appending to it.
				dataList.clear();
				
				int count = profile.getRecordsCount();
				for (int i = 0; i < count; i++) {
					TeamStatus stat = profile.getRecords(i);
					dataList.add(stat);
				}

				
				// the own entry is appended when it ranks beyond the listed records
				TeamStatus stat = profile.getQuests();
				// With 10 listed records, an own value of 25 adds an eleventh row, while a value
				// of 10 or less adds nothing.
				if (stat.getCount() > count) {
					dataList.add(stat);
				}
				
				adapter.notifyDataSetChanged();

				
				processed = true;

			}
		}else{
			showErrorCodeDialog(retcode);
		}
		
		return processed;

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		
		switch (resultCode) {
		}
	
		
	}

	@Override
	public
	void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		// When AppConfig.started is false, the activity closes before any layout, listener
		// registration or request.
		if(! AppConfig.started){
			finish();
			return;
		}
		
		setContentView(2130903174);

		dataList = new ArrayList<TeamStatus>();
		
		selectedItem=new TaskRecord();

		listView = (ListView) findViewById(R.id.dynamic_listview);
		listView.setOnItemClickListener( new RichItemClickListener(this));
		
		adapter = new RichAdapter(this, getLayoutInflater());
		listView.setAdapter(adapter);

		// Registering before requestRank means the handler is already listening when the reply
		// comes back.
		GameRequests.addListener(this);
		
		this.requestRank();
		
		
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		GameRequests.removeListener(this);
	}


	@Override
	public
	boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back sets a cancelled result and stops listening before the default key handling runs.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(this);
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	
	
	
	
}
