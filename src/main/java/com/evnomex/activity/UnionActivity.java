/*
 * Shows the player's union screen. onCreate registers the activity as a network listener and asks
 * for the union's info. handle sends each reply, by command number, to a handler that updates the
 * shared GameContext and redraws through refreshView. The jobs reply loads the union record, its
 * resource store, techs and battle arrays, asks for the job list and schedules the repeating
 * "unionresmanage" task, which onDestroy cancels. Two lazily built dialogs, one for inviting a
 * player and one for leaving, are opened and closed by their helpers. A successful leave clears
 * the cached union state and closes the screen with RESULT_CANCELED.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.evnomex.model.AppConfig;
import com.evnomex.model.Building;
import com.evnomex.model.CacheCleaner;
import com.evnomex.model.CityPlot;
import com.evnomex.model.GameContext;
import com.evnomex.model.ProductionSlot;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.JoinQuery;
import com.evnomex.protocol.JoinQueryBuilder;
import com.evnomex.protocol.MapTileInfo;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.NamedRef;
import com.evnomex.protocol.NamedRefBuilder;
import com.evnomex.protocol.OfficeAction;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.TaskType;
import com.evnomex.service.UnionResManageRequest;
import com.evnomex.R;

public class UnionActivity extends GameBaseActivity implements MessageHandler {
	/**
	 * Static handle to the live screen. It is set in onCreate after the layout is in place and
	 * cleared in onDestroy, so it is null while no union screen exists.
	 */
	public static Activity instance = null;
	GameContext gameDataManager = GameContext.getInstance();
	
	private Button seeMemberButton = null;
	private Button mainScreenButton = null;
	private Button armyTrainButton = null;
	private Button resourceButton = null;
	private Button technologyButton = null;
	private Button treasureButton = null;
	private Button manageButton = null;
	private Button eventButton = null;
	private Button submitButton = null;
	private Button manageGuardButton = null;
	
	/**
	 * The invite dialog and its name field are built on the first showInviteDialog.
	 * dismissInviteDialog nulls the dialog, so the next show inflates a fresh view.
	 */
	Dialog inviteDialog;
	String inviteText;
	EditText inviteInput;
	
	private Dialog actionDialog;
	
	/**
	 * Applies an office notice. A null record or a nonzero code is ignored. On a demise the
	 * union's description takes the player's model text. Any zero-code record redraws the screen.
	 */
	private void handleDemiseRecord(AppointRecord request, int code) {
		if (null == request) {
			return;
		}
		if (0 != code) {
			return;
		}
		OfficeAction action = request.getStatus();
		if (action ==  OfficeAction.PC_DEMISE) {
			gameDataManager.getBuilding().description = gameDataManager.getUnitInfo().model;
		}
		refreshView();
	}
	
	/**
	 * Reply to an invite request. The progress dialog closes on every path. On failure the
	 * server's error number is shown, and the invite dialog closes only when the code is OK.
	 */
	private boolean handleActionResponse(ErrorResponse resp) {
		dismissNetDialog();

		if (null == resp) {
			return false;
		}
		if (ResultCode.OK != resp.getErrCode()) {
			showErrorCodeDialog(resp.getErrCode().getNumber());
			return false;
		}
		dismissInviteDialog();
		return true;
	}
	
	/**
	 * Reply carrying the union's details. It sends a follow-up job-list query for any job type
	 * before the details are copied into GameContext, then redraws and starts the periodic
	 * resource task.
	 */
	private boolean handleJobsResponse(MapTileInfo resp) {
		dismissNetDialog();

		if (null == resp) {
			return false;
		}
		if (ResultCode.OK != resp.getStatus()) {
			showErrorCodeDialog(resp.getStatus().getNumber());
			return false;
		}
		CommandHeaderBuilder builder = CommandHeader.newBuilder();
		builder.setCmd(MessageType.AL_GET_JOBS);
		JoinQueryBuilder queryBuilder = JoinQuery.newBuilder();
		queryBuilder.setTarget(builder);
		queryBuilder.setJoinType(TaskType.JT_ANY);
		GameRequests.sendPacket2(queryBuilder.build());
		// the alliance the reply details is the one the screens show and read (name, level, notice ...),
		// its store the one they spend from
		gameDataManager.getBuilding().loadFrom(resp.getDetail());
		gameDataManager.getResourceStock().update(resp.getDetail().getResAmountList());
		// its techs' levels (AlTechs) and battle arrays' (AlBattleArray) the union's, which the tech, battle array and
		// attack screens read (the player data's bag and slots)
		for (int i = 0; i < resp.getDetail().getAlTechsCount(); i++) {
			// Each tech entry is parsed into a new CityPlot before it is handed to the bag's
			// updateSlot, and each battle array entry likewise into a new ProductionSlot.
			CityPlot tech = new CityPlot();
			tech.loadFrom(resp.getDetail().getAlTechs(i));
			gameDataManager.getPlayerData().bag.updateSlot(tech);
		}
		for (int i = 0; i < resp.getDetail().getAlBattleArrayCount(); i++) {
			ProductionSlot array = new ProductionSlot();
			array.loadFrom(resp.getDetail().getAlBattleArray(i));
			gameDataManager.getPlayerData().slots.updateSlot(array);
		}
		// and the player's union, as a creation keeps it: its id and name
		gameDataManager.getUnitInfo().allianceId = gameDataManager.getUnitInfo().expireTime = resp.getDetail().getExpireTime();
		gameDataManager.getUnitInfo().iconName = resp.getDetail().getIconName();
		refreshView();
		// Schedules the repeating union resource request under the same key that onDestroy
		// cancels. Both timing arguments are 5000.
		GameContext.getInstance().getTaskManager().addTask("unionresmanage", new UnionResManageRequest(), (long)5000L, (long)5000L);
		return true;
	}
	
	/**
	 * The dialog is built once. The view is inflated, the listeners wired and the dialog shown
	 * only when the field was null; later calls just reshow a hidden dialog. The close button goes
	 * to UnionPrimaryActionListener and the invite button to UnionInviteListener.
	 */
	final void showInviteDialog() {
		boolean create = false;
		if (null == inviteDialog) {
			create = true;
			inviteDialog = new Dialog(this, R.style.simpleDialog);
		}
		if (create) {
			View view = this.getLayoutInflater().inflate(R.layout.union_invite, null);
			Button closeButton = (Button)view.findViewById(R.id.dialog_closebtn);
			closeButton.setOnClickListener(new UnionPrimaryActionListener(this));
			inviteInput = (EditText)view.findViewById(R.id.unioninvite_editname);
			Button inviteButton = (Button)view.findViewById(R.id.unioninvite_inviteplayer);
			inviteButton.setOnClickListener(new UnionInviteListener(this));
			inviteDialog.setOnDismissListener(new UnionDialogDismissClearListener(this));
			inviteDialog.setContentView(view);
			inviteDialog.show();
		} else if (!inviteDialog.isShowing()) {
			inviteDialog.show();
		}
	}
	
	/**
	 * Leave reply. On OK it closes the leave dialog, clears cached data and the player's union
	 * fields, reports RESULT_CANCELED, stops listening and finishes. The listener is removed
	 * before finish so later messages are no longer routed to this closing screen.
	 */
	private boolean handleLeaveResponse(ErrorResponse resp) {
		dismissNetDialog();

		if (null == resp) {
			return false;
		}
		if (ResultCode.OK != resp.getErrCode()) {
			showErrorCodeDialog(resp.getErrCode().getNumber());
			return false;
		}
		
		dismissActionDialog();
		
		CacheCleaner.clearCaches();
		clearPendingTask();
		setResult(RESULT_CANCELED, null);
		GameRequests.removeListener(this);
		finish();
		return true;
	}
	
	/**
	 * Does nothing when no dialog exists. Nulling the field makes the next showInviteDialog
	 * inflate a new view rather than reshow this one.
	 */
	final void dismissInviteDialog() {
		if (null != inviteDialog) {
			inviteDialog.dismiss();
			inviteDialog = null;
		}	
	}
	
	/**
	 * Uses the same lazy pattern as the invite dialog, for the union_task layout. The close, leave
	 * and reduce buttons each get their own listener, and dismissActionDialog resets the field the
	 * same way.
	 */
	final void showActionDialog() {
		boolean create = false;
		if (null == actionDialog) {
			create = true;
			actionDialog = new Dialog(this, R.style.simpleDialog);
		}
		if (create) {
			View view = this.getLayoutInflater().inflate(R.layout.union_task, null);
			Button closeButton = (Button)view.findViewById(R.id.dialog_closebtn);
			closeButton.setOnClickListener(new UnionSecondaryActionListener(this));
			Button leaveButton = (Button)view.findViewById(R.id.uniontask_leave);
			leaveButton.setOnClickListener(new UnionLeaveListener(this));
			Button reduceButton = (Button)view.findViewById(R.id.uniontask_reduce);
			reduceButton.setOnClickListener(new UnionSecondaryActionAltListener(this));
			actionDialog.setContentView(view);
			actionDialog.show();
		} else if (!actionDialog.isShowing()) {
			actionDialog.show();
		}
	}
	
	final void dismissActionDialog() {
		if (null != actionDialog) {
			actionDialog.dismiss();
			actionDialog = null;
		}	
	}
	
	/**
	 * Resets the player's union fields to null or zero: icon name, attribute, contribution (kept
	 * in maxLevel), expire time and alliance id.
	 */
	private void clearPendingTask() {
		UnitInfo unitInfo = gameDataManager.getUnitInfo();
		unitInfo.iconName = null;
		unitInfo.attribute = 0;
		unitInfo.maxLevel = 0;
		unitInfo.expireTime = 0L;
		unitInfo.allianceId = 0L;
		// the union's record goes with it, so a union's info screen offers to join again
		gameDataManager.building = null;
	}
	
	/**
	 * Redraws from the current Building and UnitInfo and rewires every button. It reads the
	 * building's fields directly, so a union record must be loaded before it runs. It runs after
	 * replies and after each returning child screen, so the listeners are replaced on every call.
	 */
	public void refreshView() {
		Building unionBuilding = gameDataManager.getBuilding();

		//Alliance Name
		TextView allianceNameTextView = (TextView) this.findViewById(R.id.uniontitle);
		allianceNameTextView.setText(unionBuilding.name);
		
		//Alliance Level
		TextView allianceLevelTextView = (TextView) this.findViewById(R.id.unionlevel);
		allianceLevelTextView.setText(Integer.toString(unionBuilding.level));
		
		//Seats
		TextView allianceCapitalTextView = (TextView) this.findViewById(R.id.unionseats);
		allianceCapitalTextView.setText(Integer.toString(unionBuilding.duration));
		
		//Population
		TextView alliancePopulationTextView = (TextView) this.findViewById(R.id.unionpopulation);
		alliancePopulationTextView.setText(Integer.toString(unionBuilding.x));
		
		//Icon Status
		TextView allianceIconTextView = (TextView) this.findViewById(R.id.unioniconstatus);
		allianceIconTextView.setText(unionBuilding.icon);

		//Alliance State
		TextView allianceTypeTextView = (TextView) this.findViewById(R.id.unionstate);
		allianceTypeTextView.setText(Integer.toString(unionBuilding.type));
		
		//Alliance Particulars
		TextView allianceSpecTextView = (TextView) this.findViewById(R.id.uniondetails);
		allianceSpecTextView.setText(unionBuilding.description);
		
		//Founding Cost
		TextView foundingCostTextView = (TextView) this.findViewById(R.id.unionfounding);
		foundingCostTextView.setText(Integer.toString(unionBuilding.cost));
		
		//Contribution
		TextView alliancePointsTextView = (TextView) this.findViewById(R.id.unionpoints);
		alliancePointsTextView.setText(Integer.toString(gameDataManager.getUnitInfo().maxLevel));
		
		//Strict Promotion State
		TextView strictPromotionStateTextView = (TextView) this.findViewById(R.id.unionpc_strictpromotion_state);
		strictPromotionStateTextView.setText(unionBuilding.tag);
		
		//Dismiss State
		TextView dismissStateTextView = (TextView) this.findViewById(R.id.unionpc_dismiss_state);
		dismissStateTextView.setText(unionBuilding.tag2);

		seeMemberButton = (Button)findViewById(R.id.unionmainbtn);
		UnionSeeMemberOpenListener seeMemberListener = new UnionSeeMemberOpenListener(this);
		seeMemberButton.setOnClickListener(seeMemberListener);
			
		mainScreenButton = (Button)findViewById(R.id.unionshoubtn);
		UnionMainScreenListener mainScreenListener = new UnionMainScreenListener(this);
		mainScreenButton.setOnClickListener(mainScreenListener);
		
		armyTrainButton = (Button)findViewById(R.id.unionarmymess);
		UnionArmyTrainOpenListener armyTrainListener = new UnionArmyTrainOpenListener(this);
		armyTrainButton.setOnClickListener(armyTrainListener);
		
		resourceButton = (Button)findViewById(R.id.unionresourcemess);
		UnionResourceOpenListener resourceListener = new UnionResourceOpenListener(this);
		resourceButton.setOnClickListener(resourceListener);
		
		technologyButton = (Button)findViewById(R.id.uniontechnologymess);
		UnionTechnologyOpenListener technologyListener = new UnionTechnologyOpenListener(this);
		technologyButton.setOnClickListener(technologyListener);
				
		treasureButton = (Button)findViewById(R.id.uniontreasuremess);
		UnionTreasureOpenListener treasureListener = new UnionTreasureOpenListener(this);
		treasureButton.setOnClickListener(treasureListener);
		
		manageButton = (Button)findViewById(R.id.unionmanagemess);
		// An attribute of 1 turns management off. The button loses focus, shows the pressed icon
		// and gets no listener in that branch. Any other value wires UnionManageOpenListener with
		// the normal icon.
		int level = gameDataManager.getUnitInfo().attribute;
		if (level == 1) {
			manageButton.setFocusable(false);
			manageButton.setBackgroundResource(R.drawable.manage_press_icon);
		} else {
			UnionManageOpenListener manageListener = new UnionManageOpenListener(this);
			manageButton.setOnClickListener(manageListener);
			manageButton.setBackgroundResource(R.drawable.manage_icon);
		}
	
		eventButton = (Button)findViewById(R.id.uniontreasurymess);
		UnionEventOpenListener eventListener = new UnionEventOpenListener(this);
		eventButton.setOnClickListener(eventListener);
		
		submitButton = (Button)findViewById(R.id.unioncontributionmess);
		UnionSubmitListener submitListener = new UnionSubmitListener(this);
		submitButton.setOnClickListener(submitListener);

		manageGuardButton = (Button)findViewById(R.id.unionprotectmess);
		UnionManageGuardListener manageGuardListener=new UnionManageGuardListener(this);
		manageGuardButton.setOnClickListener(manageGuardListener);
	}

	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		case 61441:
			// A zero arg2 is ignored. Otherwise a message for one of this screen's three request
			// commands asks for heartbeat confirmation.
			if (0 == msg.arg2) {
				break;
			}
			switch (msg.arg1) {
			case 2024:
			case 2003:
			case 2021:
				return showHeartbeatConfirm();
			default:
				break;
			}
			break;
		case 61442:
			switch (msg.arg1) {
			case 2024:
				// ignore responses carrying a different serial
				if (msg.obj != null && ((ErrorResponse)msg.obj).getHeader().getId() != 1111L) {
					return false;
				}
				handleActionResponse((ErrorResponse)msg.obj);
				return true;
			case 2003:
				handleLeaveResponse((ErrorResponse)msg.obj);
				return true;
			case 2021:
				// The obj is cast straight to the reply type of each command, so a message
				// carrying another type for these numbers throws ClassCastException.
				handleJobsResponse((MapTileInfo)msg.obj);
				return true;
			case 2501:
				handleDemiseRecord((AppointRecord)msg.obj, msg.arg2);
				// falls through to the generic notice handling
			default:
				handleNotice(msg);
				break;
			}
			break;
		case 61446:
			switch (msg.arg1) {
			case 2024:
			case 2003:
			case 2021:
				// Delegates to showWarningIfTop for this screen's three request commands. Other
				// commands fall through and return false.
				return showWarningIfTop();
			default:
				break;
			}
			break;
		default:
			break;
		}
		return false;
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every returning child screen triggers a redraw, whatever its result code. The switch on
		// resultCode has no cases.
		refreshView();

		switch (resultCode) {
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// When the app has not finished starting, the screen closes before any layout is set or
		// any listener is registered.
		if (!AppConfig.started)
		{
			finish();
			return;
		}

		setContentView(R.layout.union);
		UnionActivity.instance = this;
		
		Button helpButton = (Button)findViewById(R.id.gc_helpbtn);
		helpButton.setOnClickListener(new UnionHelpClickListener(this));
		
		Button closeButton = (Button)findViewById(R.id.gc_closebtn);
		closeButton.setOnClickListener(new UnionCloseListener(this));
		
		// Registered before the request goes out, so the reply is routed to handle.
		GameRequests.addListener(this);
		
		CommandHeaderBuilder builder = CommandHeader.newBuilder();
		builder.setCmd(MessageType.AL_GET_ALLIANCE_INFO);
		NamedRefBuilder refBuilder = NamedRef.newBuilder();
		refBuilder.setBase(builder);
		// The info request carries the player's stored expireTime value as its time field.
		refBuilder.setTime(gameDataManager.getUnitInfo().expireTime);
		GameRequests.sendPacket(refBuilder.build());
		// The progress dialog stays up until one of the reply handlers calls dismissNetDialog.
		showNetDialogIfHidden(getString(R.string.dlg_message_contact_server));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the periodic resource request that handleJobsResponse schedules. Any open dialog
		// is closed so it does not outlive the activity.
		GameContext.getInstance().getTaskManager().cancelTask("unionresmanage");
		dismissInviteDialog();
		dismissActionDialog();
		instance = null;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back stops listening and reports RESULT_CANCELED before finishing, then still passes the
		// key to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
