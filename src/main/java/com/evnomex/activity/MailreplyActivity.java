/*
 * Compose-or-reply mail screen. onCreate reads the mail type, id, sender name and title from the
 * intent and binds the edit fields and buttons, then applyMailType locks the body and hides the
 * send button for certain types. For request codes 20, 2032 and 92 it reacts to three message
 * kinds: a nonzero arg2 under 61441 brings up a confirm dialog, 61442 carries the final result,
 * and 61446 shows a warning. A successful result unregisters the screen and closes it, a failed
 * one shows the error code, and the player picker dialog is created on first use and reused after
 * that.
 */
package com.evnomex.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.gameview.FriendListDialog;
import com.evnomex.model.AppConfig;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ErrorResponse;

public class MailreplyActivity extends GameBaseActivity implements
		MessageHandler {

	private Button sendButton;
	EditText bodyEdit;
	private FriendListDialog playerPicker;

	/**
	 * Read as an int extra and widened to long; a missing extra leaves 0.
	 */
	long mailId = 0;
	String mailName = "";
	private String mailTitle = "";
	int mailType = 0;

	EditText recipientEdit, titleEdit;

	/**
	 * Type 5 with a non-empty name shows that text read-only and prefixes the subject, so title
	 * "Hello" becomes "Re:Hello"; types 4 and 13 show fixed read-only text, and 13 also retitles
	 * the screen. Any other type, or type 5 with an empty name, leaves the form editable with send
	 * visible.
	 */
	public void applyMailType() {

		if (5 == mailType) {
			if (null != mailName && mailName.length() > 0) {
				bodyEdit.setText(mailName);
				sendButton.setVisibility(View.INVISIBLE);
				bodyEdit.setFocusable(false);

				if (null != mailTitle && mailTitle.length() > 0) {
					titleEdit.setText("Re:" + mailTitle);
				}
			}
		} else if (4 == mailType) {
			sendButton.setVisibility(View.INVISIBLE);
			bodyEdit.setText(2131231258);

			bodyEdit.setFocusable(false);
		} else if (13 == mailType) {
			sendButton.setVisibility(View.INVISIBLE);
			bodyEdit.setText(2131231434);
			bodyEdit.setFocusable(false);
			TextView titleView = (TextView) findViewById(R.id.text_title);
			titleView.setText(getString(2131231437));
		}
	}

	// 处理邮件部分的事务函数所传送来的信息
	@Override
	public boolean handle(Message message) {

		switch (message.what) {
		case 61441:
			if ((20 == message.arg1
					|| 2032 == message.arg1 || 92 == message.arg1)
					&& message.arg2 != 0) {

				// Only a nonzero arg2 brings up the confirm; a zero arg2 falls through and returns
				// false.
				return showHeartbeatConfirm();
			}
			break;

		case 61442:
			switch (message.arg1) {

			case 20:
			case 2032:
			case 92:
				return handleReplyResult((ErrorResponse) message.obj,
						message.arg2);
			}
			break;
		case 61446:
			switch (message.arg1) {
			case 20:
			case 2032:
			case 92: {
				return showWarningIfTop();
			}
			}
			break;

		}
		return false;
	}

	/**
	 * The progress dialog is dismissed on every result. Success needs both a non-null result and
	 * code 0, in which case the screen stops listening, closes and returns true; any failure shows
	 * the error dialog and returns false.
	 */
	protected boolean handleReplyResult(ErrorResponse result, int resultCode) {
		dismissNetDialog();

		if (null != result && 0 == resultCode) {
			GameRequests.removeListener(this);
			finish();
			return true;
		} else {
			showErrorCodeDialog(resultCode);
		}
		return false;

	}

	/**
	 * The listener is attached only when the dialog is first created, so later calls just show the
	 * existing dialog again.
	 */
	protected void showPlayerPicker() {
		if (null != playerPicker) {
			playerPicker.showIfHidden();
		} else {
			playerPicker = FriendListDialog.showFriendList(this, 5);
			playerPicker
					.setListener(new PlayerPickResultListener(this));
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(2130903135);

		// Type defaults to 5, the reply case in applyMailType; name and title may come back null,
		// which applyMailType checks.
		mailType = getIntent().getIntExtra("mailtype", 5);
		mailId = getIntent().getIntExtra("id", 0);
		mailName = getIntent().getStringExtra("name");
		mailTitle = getIntent().getStringExtra("title");

		Button buttonR = (Button) findViewById(R.id.button_mail_help);
		View.OnClickListener clicker = new MailreplyHelpClickListener(
				this);
		buttonR.setOnClickListener(clicker);

		buttonR = (Button) findViewById(R.id.button_mail_cancel);
		clicker = new MailreplyCloseClickListener(this);
		buttonR.setOnClickListener(clicker);

		bodyEdit = (EditText) findViewById(R.id.edit_mail_reply_content);
		recipientEdit = (EditText) findViewById(R.id.edit_mail_recipient);
		titleEdit = (EditText) findViewById(R.id.edit_mail_subject);

		// The recipient-search button gets the send-named listener and the send button the
		// player-pick one; the pairing is used as it stands.
		buttonR = (Button) findViewById(R.id.button_mail_recipient_search);

		clicker = new MailreplySendClickListener(this);
		buttonR.setOnClickListener(clicker);

		sendButton = (Button) findViewById(R.id.button_mail_reply_send);
		clicker = new MailreplyPlayerPickClickListener(this);

		sendButton.setOnClickListener(clicker);

		// Runs after the views are bound, since it writes into them.
		applyMailType();

		GameRequests.addListener(this);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// 按下键盘上返回按钮
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Result 0 and unregistering happen here, but finishing is left to the default back
			// handling in super.
			setResult(0, null);
			GameRequests.removeListener(this);
		}

		return super.onKeyDown(keyCode, event);
	}

}
