/*
 * Shows whether an email and a phone number are bound to the account, and wires the bind, unbind
 * and header buttons. onCreate loads both flags through loadBindState before refreshViews draws
 * from them, then registers with GameRequests. handle passes replies for service 122 to
 * handleBindResult, which dismisses the open dialog and shows a toast on success.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ResultCode;

import core.state.SwitchState;

/**
 * Account manage
 */
public class AccountManageActivity extends BaseActivity
		implements MessageHandler {

	/**
	 * Email bind flag; it drives the email line, the email button text and half of the title
	 * state.
	 */
	boolean isBound = false;
	/**
	 * Phone bind flag; when it is set, the masked phoneNumber is shown.
	 */
	boolean isVerified = true;
	/**
	 * Dismissed on a successful bind result when it is non-null.
	 */
	Dialog dialog;
	/**
	 * Masked in place by refreshViews; it must have at least four characters or the substring call
	 * throws.
	 */
	private String phoneNumber = "15500000000";

	public void refreshViews() {

		// refresh top-center TextView's text
		TextView topCenterTextView = (TextView) findViewById(R.id.account_bound_succeed_title);
		// Three title states: both flags set shows success in green, neither set shows failure in
		// red, and exactly one set falls to the white noemail text.
		if (isBound && isVerified) {
			topCenterTextView.setText(R.string.bound_succeed_info);
			topCenterTextView.setTextColor(0xFF00B600);
		} else if (!isBound && !isVerified) {
			topCenterTextView.setText(R.string.bound_fail_info);
			topCenterTextView.setTextColor(0xFFCD0000);
		} else {
			topCenterTextView.setText(R.string.bound_noemail_info);
			topCenterTextView.setTextColor(0xFFFFFFFF);
		}

		// refresh bound email TextView's text
		TextView boundEmailTextView = (TextView) findViewById(R.id.account_email);
		if (isBound) {
			boundEmailTextView.setText(R.string.bound_email_info);
			boundEmailTextView.setTextColor(0xFF00B600);
		} else {
			boundEmailTextView.setText(R.string.not_bound_email_info);
			boundEmailTextView.setTextColor(0xFFCD0000);
		}

		// refresh bound phone TextView's text
		TextView boundPhoneTextView = (TextView) findViewById(R.id.account_phone);
		if (isVerified) {
			// Replaces the last four characters with "****" and stores the result, so an
			// 11-character number keeps its first seven. Repeat calls change nothing because the
			// tail is already masked.
			phoneNumber = phoneNumber.substring(0, phoneNumber.length() - 4)
					+ "****";
			boundPhoneTextView.setText(getString(R.string.bound_phone_info)
					+ phoneNumber);
			boundPhoneTextView.setTextColor(0xFF00B600);
		} else {
			boundPhoneTextView.setText(R.string.not_bound_phone_info);
			boundPhoneTextView.setTextColor(0xFFCD0000);
		}

		// set email button listener
		Button emailButton = (Button) findViewById(R.id.btn_account_email);
		if (isBound) {
			emailButton.setText(R.string.unbound_email_text);
		} else {
			emailButton.setText(R.string.bound_email_text);
		}
		// Tags 1 and 2 let the one shared AccountManageClickListener tell the email button from
		// the phone button.
		emailButton.setTag(Integer.valueOf(1));
		AccountManageClickListener listener = new AccountManageClickListener(
				this);
		emailButton.setOnClickListener(listener);

		// set phone button tag and listener
		Button phoneButton = (Button) findViewById(R.id.btn_account_phone);
		if (isVerified) {
			phoneButton.setText(R.string.unbound_email_text);
		} else {
			phoneButton.setText(R.string.bound_email_text);
		}
		phoneButton.setTag(Integer.valueOf(2));
		phoneButton.setOnClickListener(listener);

		Button unbindAccountBtn = (Button) findViewById(R.id.btn_unbind_account);
		unbindAccountBtn.setOnClickListener(new AccountUnlinkListener(this));
	}

	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!AppConfig.started) {
			finish();
			return;
		}

		setContentView(R.layout.account_manage);

		// Set back event
		final Button backButton = (Button) findViewById(R.id.header_back);
		backButton.setOnClickListener(new AccountManageHelpListener(this));

		// Set close event
		final Button exitButton = (Button) findViewById(R.id.header_exit);
		exitButton.setOnClickListener(new AccountCloseListener(this));
		// load bind state
		loadBindState();
		// refresh interface
		refreshViews();
		// Add listener
		GameRequests.addListener(this);
	}

	/**
	 * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * @see android.app.Activity#onKeyDown(int,
	 *      android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			this.finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		// Request result
		case 61442: {
			int serviceId = msg.arg1;
			if (122 == serviceId) {
				return handleBindResult((ErrorResponse) msg.obj);
			}
		}
			break;

		// Heartbeat
		case 61441: {
			// The heartbeat confirmation is shown only when arg2 is nonzero and the service is
			// 122.
			if (msg.arg2 != 0) {
				int service = msg.arg1;
				if (122 == service) {
					return showHeartbeatConfirm();
				}
			}
		}
			break;

		// Network error
		case 61446: {
			int service = msg.arg1;
			if (122 == service) {
				return showWarningIfTop();
			}
		}
			break;
		}
		return false;
	}

	/**
	 * Handle the result of the bind request
	 */
	public boolean handleBindResult(ErrorResponse response) {
		// On failure a null response shows nothing beyond closing the network dialog; only a
		// non-null response gets the error code dialog.
		dismissNetDialog();

		if (null != response && ResultCode.OK == response.getErrCode()) {
			// close the dialog if it is open
			if (dialog != null) {
				dialog.dismiss();
			}
			showToast(R.string.email_is_sent_info);
			return true;
		} else {
			// Error occurred
			if (null != response) {
				showErrorCodeDialog(response.getErrCode().getNumber());
			}
			return false;
		}
	}

	// load whether email and phone are bound
	public void loadBindState() {
		// Both flags come from separate calls to SwitchState.isEnabled, so the mixed title state
		// appears only if those two calls disagree.
		isBound = SwitchState.isEnabled();
		isVerified = SwitchState.isEnabled();
	}

}
