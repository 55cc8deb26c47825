/*
 * Shows one union's details and, when the player's building level is 0 and the union is not full,
 * offers a join button. With messagetype 5 the record is fetched from the server by id and filled
 * in when the reply arrives through handle. With any other type it is looked up by id in the
 * shared building list. refreshView copies the record's fields into the upgrade_info layout. The
 * activity registers itself with GameRequests at the end of onCreate and unregisters on back or
 * after an OK quit reply, so no more messages reach it once it has finished.
 */
package com.evnomex.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.Building;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.BuildingMessage;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.MapTileInfo;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.NamedRef;
import com.evnomex.protocol.NamedRefBuilder;
import com.evnomex.protocol.ResultCode;

public class UnionInfoActivity extends BaseActivity implements MessageHandler {
	private com.evnomex.model.GameContext gameManager = com.evnomex.model.GameContext
			.getInstance();
	private Button joinButton = null;
	/**
	 * Defaults to 4, which takes the local-list path; only 5 triggers a server fetch.
	 */
	private int messageType = 4;
	private long allianceId = 0;
	/**
	 * Starts as an empty record so the fetch path has an object to load the reply into; the local
	 * path replaces it, and it becomes null when the id is not in the list.
	 */
	com.evnomex.model.Building allianceInfo = new Building();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the app has not been started the screen closes at once and registers no listener.
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.upgrade_info);
		messageType = getIntent().getIntExtra("messagetype", 4);
		allianceId = getIntent().getLongExtra("allianceid", 0);
		Button button = (Button) findViewById(R.id.HelpButton);
		button.setOnClickListener(new UnionInfoHelpListener(this));

		button = (Button) findViewById(R.id.CancelButton);
		button.setOnClickListener(new UnionInfoCloseListener(this));

		joinButton = (Button) findViewById(R.id.ConfirmButton);
		// In the fetch path the join button is hidden up front when the player's building level is
		// non-zero; refreshView decides again once data arrives.
		if (5 == this.messageType) {
			if (this.gameManager.getBuilding().level != 0) {
				this.joinButton.setVisibility(View.GONE);
			}
			// The alliance id travels in the request's time field, under the AL_GET_ALLIANCE_INFO
			// command header.
			NamedRefBuilder nrb = NamedRef.newBuilder();
			nrb.setTime(allianceId);
			CommandHeaderBuilder chb = CommandHeader.newBuilder();
			chb.setCmd(MessageType.AL_GET_ALLIANCE_INFO);
			nrb.setBase(chb);
			GameRequests.sendPacket(nrb.build());
			this.showNetDialogIfHidden(this.getString(R.string.LOADING_TIP));
		} else {
			this.allianceInfo = this.gameManager.getBuildingList().getById(
					this.allianceId);
			// A failed lookup leaves the layout's default texts, and the listener is still
			// registered below.
			if (this.allianceInfo != null)
				this.refreshView();
		}
		GameRequests.addListener(this);
	}

	public void refreshView() {
		// The join button is wired only when level is 0. For example, x 30 with duration 30 counts
		// as full, so the button is greyed and gets no click listener, while x 29 gets an
		// ApplyToJoinListener.
		if (this.gameManager.getBuilding().level == 0) {
			joinButton.setVisibility(View.VISIBLE);
			// the alliance is full, so joining is disabled
			if (allianceInfo.x >= allianceInfo.duration) {
				joinButton.setFocusable(false);
				joinButton.setTextColor(0xff868686);
				joinButton.setBackgroundResource(R.drawable.disable_btn);
			} else {
				ApplyToJoinListener listener = new ApplyToJoinListener(this);
				joinButton.setOnClickListener(listener);
			}
		} else {
			joinButton.setVisibility(View.GONE);
		}
		TextView textView = (TextView) findViewById(R.id.UpgradeName);
		textView.setText(allianceInfo.name);
		textView = (TextView) findViewById(R.id.UpgradeLevel);
		textView.setText(Integer.toString(allianceInfo.level));
		textView = (TextView) findViewById(R.id.UpgradeType);
		textView.setText(Integer.toString(allianceInfo.type));

		// The same x >= duration test paints progress, separator and duration red, so a full union
		// reads as 30/30 in red.
		textView = (TextView) findViewById(R.id.UpgradeProgress);
		textView.setText(Integer.toString(allianceInfo.x));
		if (allianceInfo.x >= allianceInfo.duration) {
			textView.setTextColor(0xffff0000);
		}
		textView = (TextView) findViewById(R.id.UpgradeSeparator);
		if (allianceInfo.x >= allianceInfo.duration) {
			textView.setTextColor(0xffff0000);
		}
		textView = (TextView) findViewById(R.id.UpgradeDuration);
		textView.setText(Integer.toString(allianceInfo.duration));
		if (allianceInfo.x >= allianceInfo.duration) {
			textView.setTextColor(0xffff0000);
		}
		textView = (TextView) findViewById(R.id.UpgradeReward);
		textView.setText(allianceInfo.icon);
		textView = (TextView) findViewById(R.id.UpgradeIntro);
		textView.setText(allianceInfo.description);
		textView = (TextView) findViewById(R.id.UpgradeNotice);
		textView.setText(allianceInfo.tag);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Unregistering before finish stops later network messages from reaching this closed
		// screen; super still handles the key afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Any non-OK reply, including a null response, falls through to the error branch; only a
	 * non-null response shows the error dialog.
	 */
	private boolean handleQuitResult(ErrorResponse response) {
		boolean success = false;
		dismissNetDialog();
		if ((response != null)
				&& (ResultCode.OK == response.getErrCode())) {
			setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(this);
			finish();
			Toast.makeText(this, getString(R.string.QUIT_ALLIANCE_OK), Toast.LENGTH_SHORT).show();
			success = true;
		} else if (response != null) {
			showErrorCodeDialog(response.getErrCode().getNumber());
		}
		return success;
	}

	/**
	 * A null or non-OK reply leaves allianceInfo and the view untouched; an OK reply loads the
	 * detail message into the existing record and redraws.
	 */
	private boolean handleInfoResponse(MapTileInfo response) {
		dismissNetDialog();
		boolean success;
		if ((response != null)
				&& (ResultCode.OK == response
						.getStatus())) {
			BuildingMessage temp = response.getDetail();
			allianceInfo.loadFrom(temp);
			this.refreshView();
			success = true;
		} else {
			if (response != null) {
				showErrorCodeDialog(response.getStatus().getNumber());
			}
			success = false;
		}
		return success;
	}

	@Override
	public boolean handle(Message msg) {
		// Messages are routed by what and by the command code in arg1. Replies with 2023 go to
		// handleQuitResult and replies with 2021 go to handleInfoResponse, and both are consumed.
		// Any other reply under 61442 goes to handleNotice and returns false.
		switch (msg.what) {
		case 61441:
			// The confirm prompt appears only when arg2 is non-zero and the code is one this
			// screen handles.
			if ((msg.arg2 != 0)
					&& ((2023 == msg.arg1) 
						|| (2021 == msg.arg1))) {
				return showHeartbeatConfirm();
			}
			break;

		case 61442:
			if (2023 == msg.arg1) {
				handleQuitResult((ErrorResponse) msg.obj);
				return true;
			} else if (2021 == msg.arg1) {
				handleInfoResponse((MapTileInfo) msg.obj);
				return true;
			}
			handleNotice(msg);
			break;

		case 61446:
			if ((2023 == msg.arg1) 
					|| (2021 == msg.arg1)) {
				return showWarningIfTop();
			}
			break;
		}
		return false;
	}
}
