/*
 * Shows the union's outgoing attack and reinforce actions and its incoming reinforcements as rows
 * with countdowns, and updates them from network replies. onCreate calls loadActions. It copies
 * each kind of action from the sync manager into a list, which sets the row order, and into a map
 * for lookup by id. It then builds one row per action, tagged with that action's id, and schedules
 * the "unionmilitaryaction" task with this activity as its target. Replies arrive through handle,
 * whose helpers rewrite an action's startTime, duration and state in the maps; refreshTimers reads
 * those fields to choose each row's countdown or status text. The task and listener are removed on
 * back, on dismiss and in onDestroy.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnomex.GameSceneManager;
import com.evnomex.R;
import com.evnomex.battle.BattleView;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.ActionType;
import com.evnomex.model.AppConfig;
import com.evnomex.model.AttackRequest;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.GameContext;
import com.evnomex.model.ItemStack;
import com.evnomex.model.Refreshable;
import com.evnomex.model.SyncManager;
import com.evnomex.model.UnionIncomingAction;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.UpdateTask;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandRequest;
import com.evnomex.protocol.CommandRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.GuildPacket;
import com.evnomex.protocol.ListReply;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.OfficeAction;
import common.util.FileHelper;
import common.util.LongMap;

import java.util.ArrayList;

public class UnionMiliActionActivity extends BaseActivity implements Refreshable, MessageHandler {
	/**
	 * Keyed by action id. attackList holds the same AttackRequest objects in load order, so state
	 * written through the map is seen when refreshTimers walks the list.
	 */
	LongMap attackMap = new LongMap();
	private ArrayList attackList = new ArrayList();
	/**
	 * Same pairing as attackMap and attackList, for UnionIncomingAction entries.
	 */
	private LongMap reinforceMap = new LongMap();
	private ArrayList reinforceList = new ArrayList();
	protected Dialog actionDialog; 
	private UnionMiliActionMessageHandler handler=new UnionMiliActionMessageHandler(this);
	/**
	 * Starts at 0; handleVarDataReply acts only on a success reply whose header id equals this
	 * value.
	 */
	long savedId = 0;
	/**
	 * reinforceCount and attackCount are filled when the action dialog is first built, and shown
	 * in its two labels.
	 */
	int reinforceCount = 0;
	int attackCount = 0;
	/**
	 * Container for the action rows; each direct child is a row whose tag is its action id.
	 */
	LinearLayout listLayout = null;
	/**
	 * Closes the activity only for a zero return code with a record whose status is PC_DISMISS. As
	 * on back, the update task and network listener are removed before finish.
	 */
	private void handleDismiss(AppointRecord record, int returnCode) {
		if(record == null)
			return;
		if(0 != returnCode)
			return;
		if(OfficeAction.PC_DISMISS == record.getStatus()) {
			GameContext.getInstance().getTaskManager().cancelTask("unionmilitaryaction");
			GameRequests.removeListener(this);
			setResult(0, null);
			finish();
		} else {
			return;
		}
	}
	
	/**
	 * Linear scan of the direct children, comparing each Long tag with tag; returns null when no
	 * row matches. Only rows, tagged with request.id, are direct children, so the details buttons
	 * tagged id+1 inside them are never compared.
	 */
	protected View findChildByTag(long tag, LinearLayout list) {
		for(int i = 0; i < list.getChildCount(); i++) {
			View item = list.getChildAt(i);
			long v = (Long)item.getTag();
			if(tag == v)
				return item;
		}
		return null;
	}
	/**
	 * Builds the dialog once and keeps it, so both counts are read only on the first call; later
	 * calls just reshow it when hidden.
	 */
	public void showActionDialog() {
		if(actionDialog == null) {
			actionDialog = new Dialog(this, R.style.Theme_Dialog_start_up);
			LayoutInflater factory = getLayoutInflater();    
			View mainview = factory.inflate(R.layout.union_mil_dialog, null);
			Button dismiss= (Button) mainview.findViewById(R.id.dismiss);
			dismiss.setOnClickListener(new UnionMiliActionDismissDialogListener(this));
			
			// The attack count is the value of entry 2 in the recall-corps table.
			attackCount = ConfigTables.getInstance().getRecallCorps(false).getEntry(2).value;
			TextView attackCountText = (TextView) mainview.findViewById(R.id.attack_monster_corps);
			// The placeholders are swapped with String.replace, not formatted. Html.fromHtml then
			// draws the middle part in #FFAE00: a count of 5 gives the call label, a colored 5,
			// then the unit label.
			String s = "%1$b<font color='#FFAE00'>%2$b</font>%3$b";
			s = s.replace("%1$b", getString(R.string.LableCorpsCall));
			s = s.replace("%2$b", Integer.toString(attackCount));
			s = s.replace("%3$b", getString(R.string.LableCorpsUnit));
			attackCountText.setText(Html.fromHtml(s));
			
			ResourceBundle corpsCapacity = new ResourceBundle();
			GameContext.getInstance().getCorpsManager().fillCapacity(corpsCapacity);
			// reinforceCapacity is narrowed to int for display.
			reinforceCount = (int)corpsCapacity.reinforceCapacity; 
			TextView reinforceText =(TextView) mainview.findViewById(R.id.reinforece_corps);
			String s1 = "%1$b<font color='#FFAE00'>%2$b</font>%3$b";
			s1 = s1.replace("%1$b", getString(R.string.LableReinforceTitle));
			s1 = s1.replace("%2$b", Integer.toString(reinforceCount));
			s1 = s1.replace("%3$b", getString(R.string.LableCorpsUnit));
			reinforceText.setText(Html.fromHtml(s1));			
			
			Button recall = (Button) mainview.findViewById(R.id.recall);
			recall.setOnClickListener(new UnionMiliActionRecallListener(this));
			
			Button back = (Button) mainview.findViewById(R.id.back);
			back.setOnClickListener(new UnionMiliActionDialogCloseListener(this));
		
			actionDialog.setOnDismissListener(new UnionMiliActionDialogDismissListener(this));
			actionDialog.setContentView(mainview);
			actionDialog.show();
		} else {
			if(!actionDialog.isShowing())
				actionDialog.show();
		}
	}
	/**
	 * Sets startTime to now in milliseconds and duration to 0, so on the next refreshTimers pass
	 * the elapsed time exceeds the duration and the row leaves its countdown. Attack ids (state
	 * 178) are checked before incoming ones (state 194), so an id found in both maps changes only
	 * the attack entry.
	 */
	protected void resetAction(long id) {
		if(attackMap.containsKey(id)) {
			AttackRequest request = (AttackRequest)attackMap.get(id);
			request.startTime = System.nanoTime()/1000000;
			request.duration = 0;
			request.state = 178;
		} else if(reinforceMap.containsKey(id)) {
			UnionIncomingAction request = (UnionIncomingAction)reinforceMap.get(id);
			request.startTime = System.nanoTime()/1000000;
			request.duration = 0;
			request.state = 194;
		}
	}
	/**
	 * With no units and no state items it returns at once, keeping any existing rows and
	 * scheduling nothing. Otherwise it removes the rows and rebuilds each kind that has entries; a
	 * kind with zero count keeps its previous list and map. At the end it adds the
	 * "unionmilitaryaction" task with a 1000 ms delay and a 1000 ms period.
	 */
	protected void loadActions(LinearLayout list) {
		SyncManager manager = GameContext.getInstance().getSyncManager();
		if(manager.unitCount() > 0 || manager.stateItemCount() > 0) {
			if(list.getChildCount() > 0)
				list.removeAllViews();
		} else {
			return;
		}
		if(manager.unitCount() > 0) {
			attackList.clear();
			attackMap.clear();
			manager.copyUnitsTo(attackList);
			for(int i = 0; i < attackList.size(); i++) {
				AttackRequest request = (AttackRequest)attackList.get(i);
				attackMap.put(request.id, request);
			}
			addAttackViews(list);
		}
		if(manager.stateItemCount() > 0) {
			reinforceList.clear();
			reinforceMap.clear();
			manager.copyStateItemsTo(reinforceList);
			for(int i = 0; i < reinforceList.size(); i++) {
				UnionIncomingAction request = (UnionIncomingAction)reinforceList.get(i);
				reinforceMap.put(request.id, request);
			}
			addReinforceViews(list);
		}
		// begin update task
		GameContext.getInstance().getTaskManager().addTask("unionmilitaryaction", new UpdateTask(this), 1000L, 1000L);
	}
	/**
	 * Error prompt whose positive button is labelled charge and whose negative button is labelled
	 * cancel, each with its own listener.
	 */
	public void showErrorDialog(String reason) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setIcon(R.drawable.dialog_icon);
        dialog.setTitle(R.string.title_dialog);
        dialog.setMessage(reason);
        dialog.setPositiveButton(R.string.charge,new UnionMiliActionChargeListener(this)); 
        dialog.setNegativeButton(R.string.cancel,new UnionMiliActionNoopDialogListener(this)); 
        dialog.show();
	}	
    @Override
	public boolean handle(Message msg) {
		switch(msg.what) {
		case 61441:
			{
				// A zero code leaves the message unhandled here.
				if(0 == msg.arg2)
					return false;
				if(2028 == msg.arg1) {
					return showHeartbeatConfirm();  
				}
				return false;
			}
		case 61442:
			{
				if(15 == msg.arg1) {
					return handleBattleList((ListReply)msg.obj, msg.arg2);
				} else if(2028 == msg.arg1) {
					return handleVarDataReply((ErrorResponse)msg.obj, msg.arg2);
				} else if(2043 == msg.arg1) {
					return handleReinforceReply((ErrorResponse)msg.obj, msg.arg2);
				} else if(2613 == msg.arg1) {
					return handleTaskEvent((MailMessage)msg.obj, msg.arg2);
				} else if(2501 == msg.arg1) {
					handleDismiss((AppointRecord)msg.obj, msg.arg2);
				}
				handleNotice(msg);
				return false;
			}
		case 61446:
			{
				if(2028 == msg.arg1) {
					return showWarningIfTop();  
				}
				return false;
			}
		}
		return false;
	}
	/**
	 * Dismisses the wait dialog and always consumes the reply. On success the header id is looked
	 * up only in attackMap, and only a reinforce-type action is reset; a failure changes nothing.
	 */
	protected boolean handleReinforceReply(ErrorResponse request, int returnCode) {
		dismissNetDialog();
		if(request == null)
			return true;
		if(returnCode == 0) {
			long id = request.getHeader().getId();
			AttackRequest attackRequest = (AttackRequest)attackMap.get(id);
			if(attackRequest == null)
				return true;
			if(ActionType.MILIACTION_UNION_REINFORCE == attackRequest.type) {
				resetAction(id);
			}
		}
		return true;
	}
	/**
	 * On success the reply's id is checked against savedId. A match marks that action done and
	 * sends AL_GET_VAR_DAT for it. On failure the result number is read from the request. A null
	 * request is ignored.
	 */
	protected boolean handleVarDataReply(ErrorResponse request, int returnCode) {
		dismissNetDialog();
		if(request == null)
			return true;
		if(request != null && returnCode == 0) {
			long id = request.getHeader().getId();
			if(id == savedId) {
				markActionDone(savedId);
				CommandRequestBuilder builder = CommandRequest.newBuilder();
				CommandHeaderBuilder msg = CommandHeader.newBuilder();
				msg.setCmd(MessageType.AL_GET_VAR_DAT);
				msg.setId(savedId);
				builder.setHeader(msg);
				GameRequests.sendPacket(builder.build());
			}
		} else {
			showErrorCodeDialog(request.getErrCode().getNumber());
		}
		return true;
	}
	/**
	 * Acts only on type 9 mail with a zero code. Its id is read from getSender().getExpiry(), and
	 * a matching attack or incoming action is reset.
	 */
	protected boolean handleTaskEvent(MailMessage msg, int returnCode) {
		if(msg == null)
			return true;
		if(returnCode == 0) {
			switch(msg.getType().getNumber()) {
			case 9:
				{
					long id = msg.getSender().getExpiry();
					if(attackMap.containsKey(id) || reinforceMap.containsKey(id)) {
						resetAction(id);
					}
					break;
				}
			default:
				break;
			}
		}
		return true;
	}
	/**
	 * For each listed mail of type 9, the id comes from getSender().getExpiry(). Unlike
	 * handleTaskEvent, an attack-map hit is reset only when its type is MILIACTION_UNION_ATTACK,
	 * while any incoming-map hit is reset. A non-zero code skips the scan, but the reply is still
	 * consumed.
	 */
	protected boolean handleBattleList(ListReply msg, int returnCode) {
		if(msg == null)
			return true;
		if(0 != returnCode) {
			return true;
		}
		for(int i = 0; i < msg.getItemCount(); i++) {
			MailMessage msg2 = msg.getItem(i);
			switch(msg2.getType().getNumber()) {
			case 9:
				{
					long id = msg2.getSender().getExpiry();
					if(attackMap.containsKey(id)) {
						AttackRequest request = (AttackRequest)attackMap.get(id);
						if(request.type == ActionType.MILIACTION_UNION_ATTACK) {
							resetAction(id);
						}
					} else if(reinforceMap.containsKey(id)) {
						resetAction(id);
					}
					break;
				}
			default:
				break;
			}
		}
		return true;
	}
	/**
	 * Touches only attack-map actions. State 190 with duration 0 makes refreshTimers show the
	 * NeedGetResult text once any time has passed.
	 */
	protected void markActionDone(long id) {
		AttackRequest request = (AttackRequest)attackMap.get(id);
		if(request == null)
			return;
		request.startTime = System.nanoTime()/1000000;
		request.duration = 0;
		request.state = 190;
	}
	/**
	 * Builds one row per attackList entry, in order. The remaining time is duration minus elapsed,
	 * in whole seconds and floored at 0: for example, a duration of 90000 started 30000 ms ago
	 * gives 60 seconds to FileHelper.formatTime.
	 */
	protected void addAttackViews(LinearLayout list) {
		LayoutInflater factory = getLayoutInflater();
		long currentTime = System.nanoTime()/1000000;
		for(int i = 0; i < attackList.size(); i++) {
			AttackRequest request = (AttackRequest)attackList.get(i);
			View newItem = factory.inflate(R.layout.military_action_item, null);
			Button details = (Button) newItem.findViewById(R.id.details_button);
			// the button tag is the action id plus one
			details.setTag(request.id + 1L);
			
			TextView briefTitle = (TextView)newItem.findViewById(R.id.brief_title);
			UnitInfo leader = GameContext.getInstance().getUnitInfo();
			if(ActionType.MILIACTION_UNION_ATTACK == request.type) {
				briefTitle.setText(getString(R.string.TitleUnionMiliCorpsAttack));
				details.setOnClickListener(new UnionMiliActionItemClickListener(this));
				// Only attribute 1 reaches the hide, because the first two tests pass whenever it
				// equals 1. Visibility 4 is View.INVISIBLE, which keeps the button's space in the
				// layout.
				if(leader.attribute != 3 && leader.attribute != 2 && leader.attribute == 1) {
					details.setVisibility(4);
				}
			} else if(ActionType.MILIACTION_UNION_REINFORCE == request.type) {
				briefTitle.setText(getString(R.string.TitleUnionMiliCorpsReinforce));
				details.setOnClickListener(new UnionMiliActionItemClickListener(this));
				if(leader.attribute != 3 && leader.attribute != 2 && leader.attribute == 1) {
					details.setVisibility(4);
				}
			}
			TextView person = (TextView)newItem.findViewById(R.id.brief_label);
			int id = request.unionId;
			// The label shows the name from the alliance table entry for request.unionId.
			person.setText(ConfigTables.getInstance().getAllianceMap(false).getEntry(id).name);
			// Troop types 0, 1, 2 and 3 fill military_list and the archer, spear and cavalry
			// fields. Other types are ignored, and a repeated type overwrites the earlier count.
			for(int j = 0; j < request.troops.size(); j++) {
				ItemStack item = request.troops.itemAt(j);
				if(item.type == 0) {
					TextView army = (TextView)newItem.findViewById(R.id.military_list);
					army.setText(Integer.toString(item.count));
				} else if(2 == item.type) {
					TextView corps = (TextView)newItem.findViewById(R.id.military_spear_corps);
					corps.setText(Integer.toString(item.count));
				} else if(1 == item.type) {
					TextView corps = (TextView)newItem.findViewById(R.id.military_archer_corps);
					corps.setText(Integer.toString(item.count));
				} else if(3 == item.type) {
					TextView corps = (TextView)newItem.findViewById(R.id.military_cavalry_corps);
					corps.setText(Integer.toString(item.count));
				}
			}
			long g = request.startTime;
			g = currentTime - g;
			TextView timer = (TextView)newItem.findViewById(R.id.military_timer);
			long s = (request.duration - g)/1000;
			if(s <= 0)
				s = 0;
			timer.setText(FileHelper.formatTime(s));
			// The row tag is the plain id that findChildByTag matches.
			newItem.setTag(request.id);
			list.addView(newItem);
		}
	}
	/**
	 * Uses the same row layout as addAttackViews, filled from reinforceList. The details button is
	 * always hidden, and the texts come from the source and sender names.
	 */
	protected void addReinforceViews(LinearLayout list) {
		LayoutInflater factory = getLayoutInflater();
		long currentTime = System.nanoTime()/1000000;
		for(int i = 0; i < reinforceList.size(); i++) {
			UnionIncomingAction request = (UnionIncomingAction)reinforceList.get(i);
			View newItem = factory.inflate(R.layout.military_action_item, null);
			TextView briefTitle = (TextView)newItem.findViewById(R.id.brief_title);
			briefTitle.setText(String.format(getString(R.string.TitleUnionMiliCorpsReinforceUX), request.sourceName));
			Button details = (Button) newItem.findViewById(R.id.details_button);
			// the button tag is the action id plus one
			details.setTag(request.id + 1L);
			details.setOnClickListener(new UnionMiliActionItemDetailListener(this));
			details.setVisibility(4);
			TextView person = (TextView)newItem.findViewById(R.id.brief_label);
			person.setText(String.format(getString(R.string.LabelUnionMiliCorpsReinforceSenderUX), request.senderName));
			for(int j = 0; j < request.items.size(); j++) {
				ItemStack item = request.items.itemAt(j);
				if(item.type == 0) {
					TextView army = (TextView)newItem.findViewById(R.id.military_list);
					army.setText(Integer.toString(item.count));
				} else if(2 == item.type) {
					TextView corps = (TextView)newItem.findViewById(R.id.military_spear_corps);
					corps.setText(Integer.toString(item.count));
				} else if(1 == item.type) {
					TextView corps = (TextView)newItem.findViewById(R.id.military_archer_corps);
					corps.setText(Integer.toString(item.count));
				} else if(3 == item.type) {
					TextView corps = (TextView)newItem.findViewById(R.id.military_cavalry_corps);
					corps.setText(Integer.toString(item.count));
				}
			}
			long g = request.startTime;
			g = currentTime - g;
			TextView timer = (TextView)newItem.findViewById(R.id.military_timer);
			long s = (request.duration - g)/1000;
			if(s <= 0)
				s = 0;
			timer.setText(FileHelper.formatTime(s));
			newItem.setTag(request.id);
			list.addView(newItem);
		}
	}
	// updates the countdown or status text of every listed action
	protected void refreshTimers(LinearLayout list) {
		// One timestamp serves the whole pass. It is in milliseconds from System.nanoTime, the
		// same clock used to set startTime.
		long longs = System.nanoTime()/1000000;
		for(int i = 0; i < attackList.size(); i++) {
			AttackRequest request = (AttackRequest)attackList.get(i);
			long id = request.id;
			View view = findChildByTag(id, list);
			// An id without a row (the lists left from an earlier load) is skipped.
			if(view == null)
				continue;
			TextView timer = (TextView)view.findViewById(R.id.military_timer);
			// Looked up through the map by id. It is the same object as request, so state changed
			// by the reply handlers is seen here.
			AttackRequest local = (AttackRequest)attackMap.get(id);
			if(timer != null) {
				long g = longs - local.startTime;
				if(local.type == ActionType.MILIACTION_UNION_ATTACK) {
					// Once the duration has passed, states 178, 191 and 190 each replace the
					// countdown with status text. Only 178 shows the first child of
					// action_button_layout, relabelled ResetAction. Time still left, or any other
					// state, keeps the countdown.
					if(g > local.duration && 178 == local.state) {
						TextView timeview = (TextView)view.findViewById(R.id.military_timer);
						timeview.setVisibility(4);
						TextView status = (TextView)view.findViewById(R.id.military_status);
						status.setText(getString(R.string.LabelAttackMonsterStatus1));
						status.setTextColor(this.getResources().getColor(R.color.textcolor2));
						RelativeLayout resetlayout = (RelativeLayout) view.findViewById(R.id.action_button_layout);
						Button attack = (Button) resetlayout.getChildAt(0);
						attack.setText(getString(R.string.ResetAction));
						attack.setVisibility(0);
					} else if(g > local.duration && 191 == local.state) {
						TextView timeview = (TextView)view.findViewById(R.id.military_timer);
						timeview.setVisibility(4);
						TextView status = (TextView)view.findViewById(R.id.military_status);
						status.setText(getString(R.string.WaitTaskDone));
						status.setTextColor(this.getResources().getColor(R.color.textcolor2));
						RelativeLayout resetlayout = (RelativeLayout) view.findViewById(R.id.action_button_layout);
						Button attack = (Button) resetlayout.getChildAt(0);
						attack.setVisibility(4);
					} else if(g > local.duration && 190 == local.state) {
						TextView timeview = (TextView)view.findViewById(R.id.military_timer);
						timeview.setVisibility(4);
						TextView status = (TextView)view.findViewById(R.id.military_status);
						status.setText(getString(R.string.NeedGetResult));
						status.setTextColor(this.getResources().getColor(R.color.textcolor2));
						RelativeLayout resetlayout = (RelativeLayout) view.findViewById(R.id.action_button_layout);
						Button attack = (Button) resetlayout.getChildAt(0);
						attack.setVisibility(4);
					} else {
						long s = (local.duration - g)/1000;
						if(s <= 0)
							s = 0;
						TextView timeview = (TextView)view.findViewById(R.id.military_timer);
						timeview.setText(FileHelper.formatTime(s));
					}
				} else if(local.type == ActionType.MILIACTION_UNION_REINFORCE) {
					if(g > local.duration && 178 == local.state) {
						TextView timeview = (TextView)view.findViewById(R.id.military_timer);
						timeview.setVisibility(4);
						TextView status = (TextView)view.findViewById(R.id.military_status);
						status.setText(getString(R.string.LabelReinforceMonsterStatus1));
						status.setTextColor(this.getResources().getColor(R.color.textcolor2));
						RelativeLayout resetlayout = (RelativeLayout) view.findViewById(R.id.action_button_layout);
						Button attack = (Button) resetlayout.getChildAt(0);
						attack.setVisibility(4);
					} else if(g > local.duration && 191 == local.state) {
						TextView timeview = (TextView)view.findViewById(R.id.military_timer);
						timeview.setVisibility(4);
						TextView status = (TextView)view.findViewById(R.id.military_status);
						status.setText(getString(R.string.WaitTaskDone2));
						status.setTextColor(this.getResources().getColor(R.color.textcolor2));
						RelativeLayout resetlayout = (RelativeLayout) view.findViewById(R.id.action_button_layout);
						Button attack = (Button) resetlayout.getChildAt(0);
						attack.setVisibility(4);
					} else if(g > local.duration && 190 == local.state) {
						TextView timeview = (TextView)view.findViewById(R.id.military_timer);
						timeview.setVisibility(4);
						TextView status = (TextView)view.findViewById(R.id.military_status);
						status.setText(getString(R.string.NeedGetResult));
						status.setTextColor(this.getResources().getColor(R.color.textcolor2));
						RelativeLayout resetlayout = (RelativeLayout) view.findViewById(R.id.action_button_layout);
						Button attack = (Button) resetlayout.getChildAt(0);
						attack.setVisibility(4);
					} else {
						long s = (local.duration - g)/1000;
						if(s <= 0)
							s = 0;
						TextView timeview = (TextView)view.findViewById(R.id.military_timer);
						timeview.setText(FileHelper.formatTime(s));
					}
				}
			}
		}
		// Incoming actions use state 194 (button shown as ResetAction) and state 192 (waiting
		// text); anything else keeps the countdown.
		for(int i = 0; i < reinforceList.size(); i++) {
			UnionIncomingAction request = (UnionIncomingAction)reinforceList.get(i);
			long id = request.id;
			View view = findChildByTag(id, list);
			if(view == null)
				continue;
			TextView timer = (TextView)view.findViewById(R.id.military_timer);
			UnionIncomingAction local = (UnionIncomingAction)reinforceMap.get(id);
			if(timer != null) {
				long g = longs - local.startTime;
				if(g > local.duration && 194 == local.state) {
					TextView timeview = (TextView)view.findViewById(R.id.military_timer);
					timeview.setVisibility(4);
					TextView status = (TextView)view.findViewById(R.id.military_status);
					status.setText(getString(R.string.LabelAttackMonsterStatus1));
					status.setTextColor(this.getResources().getColor(R.color.textcolor2));
					RelativeLayout resetlayout = (RelativeLayout) view.findViewById(R.id.action_button_layout);
					Button attack = (Button) resetlayout.getChildAt(0);
					attack.setText(getString(R.string.ResetAction));
					attack.setVisibility(0);
				} else if(g > local.duration && 192 == local.state) {
					TextView timeview = (TextView)view.findViewById(R.id.military_timer);
					timeview.setVisibility(4);
					TextView status = (TextView)view.findViewById(R.id.military_status);
					status.setText(getString(R.string.WaitTaskDone));
					status.setTextColor(this.getResources().getColor(R.color.textcolor2));
					RelativeLayout resetlayout = (RelativeLayout) view.findViewById(R.id.action_button_layout);
					Button attack = (Button) resetlayout.getChildAt(0);
					attack.setVisibility(4);
				} else {
					long s = (local.duration - g)/1000;
					if(s <= 0)
						s = 0;
					TextView timeview = (TextView)view.findViewById(R.id.military_timer);
					timeview.setText(FileHelper.formatTime(s));
				}
			}
		}		
	}
	@Override
	public void refresh()  {
		Message msg = handler.obtainMessage();
		msg.what = 5;
		handler.sendMessage(msg);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case Activity.RESULT_OK:
			{
				if(GameSceneManager.getInstance().getCurrent() instanceof BattleView) {  
					GameSceneManager.getInstance().popScreen();
				}
				break;
			}
		}
	}	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.union_mil_action);			
		
        Button button = (Button) findViewById(R.id.help);
        button.setOnClickListener(new UnionMiliActionHelpListener(this));
		button = (Button) findViewById(R.id.close);
		button.setOnClickListener(new UnionMiliActionExitListener(this));
		listLayout = (LinearLayout)findViewById(R.id.military_action_list);
		
		loadActions(listLayout);
		
		GameRequests.addListener(this);		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		GameContext.getInstance().getTaskManager().cancelTask("unionmilitaryaction");
		GameRequests.removeListener(this);
		if(actionDialog != null) {
			actionDialog.dismiss();
		}
	}	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){					//重写enky 事件
		// Back stops the timer and unregisters before the default handling finishes the activity.
		// The dismiss path in handleDismiss also unregisters and cancels the timer.
		if(keyCode == KeyEvent.KEYCODE_BACK) {   
			setResult(0, null);
			GameContext.getInstance().getTaskManager().cancelTask("unionmilitaryaction");
			GameRequests.removeListener(this);
			if(GameSceneManager.getInstance().getCurrent() instanceof BattleView) {  
				GameSceneManager.getInstance().popScreen();
			} 
		}
		return super.onKeyDown(keyCode, event);
	}	
}
