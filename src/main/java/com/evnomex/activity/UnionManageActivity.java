/*
 * Offers the union management actions: eight buttons each get their own listener, a lazily built
 * confirm dialog carries three more actions, and replies are handled in handle. An OK 2001 reply
 * clears caches and the player's union fields, nulls the shared building record, and closes both
 * this screen and an open UnionActivity. An OK 2049 reply shows a reward dialog for config 20021
 * and adds that entry's reward to the resource stock. A 2501 reply with status PC_DISMISS closes
 * the screen.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.CacheCleaner;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.OfficeAction;
import com.evnomex.protocol.ResultCode;

public class UnionManageActivity extends BaseActivity implements MessageHandler {
	com.evnomex.model.GameContext gameManager = com.evnomex.model.GameContext
			.getInstance();
	/**
	 * Built on the first showConfirmDialog call and set back to null on dismiss, so it is rebuilt
	 * next time.
	 */
	private Dialog confirmDialog;
	private Button modifyIntroButton = null;
	private Button applyListButton = null;
	private Button memberListButton = null;
	private Button inviteButton = null;
	private Button transferButton = null;
	private Button dismissButton = null;
	private Button noticeButton = null;
	private Button quitButton = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.alliance_manage);
		Button button = (Button) findViewById(R.id.HelpButton);
		button.setOnClickListener(new UnionManageHelpListener(this));

		button = (Button) findViewById(R.id.CancelButton);
		button.setOnClickListener(new UnionManageCloseListener(this));

		this.initButtons();
		GameRequests.addListener(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing the dialog on destroy avoids leaving a window attached to a finished
		// activity.
		this.dismissConfirmDialog();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	private boolean handleRefreshResult(ErrorResponse response) {
		boolean success = false;
		dismissNetDialog();
		if ((response != null)
				&& (ResultCode.OK == response.getErrCode())) {
			// The reward dialog and the stock top-up both use config id 20021. If the jobs hall
			// table has no such row, the dialog still shows but nothing is added.
			this.showNoticeDialog(20021);
			com.evnomex.model.ResourceStock2 resourceStock = com.evnomex.model.GameContext
					.getInstance().getResourceStock();
			com.evnomex.data.table.BuildingConfig config = com.evnomex.data.ConfigTables
					.getInstance().getJobsHall(false).get(20021);
			if (config != null) {
				resourceStock.add(config.reward);
			}
			success = true;
		} else if (response != null) {
			showErrorCodeDialog(response.getErrCode().getNumber());
		}
		return success;
	}
	
	private boolean handleDisbandResult(ErrorResponse response) {
		boolean success = false;
		dismissNetDialog();
		if ((response != null)
				&& (ResultCode.OK == response.getErrCode())) {
			// The dialog is dismissed and shared state cleared before finish. UnionActivity is
			// then finished and unregistered too, so no screen keeps showing or receiving data for
			// the disbanded union.
			this.dismissConfirmDialog();
			CacheCleaner.clearCaches();
			this.clearUnionData();
			setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(this);
			finish();
			// UnionActivity.instance is touched only when set, so disbanding works when that
			// screen is not open.
			if (UnionActivity.instance != null) {
				UnionActivity.instance.finish();
				GameRequests.removeListener((MessageHandler) UnionActivity.instance);
			}
			success = true;
		} else if (response != null) {
			showErrorCodeDialog(response.getErrCode().getNumber());
		}
		return success;
	}

	/**
	 * Which action a button triggers is decided only by the listener attached here, each
	 * constructed with this activity.
	 */
	public void initButtons() {
		modifyIntroButton = (Button) findViewById(R.id.AllianceManageModifyIntroBtn);
		UnionManageOpenMailListener btnListener = new UnionManageOpenMailListener(
				this);
		modifyIntroButton.setOnClickListener(btnListener);
		applyListButton = (Button) findViewById(R.id.AllianceManageApplyListBtn);
		UnionManageApplyListListener btnListener2 = new UnionManageApplyListListener(
				this);
		applyListButton.setOnClickListener(btnListener2);
		memberListButton = (Button) findViewById(R.id.AllianceManageMemberListBtn);
		UnionManageOpenNoticeListener btnListener3 = new UnionManageOpenNoticeListener(
				this);
		memberListButton.setOnClickListener(btnListener3);
		inviteButton = (Button) findViewById(R.id.AllianceManageInviteBtn);
		UnionManageOpenUpgradeListener btnListener4 = new UnionManageOpenUpgradeListener(
				this);
		inviteButton.setOnClickListener(btnListener4);
		transferButton = (Button) findViewById(R.id.AllianceManageTransferBtn);
		UnionManageOpenIntroListener btnListener5 = new UnionManageOpenIntroListener(
				this);
		transferButton.setOnClickListener(btnListener5);
		dismissButton = (Button) findViewById(R.id.AllianceManageDismissBtn);
		UnionManageStartListener btnListener6 = new UnionManageStartListener(
				this);
		dismissButton.setOnClickListener(btnListener6);
		noticeButton = (Button) findViewById(R.id.AllianceManageNoticeBtn);
		AutoSupplyListener btnListener7 = new AutoSupplyListener(this);
		noticeButton.setOnClickListener(btnListener7);
		quitButton = (Button) findViewById(R.id.AllianceManageQuitBtn);
		UnionManageRefreshListener btnListener8 = new UnionManageRefreshListener(
				this);
		quitButton.setOnClickListener(btnListener8);
	}

	final void showConfirmDialog() {
		// The first call inflates manage_confirm and wires its OK, disband and leave buttons;
		// later calls only reshow a hidden dialog instead of inflating again.
		if (confirmDialog == null) {
			confirmDialog = new Dialog(this, R.style.logoutdialog);
			View confirmView = getLayoutInflater().inflate(
					R.layout.manage_confirm, null);
			((Button) confirmView.findViewById(R.id.ButtonOK))
					.setOnClickListener(new UnionManageActionListener(this));
			((Button) confirmView.findViewById(R.id.UnionDisbandBtn))
					.setOnClickListener(new UnionManageLeaveListener(this));
			((Button) confirmView.findViewById(R.id.UnionLeaveBtn))
					.setOnClickListener(new UnionManageSyncListener(this));
			confirmDialog.setContentView(confirmView);
			confirmDialog.show();
		} else if (!confirmDialog.isShowing()) {
			confirmDialog.show();
		}
	}

	final void dismissConfirmDialog() {
		if (confirmDialog != null) {
			confirmDialog.dismiss();
			confirmDialog = null;
		}
	}

	public void showNoticeDialog(int buildingCfgId) {
		Dialog noticeDialog = new com.evnomex.newfunction.RewardDialog(this,
				R.style.logoutdialog, buildingCfgId);
		noticeDialog.show();
		// The dismiss listener is attached after show and is in place for any later dismissal.
		noticeDialog.setOnDismissListener(new UnionManageDismissListener(this));
	}

	/**
	 * Called after an OK disband reply, before the screen finishes, so the player's union fields
	 * are zeroed while the data is still in use.
	 */
	private void clearUnionData() {
		final UnitInfo leader = gameManager.getUnitInfo();
		leader.iconName = null;
		leader.attribute = 0;
		leader.maxLevel = 0;
		leader.expireTime = 0;
		leader.allianceId = 0;
		// the union's record goes with it, so a union's info screen offers to join again
		gameManager.building = null;
	}
	
	private void handleDismissResult(AppointRecord record, int result) {
		// The screen closes only when the record is non-null, the arg2 result is zero and the
		// status is PC_DISMISS; other statuses or failures are ignored here.
		if ((record != null) && (result == 0)) {
			if (record.getStatus() == OfficeAction.PC_DISMISS) {
				GameRequests.removeListener(this);
				setResult(RESULT_CANCELED, null);
				finish();
			}
		}
	}

	@Override
	public boolean handle(Message msg) {
		// Replies with 2001 are consumed without handleNotice. Replies with 2501 and 2049 are
		// handled and then also passed to handleNotice, returning false.
		switch (msg.what) {
		case 61441:
			// The prompts under 61441 and 61446 cover only 2001 and 2049, not 2501.
			if (msg.arg2 != 0) {
				if ((2001 == msg.arg1)
						|| (2049 == msg.arg1)) {
					return showHeartbeatConfirm();
				}
			}
			break;
		case 61442:
			if (2001 == msg.arg1) {
				handleDisbandResult((ErrorResponse) msg.obj);
				return true;
			} else if (2501 == msg.arg1) {
				handleDismissResult((AppointRecord) msg.obj, msg.arg2);
			} else if (2049 == msg.arg1) {
				handleRefreshResult((ErrorResponse) msg.obj);
			}
			this.handleNotice(msg);
			break;
		case 61446:
			if ((2001 == msg.arg1)
					|| (2049 == msg.arg1)) {
				return showWarningIfTop();
			}
			break;
		}
		return false;
	}
}
