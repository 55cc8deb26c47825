/*
 * Lists the equipment strengthening ranking. onCreate registers for network messages and sends the
 * ranking request. handle passes the reply to onEquipListResponse, which rebuilds dataList and
 * notifies the adapter.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ListView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.RankingPositions;
import com.evnomex.protocol.PlayerRecord;
import com.evnomex.protocol.RankType;

import java.util.ArrayList;

public class SubPlyEquiqActivity extends GameBaseActivity implements MessageHandler
{
	private ListView listView;
	
	private EquipListAdapter adapter;
	
	ArrayList dataList;
	
	protected void requestEquipList()
	{
		// Request arguments are 4 and 0; the waiting dialog shown here is dismissed in
		// onEquipListResponse.
		GameRequests.sendGetRankInfo(4, 0);
		showNetDialogIfHidden(getString(R.string.net_request_tip));
	}
	
	@Override
	public boolean handle(Message msg)
	{
		switch (msg.what)
		{
		//response
		case 61442:
		{
			if (14 == msg.arg1)
			{
				return onEquipListResponse((RankingPositions) msg.obj, msg.arg2);
			}
		}
			break;

		//error
		case 61441:
		{
			// Error messages with arg2 0 are ignored.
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
	
	protected boolean onEquipListResponse(RankingPositions result, int code)
	{
		boolean ret = false;
		dismissNetDialog();
		if (result != null && code == 0)
		{
			
			// Only a reply for the equipment strengthening table is accepted; others return false
			// and leave the list unchanged.
			if (result.getPrestige() == RankType.PT_EQUIP_STRENGTHEN_SHOW)
			{
				dataList.clear();
				int size = result.getSkillsCount();
				for (int i = 0; i < size; ++i)
				{
					PlayerRecord item = result.getSkills(i);
					dataList.add(item);
				}
				PlayerRecord own = result.getSettings();
				// The own entry from getSettings is added only when its count exceeds the number
				// of listed entries: with 10 entries, a count of 11 adds it.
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
		setContentView(R.layout.sub_ply_equip_strengthen);
		
		dataList = new ArrayList();
		
		listView = (ListView) findViewById(R.id.score_list);
		listView.setOnItemClickListener(new EquipItemClickListener(this));
		
		adapter = new EquipListAdapter(this, getLayoutInflater());
		listView.setAdapter(adapter);
		
		GameRequests.addListener(this);
		requestEquipList();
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
		// Back marks the result cancelled and unregisters before the superclass handles the key;
		// onDestroy unregisters as well.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(this);
		}
		return super.onKeyDown(keyCode, event);
	}
}
