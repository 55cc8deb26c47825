/*
 * Lets a manager edit the union's intro text. initViews fills the edit box with the shared
 * building record's tag and wires the save button. An OK 2034 reply copies introText into that
 * tag, returns RESULT_OK and closes the screen. A failure leaves the tag unchanged and shows the
 * error code. A 2501 PC_DISMISS reply also closes the screen, with RESULT_CANCELED.
 */
package com.evnomex.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.Building;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.OfficeAction;
import com.evnomex.protocol.ResultCode;

public class UnionManageModifyIntroActivity extends BaseActivity implements
		MessageHandler {
	private com.evnomex.model.GameContext gameManager = com.evnomex.model.GameContext
			.getInstance();
	private Button saveButton = null;
	EditText introEdit = null;
	/**
	 * Text held for the pending save; on an OK 2034 reply this value, not the edit box's current
	 * content, is written to the tag.
	 */
	String introText = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.alliance_manage_modify_intro);
		Button button = (Button) findViewById(R.id.HelpButton);
		button.setOnClickListener(new UnionModifyIntroHelpListener(this));

		button = (Button) findViewById(R.id.CancelButton);
		button.setOnClickListener(new UnionModifyIntroCloseListener(this));

		this.initViews();
		GameRequests.addListener(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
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

	private void handleDismissResult(AppointRecord record, int result) {
		// Both a zero arg2 and status PC_DISMISS are needed to close; otherwise the screen stays
		// open.
		if ((record != null) && (result == 0)) {
			if (record.getStatus() == OfficeAction.PC_DISMISS) {
				GameRequests.removeListener(this);
				setResult(RESULT_CANCELED, null);
				finish();
			}
		}
	}

	private boolean handleModifyResult(ErrorResponse response) {
		dismissNetDialog();
		boolean success;
		// Only an OK reply touches the shared record, so the local tag stays in step with what the
		// server accepted.
		if ((response != null)
				&& (ResultCode.OK == response.getErrCode())) {
			Building uinfo = gameManager.getBuilding();
			uinfo.tag = introText;
			setResult(RESULT_OK, null);
			GameRequests.removeListener(this);
			finish();
			success = true;
		} else {
			if (response != null) {
				this.showErrorCodeDialog(response.getErrCode().getNumber());
			}
			success = false;
		}
		return success;
	}

	public void initViews() {
		final TextView titileItem = (TextView) findViewById(R.id.TitleItem);
		titileItem.setText(R.string.ALLIANCE_MODIFY_INTRO);
		final TextView SubItem2 = (TextView) findViewById(R.id.SubItem2);
		SubItem2.setText(R.string.ALLIANCE_MODIFY_INTRO_REMARK_NEW);
		final TextView SubItem3 = (TextView) findViewById(R.id.SubItem3);
		SubItem3.setText(R.string.ALLIANCE_MODIFY_INTRO_REMARK_OLD);
		introEdit = (EditText) findViewById(R.id.AllianceIntroEditText);
		final Building au = gameManager.getBuilding();
		// A null tag leaves the edit box at its layout default.
		if (au.tag != null) {
			introEdit.setText(au.tag);
		}
		saveButton = (Button) findViewById(R.id.AllianceManageModifyIntroConfirmBtn);
		UnionModifyIntroSaveListener btnListener = new UnionModifyIntroSaveListener(
				this);
		saveButton.setOnClickListener(btnListener);
	}

	@Override
	public boolean handle(Message msg) {
		// Replies with 2034 are consumed, and 2501 replies are handled and then passed to
		// handleNotice. The prompts appear only for 2034, under 61441 only with a non-zero arg2.
		switch (msg.what) {
		case 61441:
			if ((msg.arg2 != 0)
					&& (2034 == msg.arg1)) {
				return showHeartbeatConfirm();
			}
			break;
		case 61442:
			if (2034 == msg.arg1) {
				handleModifyResult((ErrorResponse) msg.obj);
				return true;
			} else if (2501 == msg.arg1) {
				handleDismissResult((AppointRecord) msg.obj, msg.arg2);
			}
			this.handleNotice(msg);
			break;
		case 61446:
			if (2034 == msg.arg1) {
				return showWarningIfTop();
			}
			break;
		}
		return false;
	}
}
