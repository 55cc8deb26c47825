/*
 * Lists unions page by page in a scrolling container. onCreate requests page 0 with
 * AL_GET_ALLIANCE_LIST. The 2038 reply stores the page number and total, loads the unions into the
 * shared building list, rebuilds one row per union and updates the page labels. The shared list
 * stays filled while this screen lives and is cleared in onDestroy. The listener is registered
 * before the request goes out and removed on back.
 */
package com.evnomex.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.Building;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AllianceListRequestBuilder;
import com.evnomex.protocol.AllianceListRequest;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.EventPacket;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.ResultCode;

import java.util.List;

public class UnionListActivity extends BaseActivity implements MessageHandler {
	com.evnomex.model.GameContext gameManager = com.evnomex.model.GameContext
			.getInstance();
	private LinearLayout listContainer = null;
	private Button prevPageButton = null;
	private Button nextPageButton = null;
	private TextView currentPageText = null;
	private TextView totalPagesText = null;
	/**
	 * Zero-based page index as sent and received; updatePageText shows it plus one.
	 */
	int currentPage = 0;
	/**
	 * Total page count, kept at least 1 so the label never reads 0.
	 */
	int pageCount = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.alliance_list);
		Button button = (Button) findViewById(R.id.HelpButton);
		button.setOnClickListener(new UnionListHelpListener(this));
		button = (Button) findViewById(R.id.CancelButton);
		button.setOnClickListener(new UnionListCloseListener(this));
		listContainer = (LinearLayout) findViewById(R.id.AllianceLinearLayout);
		this.bindButtons();
		GameRequests.addListener(this);

		AllianceListRequestBuilder alrb = AllianceListRequest
				.newBuilder();
		alrb.setPage(currentPage);
		CommandHeaderBuilder chb = CommandHeader.newBuilder();
		chb.setCmd(MessageType.AL_GET_ALLIANCE_LIST);
		alrb.setHeader(chb);
		GameRequests.sendPacket(alrb.build());
		this.showNetDialogIfHidden(this
		.getString(R.string.LOADING_TIP));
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Emptying the shared list here means other screens find nothing in it after this one is
		// destroyed.
		gameManager.getBuildingList().clear();
	}

	private boolean handlePageResponse(EventPacket earpkt) {
		boolean success = true;
		dismissNetDialog();
		if ((earpkt != null)
				&& (ResultCode.OK == earpkt.getStatus())) {
			currentPage = earpkt.getPage();
			pageCount = earpkt.getTotalPage();
			// A server total of 0, as when no unions exist, is shown as one page, so an empty
			// result reads 1 / 1.
			if (pageCount < 1)
				pageCount = 1;
			List allianceList = earpkt.getAlliancesList();
			// The page's unions go into the shared list, which refreshList then reads to build
			// rows.
			gameManager.getBuildingList().load(allianceList);
			this.refreshList();
			this.updatePageText();
		} else {
			// A null packet closes the loading dialog without showing any message.
			if (earpkt != null)
				this.showErrorCodeDialog(earpkt.getStatus().getWireCode());
			success = false;
		}
		return success;
	}

	@Override
	public boolean handle(Message msg) {
		// Only code 2038 is claimed: its reply is consumed, other replies go to handleNotice, and
		// the prompts under 61441 and 61446 appear only for this code.
		switch (msg.what) {
		case 61441:
			if (msg.arg2 != 0) {
				if (2038 == msg.arg1) {
					return showHeartbeatConfirm();
				}
			}
			break;
		case 61442:
			if (2038 == msg.arg1) {
				handlePageResponse((EventPacket) msg.obj);
				return true;
			}
			handleNotice(msg);
			break;
		case 61446:
			if (2038 == msg.arg1) {
				return showWarningIfTop();
			}
			break;
		}
		return false;
	}

	private void bindButtons() {
		prevPageButton = (Button) findViewById(R.id.AlliancePrePageButton);
		UnionListPrevPageListener btnListener = new UnionListPrevPageListener(
				this);
		prevPageButton.setOnClickListener(btnListener);
		nextPageButton = (Button) findViewById(R.id.AllianceNextPageButton);
		UnionListNextPageListener btnListener2 = new UnionListNextPageListener(
				this);
		nextPageButton.setOnClickListener(btnListener2);
		currentPageText = (TextView) findViewById(R.id.AlliancePageNumTextView);
		totalPagesText = (TextView) findViewById(R.id.AllianceTotalPageTextView);
	}

	private void updatePageText() {
		// Page index 0 displays as 1; with pageCount 3 the labels read 1 and 3.
		currentPageText.setText(Integer.toString(currentPage + 1));
		totalPagesText.setText(Integer.toString(pageCount));
	}

	protected void refreshList() {
		// Old rows are removed first, otherwise each page reply would append to the previous
		// page's rows.
		listContainer.removeAllViews();
		final List<Building> bl = gameManager.getBuildingList().list;
		for (int i = 0; i < bl.size(); i++) {
			this.addAllianceRow(bl.get(i), i);
		}
	}

	protected void addAllianceRow(com.evnomex.model.Building alliance, int index) {
		View rowView = getLayoutInflater().inflate(R.layout.alliance_item,
				null);
		rowView.setId(index);
		Button button = (Button) rowView.findViewById(R.id.AllianceInfoBtn);
		button.setOnClickListener(new UnionListItemClickListener(this));
		// The button's id is replaced by the list index, which gives the click listener receiving
		// this view the row's position in the shared list. After this the button can no longer be
		// found by R.id.AllianceInfoBtn.
		button.setId(index);
		TextView allianceName = (TextView) rowView
				.findViewById(R.id.UpgradeName);
		allianceName.setText(alliance.name);
		TextView levelView = (TextView) rowView.findViewById(R.id.UpgradeLevel);
		levelView.setText(Integer.toString(alliance.level));
		TextView progress = (TextView) rowView
				.findViewById(R.id.UpgradeProgress);
		progress.setText(Integer.toString(alliance.x));
		// When x has reached duration, for example 50 of 50, progress, separator and duration are
		// all painted red.
		if (alliance.x >= alliance.duration) {
			progress.setTextColor(0xffff0000);
		}
		TextView separator = (TextView) rowView
				.findViewById(R.id.UpgradeSeparator);
		if (alliance.x >= alliance.duration) {
			separator.setTextColor(0xffff0000);
		}
		TextView durationText = (TextView) rowView
				.findViewById(R.id.UpgradeDuration);
		durationText.setText(Integer.toString(alliance.duration));
		if (alliance.x >= alliance.duration) {
			durationText.setTextColor(0xffff0000);
		}
		this.listContainer.addView(rowView);
	}
}
