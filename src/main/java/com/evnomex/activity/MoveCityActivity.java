/*
 * Opens on the tile taken from the "tileinfo" extra and shows its coordinates as "[x,y]". The
 * activity registers with GameRequests, and handle answers only messages whose arg1 is 18. A
 * notice with a nonzero status asks the player to confirm, a timeout warns only if this screen is
 * on top, and the reply goes to onMoveResponse. The confirm listener reads tileInfo from this
 * activity to build the request.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.Guild;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;

/**
 * Moves the capital to the map tile passed as the "tileinfo" extra (request MOVE_CAPITAL, reply
 * 18); a successful move closes the screen with RESULT_OK.
 */
public class MoveCityActivity extends BaseActivity implements MessageHandler {
	/**
	 * The target tile. Its flags.x and flags.y are cast to int both for the label here and for the
	 * request point.
	 */
	Guild tileInfo;

	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		// 61441 carries a status in arg2; zero needs no prompt.
		case 61441:
			if (msg.arg2 != 0 && 18 == msg.arg1)
				return showHeartbeatConfirm();
			break;
		case 61442:
			if (18 == msg.arg1)
				return onMoveResponse(msg.arg2);
			break;
		case 61446:
			if (18 == msg.arg1)
				return showWarningIfTop();
			break;
		}
		return false;
	}

	/**
	 * Status 0 is success. The listener is removed before finish, so no later reply reaches a
	 * closing screen. Any other status shows its error code. Both paths return true.
	 */
	protected boolean onMoveResponse(int status) {
		dismissNetDialog();
		if (0 == status) {
			GameRequests.removeListener(this);
			setResult(RESULT_OK, null);
			finish();
		} else {
			showErrorCodeDialog(status);
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.layout_movecity);

		((Button) findViewById(R.id.movecity_help_btn)).setOnClickListener(new MoveCityHelpClickListener(this));
		((Button) findViewById(R.id.movecity_exit_btn)).setOnClickListener(new MoveCityExitClickListener(this));
		((Button) findViewById(R.id.movecity_confirm_btn)).setOnClickListener(new MoveCityConfirmClickListener(this));

		Intent intent = getIntent();
		// The caller must pass this extra, because the label below reads its flags right away.
		tileInfo = (Guild) intent.getSerializableExtra("tileinfo");
		TextView target = (TextView) findViewById(R.id.movecity_target_text);
		target.setText("[" + ((int) tileInfo.flags.x) + "," + ((int) tileInfo.flags.y) + "]");

		GameRequests.addListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back removes the listener but still hands the key to the superclass, which closes the
		// screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(this);
		}
		return super.onKeyDown(keyCode, event);
	}
}
