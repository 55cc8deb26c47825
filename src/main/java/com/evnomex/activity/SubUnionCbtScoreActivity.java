/*
 * Shows a ranking list of BattleRecord rows, fetched once at start through GameRequests and
 * delivered back through handle. handleScoreResponse accepts only replies of the alliance military
 * score table type, refills dataList and tells the adapter to redraw. Registration with
 * GameRequests lasts from onCreate until back or destroy.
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
import com.evnomex.protocol.BattleRecord;
import com.evnomex.protocol.RankingPositions;
import com.evnomex.protocol.RankType;

import java.util.ArrayList;

public class SubUnionCbtScoreActivity extends BaseActivity implements MessageHandler {

	private UnionCbtScoreAdapter adapter;
	private ListView listView;
	ArrayList<BattleRecord> dataList;


	/**
	 * Starts the fetch and shows the waiting dialog, which handleScoreResponse dismisses when a
	 * reply with arg1 14 arrives.
	 */
	protected void requestScore() {
		
		GameRequests.sendGetRankInfo(7, 0);
		showNetDialogIfHidden(getString(2131230957));
		
	}



	/**
	 * Only arg1 14 is acted on. Each case returns its handler's result, and anything else returns
	 * false.
	 */
	@Override
	public
	boolean handle(Message msg) {
		
		switch (msg.what) {
			case 61441:
				if((msg.arg2!=0)&&(14 == msg.arg1)){
						return showHeartbeatConfirm();
				}
				break;
			case 61442:
				if (14 == msg.arg1) {
					RankingPositions profile = (RankingPositions) msg.obj;
					return handleScoreResponse(profile, msg.arg2);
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


	/**
	 * Returns true only for a successful reply of the expected table type. A reply of another type
	 * leaves dataList as it was.
	 */
	protected boolean handleScoreResponse(RankingPositions profile, int retcode) {

		boolean processed = false;

		dismissNetDialog();

		if( (profile != null)&&(retcode == 0)){
			if (profile.getPrestige() == RankType.PT_ALLIANCE_MILITARY_SCORES_TABLE) {

				dataList.clear();
				
				int count = profile.getItemsCount();
				for (int i = 0; i < count; i++) {
					BattleRecord stat = profile.getItems(i);
					dataList.add(stat);
				}

				
				// the own entry is appended when it ranks beyond the listed records
				BattleRecord stat = profile.getInventory();
				// With 20 listed items, an own count of 31 gives 21 rows and an own count of 20
				// gives 20.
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

		// An activity started before the app is ready closes at once and sends nothing.
		if(! AppConfig.started){
			finish();
			return;
		}
		
		setContentView(2130903176);

		dataList = new ArrayList<BattleRecord>();

		listView = (ListView) findViewById(R.id.dynamic_listview);
		listView.setOnItemClickListener( new UnionCbtItemClickListener(this));
		
		adapter = new UnionCbtScoreAdapter(this, getLayoutInflater());
		listView.setAdapter(adapter);

		GameRequests.addListener(this);
		
		this.requestScore();
		
		
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		GameRequests.removeListener(this);
	}


	@Override
	public
	boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if(keyCode == KeyEvent.KEYCODE_BACK){
			setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(this);
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	
	
	
}
