/*
 * Shows the pending requests held in GameContext's shared entry list as inflated rows and runs the
 * network exchange that fills and trims that list. onCreate registers the activity with
 * GameRequests, sends sendGetFans and shows a waiting dialog. handle passes message 61442 replies
 * with arg1 57 to onListResponse, which loads the list and adds rows, and those with arg1 58 to
 * onRemoveResponse, which deletes ids and rebuilds every row. Each row and the detail dialog carry
 * the row's position in the entry list as a view id and button tag. friendsChanged picks the
 * result returned on back, and onDestroy empties the shared list.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.RecordRow;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.TroopLocation;
import com.evnomex.protocol.UnitListResponse;

import java.util.List;
import com.evnomex.R;

public class RequestFriendsActivity extends BaseActivity implements MessageHandler {
	/**
	 * Built once by showFriendDialog and kept; while it is non-null a later showFriendDialog call
	 * only re-shows it without rebinding, so dismissDialog must run before another friend's
	 * details can appear.
	 */
	Dialog friendDialog;
	//dialog 邀请列表
	GameContext gameData = GameContext.getInstance();
	
	private LinearLayout friendsContainer = null;//好友申请条目的容器

	/**
	 * Set only when onRemoveResponse deletes at least one id from the item-id list; read on back
	 * to choose RESULT_OK or RESULT_CANCELED.
	 */
	boolean friendsChanged = false;
	private List pendingList = null;
	private int requestType = 1;

	public RequestFriendsActivity() {

	}
	
	/**
	 * Plain decimal text, e.g. 12 becomes "12"; used for every numeric field in rows and the
	 * dialog.
	 */
	public String toDisplayString(int value) {
		return Integer.toString(value);
	}

	//绑定按钮
	public void bindButtons()
	{
		// Both batch buttons get a listener holding this activity, so they can reach its list and
		// dialogs.
		Button acceptAll = (Button)this.findViewById(R.id.acceptbtnall);
		acceptAll.setOnClickListener(new RequestFriendsBatchListener(this));
		Button acceptGet = (Button)findViewById(R.id.acceptallbtn);
		acceptGet.setOnClickListener(new RequestFriendsAcceptAllListener(this));
	}
	
	/**
	 * The same index is stored as the row's view id and as the tag of both its buttons;
	 * rebuildList passes the entry's position, so the index stays valid only until the list
	 * changes.
	 */
	protected void addFriendRow(TaskRecord friend, int viewid){
		LayoutInflater li = this.getLayoutInflater();
		View view = li.inflate(R.layout.requestfriendview, null);
		view.setId(viewid);
		TextView nview = (TextView)view.findViewById(R.id.name);
		nview.setText(friend.name);
		nview = (TextView)view.findViewById(R.id.family);
		nview.setText(toDisplayString(friend.attack));
		Button acceptbtn = (Button)view.findViewById(R.id.acceptbtn);
		acceptbtn.setOnClickListener(new RequestFriendsAcceptListener(this));
		acceptbtn.setTag(Integer.valueOf(viewid));
		Button rejectbtn = (Button)view.findViewById(R.id.rejectbtn);
		rejectbtn.setOnClickListener(new RequestFriendsRejectListener(this));
		rejectbtn.setTag(Integer.valueOf(viewid));
		view.setOnClickListener(new RequestFriendsItemClickListener(this));
		// Rows are appended, so callers must clear the container first if old rows should go.
		this.friendsContainer.addView(view);
	}

	@Override
	public boolean handle(Message msg) {
		// Returns true only when the message matched one of the cases below; 61441 with non-zero
		// arg2 asks for heartbeat confirmation, and 61446 shows a warning, both only for arg1 57
		// or 58.
		boolean ok = false;
		int msgid = msg.what;
		switch (msgid) {
		case 61441:
			if (0 != msg.arg2 && ( 57 == msg.arg1 || 58 == msg.arg1)) {
				ok = showHeartbeatConfirm();
			}
			break;

		case 61442:
			if (57 == msg.arg1) {
				UnitListResponse res = (UnitListResponse)msg.obj;
				onListResponse(res);
				ok = true;
			} else if (58 == msg.arg1) {
				TroopLocation msrvResponse = (TroopLocation)msg.obj;
				onRemoveResponse(msrvResponse);
				ok = true;
			}
			break;
			
		case 61446:
			if (57 == msg.arg1 || 58 == msg.arg1)
				ok = showWarningIfTop();
			break;
		}

		return ok;
	}

	/**
	 * The net dialog is dismissed on every outcome. On OK the entry list is replaced and rows are
	 * added without clearing the container; a non-OK status shows its number in an error dialog,
	 * and a null reply shows the warning.
	 */
	public boolean onListResponse(UnitListResponse response) {
		boolean ok = false;
		dismissNetDialog();
		if (null != response && ResultCode.OK == response.getStatus()) {
			List items = response.getUnitList();//列表
			GameContext ctx = gameData;
			ctx.getEntryList().loadFrom(items);//更新列表
			rebuildList();
			ok = true;
		}else if (null != response) {
			showErrorCodeDialog(response.getStatus().getNumber());
		}else {
			showWarningIfTop();
		}
		return ok;
	}

	/**
	 * Ids from both reply lists are removed, but only the item-id list counts toward
	 * friendsChanged: extra ids [5] with no item ids gives count 0 and no flag, while item ids [7,
	 * 8] gives count 2 and sets it.
	 */
	public boolean onRemoveResponse(TroopLocation response) {
		boolean ok = false;
		dismissNetDialog();
		if (null != response && ResultCode.OK == response.getStatus()) {
			int i;
			List items = response.getExtraIdsList();
			List subitems = response.getItemIdsList();
			int count = 0;
			for (i = 0; i < items.size(); ++i) {
				Long item = (Long)items.get(i);
				gameData.getEntryList().removeById(item.longValue());
			}
			for (i = 0; i < subitems.size(); ++i) {
				Long item = (Long)subitems.get(i);
				gameData.getEntryList().removeById(item.longValue());
				++count;
			}
			if (0 < count) friendsChanged = true;
			// Removals shift positions, so every row is cleared and rebuilt to keep view ids and
			// tags equal to the new indexes.
			refresh();
			ok = true;
		}else if (null != response) {
			showErrorCodeDialog(response.getStatus().getNumber());
		}else {
			showWarningIfTop();
		}
		return ok;
	}

	protected void clearRows () {
		// friendsContainer stays null until onCreate finds it.
		if (null != friendsContainer) friendsContainer.removeAllViews();
	}


	
	/**
	 * 显示好友申请详情对话框
	 * **/
	public void showFriendDialog(TaskRecord targetfriend, int viewid){
		if(friendDialog == null){
			friendDialog = new Dialog(this, 2131296258);
			LayoutInflater li = this.getLayoutInflater();
			View view = li.inflate(R.layout.acceptdialog, null);
			
			Button acceptbtn = (Button)view.findViewById(R.id.acceptdialogbtn);
			acceptbtn.setOnClickListener(new RequestFriendsExecuteListener(this));
			//头像
			ImageView friendimg = (ImageView)view.findViewById(R.id.friendimg);
			// The image background is chosen from the friend's cost value.
			setLevelBackground(friendimg, targetfriend.cost);
			TextView textinfo = (TextView)view.findViewById(R.id.name);
			textinfo.setText(targetfriend.name);
			textinfo = (TextView)view.findViewById(R.id.family);
			textinfo.setText(toDisplayString(targetfriend.attack));
			textinfo = (TextView)view.findViewById(R.id.acceptinfo);
			// INVISIBLE hides the text but keeps its space in the layout.
			if(!targetfriend.visible)
				textinfo.setVisibility(View.INVISIBLE);
			//等级
			textinfo = (TextView)view.findViewById(R.id.levelinfo);
			// Looks up the level name by the friend's attack value; with no record the layout's
			// default text stays.
			RecordRow rec = ConfigTables.getInstance().getPlayerLevelVsTownNum(false).getRecord(targetfriend.attack);
			if(rec != null)
				textinfo.setText(rec.name);
			textinfo = (TextView)view.findViewById(R.id.alliance);
			textinfo.setText(targetfriend.model);
			//城堡
			textinfo = (TextView)view.findViewById(R.id.city);
			textinfo.setText(toDisplayString(targetfriend.defense));
			textinfo = (TextView)view.findViewById(R.id.gold);
			textinfo.setText(toDisplayString(targetfriend.speed));
			textinfo = (TextView)view.findViewById(R.id.sliver);
			textinfo.setText(toDisplayString(targetfriend.range));
			
			//确定
			Button acceptfriendbtn = (Button)view.findViewById(R.id.acceptfriendbtn);
			acceptfriendbtn.setOnClickListener(new RequestFriendsDialogAcceptListener(this));
			acceptfriendbtn.setTag(Integer.valueOf(viewid));
			//删除
			Button rejectfriendbtn = (Button)view.findViewById(R.id.rejectfriendbtn);
			rejectfriendbtn.setOnClickListener(new RequestFriendsDialogRejectListener(this));
			rejectfriendbtn.setTag(Integer.valueOf(viewid));
			
			// A touch outside cancels the dialog, which also fires the dismiss listener set next.
			friendDialog.setCanceledOnTouchOutside(true);
			RequestFriendsDialogDismissListener dismisslistener = new RequestFriendsDialogDismissListener(this);
			friendDialog.setOnDismissListener(dismisslistener);
			friendDialog.setContentView(view);
			friendDialog.show();
		}else{
			if(!friendDialog.isShowing())
				friendDialog.show();
		}
	}
	
	
	/**
	 * 显示好友列表
	 * **/
	protected void refresh(){
		// Clearing first keeps rows from piling up on top of earlier ones.
		clearRows();
		rebuildList();
		return;
	}

	protected void rebuildList(){
		GameContext ctx = gameData;
		int i;
		List requests = ctx.getEntryList().entries;
		for (i = 0; i < requests.size(); ++i) {
			addFriendRow((TaskRecord)requests.get(i), i);
		}
	}
	
	/**
	 * Nulling the field makes the next showFriendDialog build a new dialog for whichever friend it
	 * is given.
	 */
	public void dismissDialog(){
		if(null != friendDialog){
			friendDialog.dismiss();
			friendDialog = null;
		}
	}
	

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without a started app the screen closes before any layout or network work.
		if (!AppConfig.started) {
			finish();
			return;
		}

		// set the content view
		setContentView(R.layout.requestfriends);
		
		{
			//help
			Button button = (Button)findViewById(2131361977);
			button.setOnClickListener(new RequestFriendsHelpListener(this));
			//close
			button = (Button)findViewById(2131361929);
			button.setOnClickListener(new RequestFriendsCloseListener(this));
		}
		
		friendsContainer = (LinearLayout)findViewById(R.id.RequestFriendsView);
		
		//bind
		bindButtons();
		
		// listen
		GameRequests.addListener(this);

		//connect
		GameRequests.sendGetFans();
		//提示进度条		
		String waiting = this.getString(R.string.info_waitingrequest);
		// The waiting dialog stays up until a response handler calls dismissNetDialog.
		showNetDialogIfHidden(waiting);
	}

	protected void onDestroy() {
		super.onDestroy();
		// Empties the shared list so another screen does not see stale requests.
		gameData.getEntryList().clear();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// Back stops reply delivery, sets the result from friendsChanged and finishes, yet
			// still passes the key on to super.
			GameRequests.removeListener(this);
			if(friendsChanged){
				this.setResult(Activity.RESULT_OK, null);
			}else{
				this.setResult(Activity.RESULT_CANCELED, null);
			}
			finish();
		}		
		return super.onKeyDown(keyCode, event);
	}
}
