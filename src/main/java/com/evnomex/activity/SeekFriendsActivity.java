/*
 * Lists other players returned by a seek request and lets the user open one player's details.
 * onCreate registers with GameRequests, calls sendBlindSeek(20) and shows a network dialog; the
 * reply with arg1 56 is loaded into the shared simple entry list and refreshList rebuilds one row
 * per entry. Rows and their add buttons carry the entry's position as view id, the detail dialog's
 * add, chat and mail buttons carry it as tag, and a successful reply with arg1 54 closes that
 * dialog.
 */
package com.evnomex.activity;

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

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.RecordRow;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.UnitListResponse;

import java.util.List;

public class SeekFriendsActivity extends BaseActivity implements MessageHandler {

	/**
	 * Player detail dialog; stays non-null from its first build until dismissFriendDialog clears
	 * it.
	 */
	Dialog dialog;

	GameContext gameContext = GameContext.getInstance();
	private LinearLayout listLayout = null;
	private List friendList = null;
	private int pageIndex = 1;

	/**
	 * Whether the id is already in the task list held by GameContext.
	 */
	boolean contains(long id) {
		return this.gameContext.getTaskList().containsId(id);
	}

	public String formatNumber(int number) {
		return Integer.toString(number);
	}

	public void setupViews() {
		Button seekPointsBtn = (Button) findViewById(R.id.SeekFriends_SeekPointsBtn);
		seekPointsBtn.setOnClickListener(new SeekPointsListener(this));
	}

	/**
	 * Inflates one row for pf; the online label is hidden when pf.visible is false, and the number
	 * shown is pf.attack. The row and its add button both get index as id and share one
	 * SeekDialogCreateListener, so either click reaches it.
	 */
	protected void addFriendRow(TaskRecord pf, int index) {
		LayoutInflater mInflater = getLayoutInflater();
		View layoutList = mInflater.inflate(2130903071, null);
		layoutList.setId(index);
		TextView playerName = (TextView) layoutList
				.findViewById(2131361933);
		playerName.setText(pf.name);
		TextView playerOnline = (TextView) layoutList
				.findViewById(R.id.item_list_PlayerOnline);
		if (!pf.visible)
			playerOnline.setVisibility(View.INVISIBLE);
		TextView playerExp = (TextView) layoutList
				.findViewById(2131361937);
		playerExp.setText(formatNumber(pf.attack));
		Button addBtn = (Button) layoutList
				.findViewById(R.id.item_list_PlayerAddBtn);
		addBtn.setId(index);
		SeekDialogCreateListener listener = new SeekDialogCreateListener(this);
		addBtn.setOnClickListener(listener);
		layoutList.setOnClickListener(listener);
		this.listLayout.addView(layoutList);
	}

	@Override
	public boolean handle(Message message) {
		// arg1 56 marks the list reply and 54 the action reply; 61441 needs a non-zero arg2 before
		// the heartbeat confirm, and 61446 calls showWarningIfTop for either. Anything else
		// returns false.
		switch (message.what) {
		case 61441:
			if (message.arg2 != 0) {
				int sub = message.arg1;
				if (56 == sub || 54 == sub) {
					return showHeartbeatConfirm();
				}
			}
			break;
			
		case 61442:
			if (56 == message.arg1) {
				UnitListResponse resp = (UnitListResponse) message.obj;
				return handleListResult(resp);
			} else if (54 == message.arg1) {
				ErrorResponse resp = (ErrorResponse) message.obj;
				return handleResult(resp);
			}
			break;
		
		case 61446:
			if ((56 == message.arg1)
					|| (54 == message.arg1)) {
				return showWarningIfTop();
			}
			break;
		}
		
		return false;
	}

	/**
	 * Dismisses the network dialog; a null reply returns false with no error dialog, a non-OK code
	 * shows its number, and OK closes the player dialog.
	 */
	public boolean handleResult(ErrorResponse resp) {
		boolean finished = false;
		dismissNetDialog();
		if (resp == null || ResultCode.OK != resp.getErrCode()) {
			if (resp != null) {
				showErrorCodeDialog(resp.getErrCode().getNumber());
			}
		} else {
			finished = true;
			this.dismissFriendDialog();
		}
		return finished;
	}

	/**
	 * On OK, replaces the simple entry list from the reply's unit list and redraws, so row indexes
	 * match positions in that list.
	 */
	public boolean handleListResult(UnitListResponse resp) {
		boolean finished = false;
		dismissNetDialog();
		if (resp == null || ResultCode.OK != resp.getStatus()) {
			if (resp != null) {
				showErrorCodeDialog(resp.getStatus().getNumber());
			}
		} else {
			finished = true;
			List lst = resp.getUnitList();
			this.gameContext.getSimpleEntryList().loadFrom(lst);
			this.refreshList();
		}
		return finished;
	}

	protected void refreshList() {
		// Clearing first stops rows from an earlier reply from staying on screen.
		this.listLayout.removeAllViews();
		List lst = this.gameContext.getSimpleEntryList().entries;
		for (int i = 0; i < lst.size(); i++) {
			TaskRecord pf = (TaskRecord) lst.get(i);
			this.addFriendRow(pf, i);
		}

	}

	// ===================================================================
	public void showFriendDialog(TaskRecord pf, int index) {
		// Built once; later calls only reshow the existing dialog without binding it to the new
		// pf. dismissFriendDialog nulls the field, so the next call after it builds the dialog
		// again for the chosen player.
		if (dialog == null) {
			// construct the dialog
			dialog = new Dialog(this, 2131296258);
			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(2130903247, null);
			Button refresh = (Button) layout.findViewById(R.id.friend_refresh);
			refresh.setOnClickListener(new SeekRefreshListener(this));

			ImageView avatar = (ImageView) layout
					.findViewById(R.id.Player_Avatar);
			// The avatar background follows pf.cost.
			setLevelBackground(avatar, pf.cost);

			TextView playerName1 = (TextView) layout
					.findViewById(2131361933);
			playerName1.setText(pf.name);

			TextView lv = (TextView) layout.findViewById(2131361937);
			lv.setText(formatNumber(pf.attack));

			Button construction = (Button) layout
					.findViewById(R.id.Player_FriendBuild);
			construction.setVisibility(View.GONE);
			Button attack = (Button) layout.findViewById(R.id.Player_FriendATK);
			attack.setVisibility(View.GONE);

			TextView online = (TextView) layout
					.findViewById(R.id.Player_ItemOnline);
			if (!pf.visible)
				online.setVisibility(View.INVISIBLE);
			else {
				online.setVisibility(View.VISIBLE);
			}
			TextView townName = (TextView) layout
					.findViewById(R.id.Player_TownName);
			RecordRow townConfig = ConfigTables.getInstance()
					.getPlayerLevelVsTownNum(false).getRecord(pf.attack);
			if (townConfig != null) {
				townName.setText(townConfig.name);
			}
			TextView order = (TextView) layout
					.findViewById(R.id.Player_TownOrder);
			order.setText(pf.model);

			TextView troop = (TextView) layout
					.findViewById(R.id.Player_TroopAmount);
			troop.setText(formatNumber(pf.defense));

			TextView attackOrd = (TextView) layout
					.findViewById(R.id.Player_AttackOrder);
			attackOrd.setText(formatNumber(pf.speed));

			TextView loot = (TextView) layout
					.findViewById(R.id.Player_LootOrder);
			loot.setText(formatNumber(pf.range));

			Button addbtn = (Button) layout.findViewById(R.id.Player_AddBtn);
			addbtn.setOnClickListener(new SeekAddFriendListener(this));
			// The tag is the entry's position, set the same way on all three action buttons.
			addbtn.setTag(index);

			Button chatbtn = (Button) layout.findViewById(R.id.Player_ChatBtn);
			chatbtn.setOnClickListener(new SeekChatListener(this));
			chatbtn.setTag(index);

			Button mailbtn = (Button) layout.findViewById(R.id.Player_MailBtn);
			mailbtn.setOnClickListener(new SeekMailListener(this));
			mailbtn.setTag(index);

			dialog.setCanceledOnTouchOutside(true);
			SeekDialogDismissListener dismissListener = new SeekDialogDismissListener(
					this);
			dialog.setOnDismissListener(dismissListener);

			// construct the dialog
			dialog.setContentView(layout);
			dialog.show();
		} else {
			if (!dialog.isShowing()) {
				dialog.show();
			}
		}
	}

	public void dismissFriendDialog() {
		if (null != this.dialog) {
			this.dialog.dismiss();
			this.dialog = null;
		}
	}
	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@SuppressWarnings("static-access")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		if( !AppConfig.started ){
		    this.finish();
		    return;
		}
		
		this.setContentView(2130903166);
		Button titleBtn = (Button) findViewById(2131361977);
		titleBtn.setOnClickListener(new SeekHelpListener(this));
		Button backBtn = (Button) findViewById(2131361929);
		backBtn.setOnClickListener(new SeekCloseListener(this));
		this.listLayout = (LinearLayout) this
				.findViewById(R.id.SeekFriends_List);
		this.setupViews();
		GameRequests.addListener(this);
		// The request goes out before the network dialog opens; dismissNetDialog in either reply
		// handler closes it.
		GameRequests.sendBlindSeek(20);
		this.showNetDialogIfHidden(getString(2131230976));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared entry list so the entries loaded here do not outlive the activity.
		this.gameContext.getSimpleEntryList().clear();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back removes the listener and returns 0, RESULT_CANCELED, before finishing.
			GameRequests.removeListener(this);
			setResult(0x0, null); // 回调

			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

}
