/*
 * Lists players' military scores. onCreate registers for network messages and requests the
 * ranking. handle sends the ranking reply to onScoreListResponse, which refills dataList and
 * refreshes the adapter, and also routes confirmation and reward replies. showDialog presents
 * player details through one PlayerInfoDialog that is reused for later selections.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ListView;

import com.evnomex.R;
import com.evnomex.gameview.PlayerInfoDialog;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.RankingPositions;
import com.evnomex.protocol.RankType;
import com.evnomex.protocol.RewardResponse;
import com.evnomex.protocol.TroopRecord;

import java.util.ArrayList;
import java.util.List;

public class SubPlyCbtScoreActivity extends GameBaseActivity implements MessageHandler
{
	private ListView listView;
	
	private CbtScoreAdapter adapter;
	
	TaskRecord selectedItem;
	
	/**
	 * Rows for the list; created in onCreate before the first request, so a reply always finds it
	 * ready.
	 */
	ArrayList dataList;
	
	PlayerInfoDialog dialog;
	
	protected void requestScores()
	{
		// Sends a ranking request with arguments 6 and 0 and shows a waiting dialog, which
		// onScoreListResponse dismisses.
		GameRequests.sendGetRankInfo(6, 0);
		showNetDialogIfHidden(getString(R.string.net_request_tip));
	}
	
	/**
	 * The first call creates the dialog and attaches its listeners; later calls only refill and
	 * reshow it, so the listeners are attached once per activity.
	 */
	protected void showDialog(TaskRecord item, boolean ownTroop)
	{
		if (dialog == null)
		{
			dialog = PlayerInfoDialog.showPlayerInfo(this, item, ownTroop);
			dialog.setSecondListener(new ChatStartResultListener(this));
			dialog.setThirdListener(new MailReplyResultListener(this));
			dialog.setActionListener(new FriendActionResultListener(this));
			dialog.setOnDismissListener(new CbtScoreDismissListener(this));
		}
		else
		{
			dialog.updateInfo(item, ownTroop); 
			dialog.showIfHidden();
		}
	}
	
	@Override
	public boolean handle(Message msg)
	{
		switch (msg.what)
		{
		//response
		case 61442:
		{
			// arg1 selects the handler: 14 goes to the score list, 54 to onConfirmResult, 55 to
			// onRewardResult; any other value falls through to return false.
			if (14 == msg.arg1)
			{
				return onScoreListResponse((RankingPositions) msg.obj, msg.arg2);
			}
			else if(54 == msg.arg1)
			{
				return onConfirmResult((ErrorResponse)msg.obj, msg.arg2);
			}
			else if(55 == msg.arg1)
			{
				return onRewardResult((RewardResponse) msg.obj, msg.arg2);
			}
		}
			break;

		//error
		case 61441:
		{
			// Error messages with arg2 0 are dropped without any dialog.
			if(msg.arg2==0){
				break;
			}
			if (14 == msg.arg1)
			{
				return showHeartbeatConfirm();
			}
		}
			break;
		//network warning
		case 61446:
			if(14 == msg.arg1)
			{
				return showWarningIfTop();
			}
			break;
		}
		return false;
	}
	
	/**
	 * Returns true for every input, so a reply of this kind counts as handled whether or not it
	 * succeeded.
	 */
	protected boolean onConfirmResult(ErrorResponse message, int code)
	{
		
		if(message != null && code == 0)
		{
			message.getHeader().getId();
		}

		return true;
	}
	
	/**
	 * On success, removes each listed id from the shared task list. The ids are cast to Long, so
	 * the list must hold Long values. Returns true in every case.
	 */
	protected boolean onRewardResult(RewardResponse message, int code)
	{
		
		if(message != null && code == 0)
		{
			List rids = message.getItemIdList();
			for(int i = 0; i < rids.size(); ++i)
			{
		 		long id = (Long)rids.get(i);
		 		GameContext.getInstance().getTaskList().removeById(id);
			}
		}
		
		return true;
	}
	
	protected boolean onScoreListResponse(RankingPositions result, int code)
	{
		boolean ret = false;
		dismissNetDialog();
		if (result != null && code == 0)
		{
			// A reply for any other ranking table returns false, leaving the list and dialogs
			// untouched.
			if (result.getPrestige() == RankType.PT_PLAYER_MILITARY_SCORES_TABLE)
			{
				dataList.clear();
				int size = result.getAchievementsCount();
				for (int i = 0; i < size; ++i)
				{
					TroopRecord item = result.getAchievements(i);
					dataList.add(item);
				}
				TroopRecord own = result.getStats();
				// The player's own entry is appended only when its count exceeds the number of
				// listed entries: with 20 entries, an own count of 35 adds it as a 21st row, while
				// 12 does not.
				if (own.getCount() > size)
					dataList.add(own);
				adapter.notifyDataSetChanged();
			
				ret = true;
			}
		}
		else
		{
			showErrorCodeDialog(code);
		}
		
		return ret;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// No result code leads to any action.
		switch (resultCode)
		{
		case RESULT_OK:
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(!AppConfig.started)
		{
			finish();
			return;
		}
		setContentView(R.layout.sub_ply_cbt_score);
		
		dataList = new ArrayList();
		selectedItem = new TaskRecord();
		
		listView = (ListView) findViewById(R.id.score_list);
		listView.setOnItemClickListener(new CbtScoreItemClickListener(this));
		
		adapter = new CbtScoreAdapter(this, getLayoutInflater());
		listView.setAdapter(adapter);
		
		GameRequests.addListener(this);
		requestScores();
	}
	
	@Override
	protected void onDestroy()
	{
		// Unregisters after the superclass teardown; the back key also unregisters earlier.
		super.onDestroy();
		GameRequests.removeListener(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back records RESULT_CANCELED and unregisters, then lets the superclass handle the key.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(this);
		}
		return super.onKeyDown(keyCode, event);
	}
}
