/*
 * Shows the union's pending applicants and lets a manager accept or reject them one at a time or
 * all at once. onCreate asks for the list with sendGetApplicants, and the 2035 reply loads the
 * applicants into the shared army list and rebuilds the rows. Tapping a row opens a detail dialog
 * whose accept and reject buttons carry the row index as tag. The 2002 reply removes the handled
 * ids from the list, adds the count removed by its ids list to the building's x, and rebuilds. The
 * shared list and the detail dialog are cleared on destroy, and a 2501 PC_DISMISS reply closes the
 * screen.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.ArmyList;
import com.evnomex.model.Building;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.OfficeAction;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.AcceptRejectMessage;
import com.evnomex.protocol.UnitListResponse;

import java.util.List;

public class UnionManageApplyListActivity extends BaseActivity implements
		MessageHandler {
	com.evnomex.model.GameContext gameManager = com.evnomex.model.GameContext
			.getInstance();
	private LinearLayout listContainer = null;
	private List applyList = null;
	/**
	 * Created by showApplyDetail and set to null by dismissDetailDialog; null means the next
	 * detail request builds a fresh dialog.
	 */
	Dialog detailDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.alliance_manage_applylist);
		Button button = (Button) findViewById(R.id.HelpButton);
		button.setOnClickListener(new UnionApplyListOpenHelpListener(this));
		button = (Button) findViewById(R.id.CancelButton);
		button.setOnClickListener(new UnionApplyListCloseListener(this));
		listContainer = (LinearLayout) findViewById(R.id.AllianceManageApplyListLinearLayout);
		this.bindButtons();
		GameRequests.addListener(this);
		GameRequests.sendGetApplicants();
		this.showNetDialogIfHidden(this.getString(R.string.LOADING_TIP));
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
		this.dismissDetailDialog();
		// The applicants live in the shared army list, so it is emptied when this screen goes
		// away.
		gameManager.getArmyList().clear();
	}

	private void handleDismissResult(AppointRecord record, int result) {
		if ((record != null) && (result == 0)) {
			if (record.getStatus() == OfficeAction.PC_DISMISS) {
				GameRequests.removeListener(this);
				setResult(RESULT_CANCELED, null);
				finish();
			}
		}
	}

	private boolean handleApplyUpdate(UnitListResponse response) {
		dismissNetDialog();
		boolean success;
		if ((response != null)
				&& (ResultCode.OK == response.getStatus())) {
			// The list is loaded into the shared army list, then rows are cleared and rebuilt from
			// it, because refreshList itself does not clear.
			List unitList = response.getUnitList();
			gameManager.getArmyList().load(unitList);
			listContainer.removeAllViews();
			this.refreshList();
			success = true;
		} else {
			if (response != null) {
				this.showErrorCodeDialog(response.getStatus().getNumber());
			}
			success = false;
		}
		return success;
	}

	private boolean handleApplyListResponse(AcceptRejectMessage response) {
		boolean success = true;
		dismissNetDialog();
		// The detail dialog is closed on any reply, OK or not, before the result is checked.
		dismissDetailDialog();
		if ((response != null)
				&& (ResultCode.OK == response.getStatus())) {
			ArmyList al = gameManager.getArmyList();
			List<Long> idsList2 = response.getMoreIdsList();
			List<Long> idsList = response.getIdsList();
			// moreIds are removed before the count is taken, so they never change x.
			for (int i = 0; i < idsList2.size(); i++) {
				al.removeById(idsList2.get(i));
			}
			int applyCount = al.list.size();
			for (int i = 0; i < idsList.size(); i++) {
				al.removeById(idsList.get(i));
			}
			// number of applicants removed by the second id list
			applyCount -= al.list.size();
			// For example, 6 applicants with moreIds removing 1 leaves 5, and ids removing 2
			// leaves 3, so applyCount is 2 and x grows by 2. Ids that do not shrink the list add
			// nothing.
			if (applyCount > 0) {
				Building alinfo = gameManager.getBuilding();
				alinfo.x += applyCount;
			}
			// Rows are cleared and rebuilt so the removed applicants disappear.
			listContainer.removeAllViews();
			this.refreshList();
		} else {
			if (response != null) {
				this.showErrorCodeDialog(response.getStatus().getNumber());
			}
			success = false;
		}
		return success;
	}

	/**
	 * The accept-all and reject-all buttons each get a listener; the local variable is reused for
	 * the second button.
	 */
	private void bindButtons() {
		Button proveAllButton = (Button) findViewById(R.id.AllianceManageProveAllBtn);
		UnionApplyListAcceptAllListener btnListener = new UnionApplyListAcceptAllListener(
				this);
		proveAllButton.setOnClickListener(btnListener);
		proveAllButton = (Button) findViewById(R.id.AllianceManageDenyAllBtn);
		UnionApplyListRejectAllListener btnListener2 = new UnionApplyListRejectAllListener(
				this);
		proveAllButton.setOnClickListener(btnListener2);
	}

	/**
	 * Appends one row per applicant; callers clear the container first, or rows would be
	 * duplicated.
	 */
	protected void refreshList() {
		final List<com.evnomex.model.TaskRecord> userlist = gameManager.getArmyList().list;
		for (int i = 0; i < userlist.size(); i++) {
			this.addApplyRow(userlist.get(i), i);
		}
	}

	/**
	 * Row and button ids are set to the list index so a tap maps back to the applicant. The
	 * position title is made invisible rather than gone when hasHealthBonus is false, so it still
	 * takes up space and the row layout keeps its shape.
	 */
	protected void addApplyRow(com.evnomex.model.TaskRecord tr, int index) {
		View rowView = getLayoutInflater().inflate(R.layout.army_item, null);
		rowView.setId(index);
		Button button = (Button) rowView.findViewById(R.id.ArmyInfoBtn);
		button.setOnClickListener(new UnionApplyListItemClickListener(this));
		button.setId(index);
		TextView armyName = (TextView) rowView.findViewById(R.id.ArmyName);
		armyName.setText(tr.name);
		TextView positionTitle = (TextView) rowView
				.findViewById(R.id.ArmyPositionTitle);
		if (!tr.hasHealthBonus) {
			positionTitle.setVisibility(View.INVISIBLE);
		}
		TextView levelView = (TextView) rowView.findViewById(R.id.ArmyLevel);
		levelView.setText(Integer.toString(tr.attack));
		listContainer.addView(rowView);
	}

	public void showApplyDetail(com.evnomex.model.TaskRecord tr, int index) {
		// The dialog is built only when none exists; an existing hidden one is shown again as it
		// is.
		if (detailDialog == null) {
			detailDialog = new Dialog(this, R.style.logoutdialog);

			View detailView = getLayoutInflater().inflate(R.layout.army_info,
					null);
			((Button) detailView.findViewById(R.id.ButtonOK))
					.setOnClickListener(new UnionApplyListDetailCloseListener(this));
			ImageView v = (ImageView) detailView
					.findViewById(R.id.ArmyDetailImage);
			// The image background is chosen by setLevelBackground from tr.cost.
			setLevelBackground(v, tr.cost);
			TextView textView = (TextView) detailView
					.findViewById(R.id.ArmyName);
			textView.setText(tr.name);
			textView = (TextView) detailView.findViewById(R.id.ArmyLevel);
			textView.setText(Integer.toString(tr.attack));
			TextView positionTitle = (TextView) detailView
					.findViewById(R.id.ArmyDetailPositionTitle);
			if (!tr.hasHealthBonus) {
				positionTitle.setVisibility(View.INVISIBLE);
			}
			textView = (TextView) detailView.findViewById(R.id.ApplyHeroName);
			com.evnomex.data.table.RecordRow field = com.evnomex.data.ConfigTables
					.getInstance().getPlayerLevelVsTownNum(false)
					.getRecord(tr.foodCost);
			// The ApplyHeroName text comes from the PlayerLevelVsTownNum row keyed by foodCost,
			// and it keeps the layout default when no row matches.
			if (field != null) {
				textView.setText(field.name);
			}
			textView = (TextView) detailView.findViewById(R.id.ArmyIntroduce);
			textView.setText(tr.tooltip);
			textView = (TextView) detailView.findViewById(R.id.ArmyStrong);
			textView.setText(Integer.toString(tr.defense));
			textView = (TextView) detailView.findViewById(R.id.ArmyIntellect);
			textView.setText(Integer.toString(tr.speed));
			textView = (TextView) detailView.findViewById(R.id.ArmyLeadership);
			textView.setText(Integer.toString(tr.range));
			Button button = (Button) detailView
					.findViewById(R.id.ApplyAcceptBtn);
			UnionApplyListAcceptOneListener btnListener = new UnionApplyListAcceptOneListener(
					this);
			button.setOnClickListener(btnListener);
			// Both the accept and reject buttons carry the row index as tag, so their listeners
			// can read which applicant to act on.
			button.setTag(index);
			button = (Button) detailView.findViewById(R.id.ApplyRejectBtn);
			UnionApplyListRejectOneListener btnListener2 = new UnionApplyListRejectOneListener(
					this);
			button.setOnClickListener(btnListener2);
			button.setTag(index);
			// Tapping outside closes the dialog, which fires the dismiss listener set next.
			detailDialog.setCanceledOnTouchOutside(true);

			detailDialog
					.setOnDismissListener(new UnionApplyListDismissListener(
							this));
			detailDialog.setContentView(detailView);
			detailDialog.show();
		} else if (!detailDialog.isShowing()) {
			detailDialog.show();
		}
	}

	/**
	 * Does nothing when no dialog exists; nulling the field forces the next showApplyDetail to
	 * rebuild.
	 */
	public void dismissDetailDialog() {
		if (detailDialog != null) {
			detailDialog.dismiss();
			detailDialog = null;
		}
	}

	@Override
	public boolean handle(Message msg) {
		// Replies with 2035 and 2002 are consumed; a 2501 reply is handled and then still passed
		// to handleNotice.
		switch (msg.what) {
		case 61441:
			if (msg.arg2 != 0) {
				if ((2035 == msg.arg1)
						|| (2002 == msg.arg1)) {
					return showHeartbeatConfirm();
				}
			}
			break;
		case 61442:
			if (2035 == msg.arg1) {
				handleApplyUpdate((UnitListResponse) msg.obj);
				return true;
			} else if (2002 == msg.arg1) {
				handleApplyListResponse((AcceptRejectMessage) msg.obj);
				return true;
			} else if (2501 == msg.arg1) {
				handleDismissResult((AppointRecord) msg.obj, msg.arg2);
			}
			this.handleNotice(msg);
			break;
		case 61446:
			if ((2035 == msg.arg1)
					|| (2002 == msg.arg1)) {
				return showWarningIfTop();
			}
			break;
		}
		return false;
	}
}
