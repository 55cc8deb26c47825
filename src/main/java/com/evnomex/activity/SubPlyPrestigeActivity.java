/*
 * Lists the player prestige ranking. onCreate registers for network messages and requests the
 * ranking. handle sends the ranking reply to onPrestigeResponse, which rebuilds dataList and
 * refreshes the adapter, and also routes confirmation and reward replies. showDialog displays a
 * player's details through one PlayerInfoDialog that is created once and reused.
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
import com.evnomex.protocol.PlayerProgress;
import com.evnomex.protocol.RankType;
import com.evnomex.protocol.RewardResponse;

import java.util.ArrayList;
import java.util.List;

public class SubPlyPrestigeActivity extends GameBaseActivity implements MessageHandler
{
	private ListView listView;
	
	private PrestigeAdapter adapter;
	
	PlayerInfoDialog dialog;
	
	TaskRecord selectedItem;
	
	/**
	 * Rows for the list; created before the request in onCreate so a reply can clear and refill
	 * it.
	 */
	ArrayList<PlayerProgress> dataList;
	
	protected void requestPrestige()
	{
		// Sends a ranking request with arguments 0 and 0 and shows a waiting dialog, which
		// onPrestigeResponse dismisses.
		GameRequests.sendGetRankInfo(0, 0);
		showNetDialogIfHidden(getString(R.string.net_request_tip));
	}
	
	/**
	 * Only the first call builds the dialog and attaches its listeners; later calls update and
	 * reshow the same instance.
	 */
	protected void showDialog(TaskRecord item, boolean ownTroop)
	{
		if (dialog == null)
		{
			dialog = PlayerInfoDialog.showPlayerInfo(this, item, ownTroop);
			dialog.setSecondListener(new ChatStartResultListener(this));
			dialog.setThirdListener(new MailReplyResultListener(this));
			dialog.setActionListener(new FriendActionResultListener(this));
			dialog.setOnDismissListener(new PrestigeDismissListener(this));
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
			// arg1 14 goes to the prestige list, 54 to onConfirmResult and 55 to onRewardResult;
			// other values end in return false.
			if (14 == msg.arg1)
			{
				return onPrestigeResponse((RankingPositions) msg.obj, msg.arg2);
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
			// Error messages with arg2 0 are dropped without a dialog.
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
	 * Returns true for every input, so this reply kind is always reported as handled.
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
	 * On success, each returned id, cast to Long, is removed from the shared task list; the method
	 * returns true either way.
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
	
	protected boolean onPrestigeResponse(RankingPositions result, int code)
	{
		boolean ret = false;
		dismissNetDialog();
		if (result != null && code == 0)
		{ 
			// A reply for another ranking table returns false and leaves the list unchanged.
			if (result.getPrestige() == RankType.PT_PLAYER_PRESTIGE)
			{
				dataList.clear();
				int size = result.getBadgesCount();
				for (int i = 0; i < size; ++i)
				{
					PlayerProgress item = result.getBadges(i);
					dataList.add(item);
				}
				PlayerProgress own = result.getSummary();
				// The own summary row is appended only when its count is larger than the number of
				// listed badges: with 50 listed, a count of 73 appends it, while 8 does not.
				if (own.getCount() > size)
					dataList.add(own);
				adapter.notifyDataSetChanged();
			
				ret = true;
			}
		}
		else
		{
			// A null result or a nonzero code shows the error-code dialog.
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
		setContentView(R.layout.sub_ply_prestige);
		
		dataList = new ArrayList();
		selectedItem = new TaskRecord();
		
		listView = (ListView) findViewById(R.id.score_list);
		listView.setOnItemClickListener(new PrestigeItemClickListener(this));
		
		adapter = new PrestigeAdapter(this, getLayoutInflater());
		listView.setAdapter(adapter);
		
		GameRequests.addListener(this);
		requestPrestige();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		GameRequests.removeListener(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back sets RESULT_CANCELED and unregisters, then passes the key on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(this);
		}
		return super.onKeyDown(keyCode, event);
	}
}
