/*
 * Shows the player's ongoing military actions and timed city-node orders as rows in a linear
 * layout, and keeps their time fields and state labels current. refreshActionList copies both
 * queues from the game context's queue manager into an ordered list and an id-keyed map for each.
 * It then inflates one row per entry, tags the row with the entry's id and registers a recurring
 * update task. updateActionTimes finds each row by that tag and redraws it from the entry's state,
 * startTime and duration, all in milliseconds. Network replies reach handle, which routes them by
 * reply kind to handlers that move entries into new states through startAction or
 * markActionFinished.
 */
package com.evnomex.gameguider;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.activity.GameBaseActivity;
import com.evnomex.model.ActionType;
import com.evnomex.model.CityNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.ItemStack;
import com.evnomex.model.MilitaryAction;
import com.evnomex.model.QueueManager;
import com.evnomex.model.ActionConfig;
import com.evnomex.model.Refreshable;
import com.evnomex.model.UpdateTask;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.GameRequestBuilder;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.ListReply;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.protocol.UnitData;
import com.evnomex.protocol.MessageType;

import java.util.ArrayList;
import core.util.LongMap;
import common.util.FileHelper;

/**
 * The activity is registered with GameRequests as a listener from onCreate until close or the back
 * key, so handle only receives replies within that window.
 */
public class MiliActionGuider extends GameBaseActivity implements
		Refreshable, MessageHandler {

	/**
	 * Set to the running activity in onCreate and reset to null by close and by the back-key path;
	 * close calls finish through it, so it must still be set when close runs.
	 */
	public static MiliActionGuider instance;

	protected Dialog dialog;

	/**
	 * Id-to-action index over actionList, built from the same objects, so a state change made
	 * through a lookup here is what the row redraw later reads from the list.
	 */
	private LongMap actions = new LongMap();
	/**
	 * Actions in the order the queue manager copies them; both row order and the update loop
	 * follow this order.
	 */
	private ArrayList actionList = new ArrayList();
	/**
	 * Id-to-node index over timedActionList; startAction consults it only when the id is not in
	 * actions.
	 */
	private LongMap timedActions = new LongMap();
	private ArrayList timedActionList = new ArrayList();

	private int guideState = 0;
	private int guideFlags = 0;

	/**
	 * handleStatusResult acts only on a reply whose header id equals this value; it starts at 0.
	 */
	private long selectedActionId = 0;

	/**
	 * Read from the launching intent's StartGuideParam extra in onCreate; null when the extra is
	 * absent.
	 */
	StartGuideParam startParam = null;

	/**
	 * The QueueListClose button, looked up in onCreate; getButtonBounds measures it, so it is null
	 * until onCreate has run.
	 */
	Button actionButton = null;

	/**
	 * Receives the Messages built by postMessage and refresh.
	 */
	private MiliActionGuiderHandler handler = new MiliActionGuiderHandler(this);

	/**
	 * Created and started at the end of onCreate with this activity.
	 */
	private MiliActionPositionWaiter timerThread = null;

	/**
	 * Returns the label for a target type shown in a timed-order row; only types 2 to 6 have one,
	 * and any other type yields null. addTimedActionViews handles types 7 and 8 itself before
	 * calling here.
	 */
	protected String getActionLabel(int action) {
		String actionLable = null;
		if (4 == action) {
			actionLable = getString(2131231008);
		} else if (2 == action) {
			actionLable = getString(2131231013);
		} else if (5 == action) {
			actionLable = getString(2131231011);
		} else if (3 == action) {
			actionLable = getString(2131231012);
		} else if (6 == action) {
			actionLable = getString(R.string.MILI_TYPE_RECALL);
		}
		return actionLable;
	}

	/**
	 * Does nothing when both queues are empty, so existing rows stay and no update task is
	 * registered. Otherwise it rebuilds each non-empty list, its map and its rows, with military
	 * actions always placed before timed orders in the layout.
	 */
	protected void refreshActionList() {

		GameContext gameContext = GameContext.getInstance();
		QueueManager queuemgr = gameContext.getQueueManager();

		if (queuemgr.militaryActionCount() > 0 || queuemgr.militaryOrderCount() > 0) {

			LinearLayout infoLayout = (LinearLayout) this
					.findViewById(R.id.mili_info_layout);

			// All rows are dropped here, even when only one of the two lists is rebuilt below.
			if (infoLayout.getChildCount() > 0) {
				infoLayout.removeAllViews();
			}

			if (queuemgr.militaryActionCount() > 0) {

				// List and map are cleared before copying so entries gone from the queue do not
				// linger; with duplicate ids the map keeps the later entry while the list keeps
				// both.
				actionList.clear();
				actions.clear();

				queuemgr.copyMilitaryActions(actionList);
				for (int i = 0; i < actionList.size(); ++i) {
					MilitaryAction action = (MilitaryAction) actionList.get(i);
					actions.put(action.id, action);
				}

				populateActionViews(infoLayout);
			}

			if (queuemgr.militaryOrderCount() > 0) {

				// Cleared and refilled the same way as the action list above.
				timedActionList.clear();
				timedActions.clear();

				queuemgr.copyMilitaryOrders(timedActionList);
				for (int i = 0; i < timedActionList.size(); ++i) {
					CityNode node = (CityNode) timedActionList.get(i);
					timedActions.put(node.id, node);
				}

				addTimedActionViews(infoLayout);
			}

			// Registered under the name militaryaction, the name close and onKeyDown cancel it by.
			gameContext.getTaskManager().addTask("militaryaction", new UpdateTask(this), 1000,
					1000);

		}

	}

	/**
	 * Packs the four values into a Message from the handler's pool and queues it on that handler
	 * instead of running the work directly.
	 */
	public void postMessage(int msg, int arg1, int arg2, Object obj) {
		Message message = handler.obtainMessage();
		message.what = msg;
		message.arg1 = arg1;
		message.arg2 = arg2;
		message.obj = obj;
		handler.sendMessage(message);
	}

	/**
	 * Puts an entry into its next state and restarts its clock: explore actions go to 180, mission
	 * actions to 188, any other action type to 166, and a timed node to 194. Duration becomes 0,
	 * so on the next update pass elapsed time exceeds duration once a millisecond has passed. That
	 * selects the time-gated branches for attack, dispatch and node rows. Ids found in neither map
	 * are ignored.
	 */
	protected void startAction(long actionId) {
		if (actions.containsKey(actionId)) {

			MilitaryAction milAction = (MilitaryAction) actions.get(actionId);

			if (milAction.actionType == ActionType.MILIACTION_EXPLORE) {
				milAction.state = 180;
			} else if (milAction.actionType == ActionType.MILIACTION_MISSION) {
				milAction.state = 188;
			} else {
				milAction.state = 166;
			}

			// nanoTime divided by 1,000,000 gives milliseconds from a monotonic clock, the unit
			// every startTime and duration here uses.
			milAction.startTime = System.nanoTime() / 1000000L;
			milAction.duration = 0L;

		} else if (timedActions.containsKey(actionId)) {

			CityNode node = (CityNode) timedActions.get(actionId);

			node.state = 194;
			node.startTime = System.nanoTime() / 1000000L;
			node.duration = 0L;

		}

	}

	/**
	 * Builds one row per military action, filling its label, description, route, item counts and
	 * time field. curTime is read once, so every row is measured against the same instant.
	 */
	protected void populateActionViews(LinearLayout infoLayout) {
		Button button = null;
		TextView timeRemaining = null;
		TextView actionInfoView = null;
		LayoutInflater inflater = getLayoutInflater();
		MilitaryAction action = null;
		long curTime = System.nanoTime() / 1000000L;
		long timeRemainder = 0L;

		for (int nIter = 0; nIter < actionList.size(); ++nIter) {

			action = (MilitaryAction) actionList.get(nIter);

			// Rows are inflated without a parent and appended, so layout order follows actionList.
			View resultView = inflater.inflate(R.layout.mili_action, null);

			button = (Button) resultView.findViewById(R.id.mili_action_info);

			// row views are tagged with the action id, their buttons with id + 1
			button.setTag(Long.valueOf(action.id + 1l));

			TextView actionInfoLabelView = (TextView) resultView
					.findViewById(R.id.mili_action_info_label);

			// Only dispatch, explore, mission and attack set a label; other types keep the
			// layout's default text.
			if (ActionType.MILIACTION_DISPATCH == action.actionType) {
				actionInfoLabelView.setText(getString(2131231144));
			} else if (ActionType.MILIACTION_EXPLORE == action.actionType) {
				actionInfoLabelView.setText(getString(2131231004));
			} else if (ActionType.MILIACTION_MISSION == action.actionType) {
				actionInfoLabelView.setText(getString(2131231005));
			} else if (ActionType.MILIACTION_ATTACK == action.actionType) {
				actionInfoLabelView.setText(getString(2131231001));
			}

			actionInfoView = (TextView) resultView
					.findViewById(R.id.mili_action_description_info);

			// A non-empty remark wins over the target name; remark must be non-null because equals
			// is called on it.
			if (!action.remark.equals("")) {
				actionInfoView.setText(action.remark);
			} else {
				actionInfoView.setText(action.targetName);
			}

			// Coordinates are cast to int, which truncates: a source named Hill at (12.7, 40.2)
			// shows as Hill(12,40).
			String srcNodeName = action.sourceName + "(" + (int) action.sourcePos.x + ","
					+ (int) action.sourcePos.y + ")";

			String destNodeName = action.targetName + "(" + (int) action.targetPos.x + ","
					+ (int) action.targetPos.y + ")";

			String actionInfo = srcNodeName + "-->" + destNodeName ;

			TextView route_info_view = (TextView) resultView
					.findViewById(R.id.mili_action_route_info);
			
			route_info_view.setTextColor(getResources().getColor(
					R.color.text_color_green));

			route_info_view.setText(actionInfo);

			// Each item type from 0 to 3 writes its count into one of four fields, and other types
			// are skipped. A later item of the same type overwrites an earlier one.
			for (int i = 0; i < action.items.size(); ++i) {
				ItemStack item = action.items.itemAt(i);
				if (item.type == 0) {
					TextView itemInfoView = (TextView) resultView
							.findViewById(R.id.mili_action_nobel_info);
					itemInfoView.setText(Integer.toString(item.count));
				} else if (2 == item.type) {
					TextView itemInfoView = (TextView) resultView
							.findViewById(R.id.mili_action_wood_info);
					itemInfoView.setText(Integer.toString(item.count));
				} else if (1 == item.type) {
					TextView itemInfoView = (TextView) resultView
							.findViewById(R.id.mili_action_stone_info);
					itemInfoView.setText(Integer.toString(item.count));
				} else if (3 == item.type) {
					TextView itemInfoView = (TextView) resultView
							.findViewById(R.id.mili_action_iron_info);
					itemInfoView.setText(Integer.toString(item.count));
				}
			}

			// Explore rows choose their time text by state: 162 counts down, 179 counts elapsed
			// time up to the configured interval, and 5 shows that interval.
			if (action.actionType == ActionType.MILIACTION_EXPLORE) {
				TextView actionLabel = (TextView) resultView
						.findViewById(R.id.mili_action_running_state);
				timeRemaining = (TextView) resultView
						.findViewById(R.id.mili_action_run_time);
				if (162 == action.state) {
					// Same countdown as other rows, clamped at 0 once the end has passed.
					timeRemainder = curTime - action.startTime;
					timeRemainder = (action.duration - timeRemainder) / 1000L;
					if (timeRemainder <= 0L) {
						timeRemainder = 0L;
					}
				}else if(179 == action.state) {
					// Elapsed plus duration, in seconds: with the duration of 0 set on entry to
					// 179 and 7,500 ms elapsed, this shows 7, capped at intervalMillis / 1000.
					timeRemainder = curTime - action.startTime;
					timeRemainder = (timeRemainder + action.duration)/1000L;
					
					if (timeRemainder >= ActionConfig.intervalMillis / 1000L){
						timeRemainder = ActionConfig.intervalMillis / 1000L;
					}
					actionLabel.setText(getString(2131231072));
					button.setText(2131231075);
					
					
					
				}else if(5 == action.state){
					// In state 5 the row shows maxWaitTime divided by 1000, the same value the 179
					// branch clamps to.
					timeRemainder = ActionConfig.intervalMillis / 1000;
					actionLabel.setText(getString(2131231072));
					button.setText(2131231075);
				}
				timeRemaining.setText(FileHelper.formatTime(timeRemainder));
			} else {
				timeRemaining = (TextView) resultView
						.findViewById(R.id.mili_action_run_time);
				// Example: startTime 10,000, curTime 25,000 and duration 60,000 give elapsed
				// 15,000 and (60,000 - 15,000) / 1000 = 45 seconds.
				timeRemainder = curTime - action.startTime;
				timeRemainder = (action.duration - timeRemainder) / 1000L;
				if (timeRemainder <= 0L) {
					timeRemainder = 0L;
				}
				String timeText = FileHelper.formatTime(timeRemainder);
				timeRemaining.setText(timeText);
			}

			// The row's own tag is the plain action id; findActionView matches on this tag, not
			// the button's.
			resultView.setTag(Long.valueOf(action.id));

			infoLayout.addView(resultView);
		}
	}

	/**
	 * Routes replies with what 61442 to a typed handler chosen by the reply kind in arg1, passing
	 * arg2 as the error code; what 61446 shows a warning. Anything else, including an unlisted
	 * arg1, returns false.
	 */
	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		case 61442:
			switch (msg.arg1) {
			case 15:
				return handleBatchResult((ListReply) msg.obj, msg.arg2);
			// Kind 74 is also the tag handleStatusResult sends its follow-up request with.
			case 74:
				return handleReportResult((ProfileSummary) msg.obj, msg.arg2);
			case 33:
				return handleStatusResult((ErrorResponse) msg.obj, msg.arg2);
			case 817:
				return handleReport((MailMessage) msg.obj, msg.arg2);
			// Kinds 42 and 43 share one handler.
			case 42:
			case 43:
				return handleMissionResult((UnitData) msg.obj, msg.arg2);
			}
			break;
		case 61446:
			return showWarningIfTop();
		}
		return false;
	}

	/**
	 * On success, looks up the action named by the reply header's id and restarts it through
	 * startAction when it is an explore, mission or dispatch action. Attack actions and unknown
	 * ids are left alone. Always returns true, even on error.
	 */
	protected boolean handleReportResult(ProfileSummary message, int errCode) {
		boolean result = true;
		if (null != message && 0 == errCode) {
			long actionId = message.getHeader().getId();
			MilitaryAction milAction = (MilitaryAction) actions.get(actionId);
			if (milAction != null
					&& ((milAction.actionType == ActionType.MILIACTION_EXPLORE)
							|| (milAction.actionType == ActionType.MILIACTION_MISSION) || (milAction.actionType == ActionType.MILIACTION_DISPATCH))) {
				startAction(actionId);
			}
		}
		return result;
	}

	/**
	 * Dismisses the network dialog for every reply, whatever its outcome. When the reply succeeded
	 * for the selected action, that action is marked 189. A GET_VAR_DAT_FOR_MILITARY request for
	 * the same id is then sent with all six flags set.
	 */
	protected boolean handleStatusResult(ErrorResponse message, int errCode) {
		boolean result = true;
		dismissNetDialog();
		if (null != message && 0 == errCode
				&& message.getHeader().getId() == selectedActionId) {
			markActionFinished(selectedActionId);
			GameContext gameContext = GameContext.getInstance();
			// The town's seed is what goes into the request's timestamp field.
			long playerId = gameContext.getTown().seed;
			GameRequestBuilder request = GameStateMessage.newBuilder();
			CommandHeaderBuilder content = CommandHeader.newBuilder();
			content.setCmd(MessageType.GET_VAR_DAT_FOR_MILITARY);
			content.setId(selectedActionId);
			request.setTimestamp(playerId);
			request.setHeader(content);
			request.setFinished(true);
			request.setActive(true);
			request.setPaused(true);
			request.setReady(true);
			request.setVisible(true);
			request.setLocked(true);
			// Tag 74 matches the case in handle that routes to handleReportResult, so that reply
			// then restarts the action through startAction.
			GameRequests.sendPacketWithId(request.build(), 74);
		}
		return result;
	}

	/**
	 * Unlike the other handlers, this returns false on a null message or a non-zero code, after
	 * showing the error dialog for that code. The action id travels in the reply's startTime
	 * field, and only mission and explore actions are restarted.
	 */
	protected boolean handleMissionResult(UnitData message, int errCode) {
		boolean result = false;
		dismissNetDialog();

		if (null != message && 0 == errCode) {
			result = true;
			long actionId = message.getStartTime();
			MilitaryAction milAction = (MilitaryAction) actions.get(actionId);
			if (milAction != null
					&& ((milAction.actionType == ActionType.MILIACTION_MISSION) || (milAction.actionType == ActionType.MILIACTION_EXPLORE))) {
				startAction(message.getStartTime());
			}
		} else {
			showErrorCodeDialog(errCode);
		}
		return result;
	}

	/**
	 * Only type 1 mails are acted on; the id comes from the sender's expiry field, and an id in
	 * either map is restarted. Always returns true, and the log line uses error level under the
	 * tag trace.
	 */
	protected boolean handleReport(MailMessage message, int errCode) {
		if (null != message && 0 == errCode) {
			switch (message.getType().getNumber()) {
			case 1:
				long actionId = message.getSender().getExpiry();
				if (actions.containsKey(actionId) || timedActions.containsKey(actionId)) {
					startAction(actionId);
					Log.e("trace", "mili action report ...");
				}
				break;
			}
		}
		return true;
	}

	/**
	 * Walks every mail in a list reply; for type 1 mails the id comes from the sender's expiry. A
	 * military action is restarted only when it is an attack, while a timed node with that id
	 * always is. Other mail types, and ids found in neither map, are skipped.
	 */
	protected boolean handleBatchResult(ListReply message, int errCode) {
		if (null != message && 0 == errCode) {
			for (int i = 0; i < message.getItemCount(); ++i) {
				MailMessage res = message.getItem(i);
				switch (res.getType().getNumber()) {
				case 1:
					long actionId = res.getSender().getExpiry();
					if (actions.containsKey(actionId)) {
						MilitaryAction action = (MilitaryAction) actions
								.get(actionId);
						if (action.actionType == ActionType.MILIACTION_ATTACK) {
							startAction(actionId);
						}
					} else if (timedActions.containsKey(actionId)) {
						startAction(actionId);
					}
					break;
				default:
					break;
				}
			}

		}

		return true;
	}

	/**
	 * Screen bounds of the close button for id 30; every other id returns null. Needs actionButton
	 * set by onCreate and already laid out, because width, height and position are read from the
	 * view.
	 */
	public ViewRect getButtonBounds(int id) {
		ViewRect rect = null;
		int[] location = new int[2];
		switch (id) {
		case 30:
			rect = new ViewRect();
			actionButton.getLocationOnScreen(location);
			rect.width = actionButton.getWidth();
			rect.height = actionButton.getHeight();
			rect.x = location[0];
			rect.y = location[1];
			break;
		}
		return rect;
	}

	/**
	 * Redraws every row from its entry's state and clock, and advances mission and explore actions
	 * through their timed states. Each entry must have a row, since the view from findActionView
	 * is used without a check. For attack, dispatch and node rows, a finished branch is taken only
	 * when elapsed exceeds duration and the state matches; otherwise the countdown shows.
	 */
	protected void updateActionTimes() {
		TextView timeRemaining = null;
		View view = null;
		long curTime = System.nanoTime() / 1000000L;
		long timeReminder = 0;
		long actionId;
		TextView actionMsgView = null;

		// update actions list
		for (int i = 0; i < actionList.size(); ++i) {

			actionId = ((MilitaryAction) actionList.get(i)).id;
			view = findActionView(actionId);
			timeRemaining = (TextView) view.findViewById(R.id.mili_action_run_time);
			MilitaryAction action = (MilitaryAction) actions.get(actionId);
			if (timeRemaining != null) {
				timeReminder = curTime - action.startTime;

				if (action.actionType == ActionType.MILIACTION_ATTACK) {

					// State 166 is what startAction sets for attacks; in that case the recall
					// button, the first child of Running_buttons, is made visible with new text.
					if ((timeReminder > action.duration) && 166 == action.state) {
						Log.e("trace", "attack 1 !");

						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_run_time);
						itemInfoView.setVisibility(View.INVISIBLE);

						actionMsgView = (TextView) view
								.findViewById(R.id.mili_action_running_state);

						actionMsgView.setText(getString(2131231055));
						actionMsgView.setTextColor(getResources().getColor(R.color.text_color_green));

						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);

						Button recall_button = (Button) info_button_layout
								.getChildAt(0);
						recall_button.setVisibility(View.VISIBLE);
						recall_button.setText(getString(2131231076));

					} else if ((timeReminder > action.duration) && 162 == action.state) {

						Log.e("trace", "attack 2 !");
						
						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_run_time);
						itemInfoView.setVisibility(View.INVISIBLE);

						actionMsgView = (TextView) view
								.findViewById(R.id.mili_action_running_state);

						actionMsgView.setText(getString(2131231058));
						actionMsgView.setTextColor(getResources().getColor(R.color.text_color_green));

						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);

						Button recall_button = (Button) info_button_layout
								.getChildAt(0);

						recall_button.setVisibility(View.INVISIBLE);
						
					}else if ((timeReminder > action.duration) && 189 == action.state) {

						Log.e("trace", "attack 3 !");
						
						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_run_time);
						itemInfoView.setVisibility(View.INVISIBLE);

						actionMsgView = (TextView) view
								.findViewById(R.id.mili_action_running_state);

						actionMsgView.setText(getString(R.string.MILI_STATE_ATTACK_FAIL));
						actionMsgView.setTextColor(getResources().getColor(R.color.text_color_green));

						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);

						Button recall_button = (Button) info_button_layout
								.getChildAt(0);

						recall_button.setVisibility(View.INVISIBLE);
						
					}else {
						// Countdown in seconds, clamped at 0; also reached when the state matches
						// no finished branch.
						timeReminder = action.duration - timeReminder;
						timeReminder = timeReminder / 1000L;
						if (timeReminder <= 0) {
							timeReminder = 0;
						}
						String s = FileHelper.formatTime(timeReminder);
						timeRemaining.setText(s);
						Log.e("trace", "time...!" + timeReminder);
					}

				} else if (action.actionType == ActionType.MILIACTION_MISSION) {
					
					// Mission rows move 162 -> 187 -> 5. When the first countdown ends, the state
					// becomes 187 with a fresh clock and a duration of intervalMillis. When that
					// second countdown runs out, the state becomes 5.
					if (162 == action.state) {
						timeReminder = action.duration - timeReminder;
						timeReminder = timeReminder / 1000L;
						if (timeReminder <= 0) {
							// timeReminder briefly holds intervalMillis in ms so it can be stored
							// as the duration, then is divided down, so the row at once shows the
							// full wait in seconds.
							timeReminder = ActionConfig.intervalMillis;
							action.state = 187;
							action.startTime = System.nanoTime() / 1000000L;
							action.duration = timeReminder;
							timeReminder = timeReminder / 1000L;
						}
						String s = FileHelper.formatTime(timeReminder);
						timeRemaining.setText(s);
					}else if(187 == action.state) {
						
						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_running_state);
						itemInfoView.setText(getString(2131231073));

						TextView itemTimeView = (TextView) view
								.findViewById(R.id.mili_action_run_time);

						// This countdown stays in milliseconds and moves to 5 only below zero:
						// duration 30,000 with 31,200 ms elapsed gives -1,200, so the row shows 0
						// and the state becomes 5.
						timeReminder = action.duration - timeReminder;
						if (timeReminder < 0) {
							timeReminder = 0;
							action.state = 5;
						}
						String s = FileHelper.formatTime(timeReminder / 1000L);
						itemTimeView.setText(s);
						
						
						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);
						Button recall_button = (Button) info_button_layout
								.getChildAt(0);
						recall_button.setText(getString(2131231075));
						
						
					}else if(5 == action.state) {
						// State 5 hides the time and the recall button and shows a fixed label.
						TextView actionMsgText = (TextView) view
								.findViewById(R.id.mili_action_running_state);

						actionMsgText.setText(getString(2131231059));
						actionMsgText.setTextColor(getResources().getColor(
								R.color.text_color_green));

						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_run_time);
						itemInfoView.setVisibility(View.INVISIBLE);

						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);

						Button recall_button = (Button) info_button_layout
								.getChildAt(0);
						recall_button.setVisibility(View.INVISIBLE);
						
					}else if(188 == action.state) {
						// State 188, set by startAction for missions, also hides the time and the
						// recall button.
						TextView actionMsgText = (TextView) view
								.findViewById(R.id.mili_action_running_state);

						actionMsgText.setText(getString(2131231062));
						actionMsgText.setTextColor(getResources().getColor(
								R.color.text_color_green));

						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_run_time);
						itemInfoView.setVisibility(View.INVISIBLE);

						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);

						Button recall_button = (Button) info_button_layout
								.getChildAt(0);
						recall_button.setVisibility(View.INVISIBLE);
					}else if(189 == action.state) {
						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_run_time);
						itemInfoView.setVisibility(View.INVISIBLE);

						TextView actionMsgText = (TextView) view
								.findViewById(R.id.mili_action_running_state);

						actionMsgText.setText(getString(R.string.MILI_STATE_ATTACK_FAIL));
						actionMsgText.setTextColor(getResources().getColor(
								R.color.text_color_green));

						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);

						Button recall_button = (Button) info_button_layout
								.getChildAt(0);
						recall_button.setVisibility(View.INVISIBLE);
					}
					
					

				} else if (action.actionType == ActionType.MILIACTION_DISPATCH) {

					// Dispatch rows match attack rows, except that state 166 hides the recall
					// button instead of showing it.
					if ((timeReminder > action.duration) && 166 == action.state) {
						
						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_run_time);
						itemInfoView.setVisibility(View.INVISIBLE);

						actionMsgView = (TextView) view
								.findViewById(R.id.mili_action_running_state);

						actionMsgView.setText(getString(R.string.MILI_STATE_DISPATCH_COMPLETE));
						actionMsgView.setTextColor(getResources().getColor(R.color.text_color_green));

						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);

						Button recall_button = (Button) info_button_layout
								.getChildAt(0);
						recall_button.setVisibility(View.INVISIBLE);

					}else if ((timeReminder > action.duration) && 162 == action.state) {
						
						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_run_time);
						itemInfoView.setVisibility(View.INVISIBLE);

						actionMsgView = (TextView) view
								.findViewById(R.id.mili_action_running_state);

						actionMsgView.setText(getString(2131231057));
						actionMsgView.setTextColor(getResources().getColor(R.color.text_color_green));

						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);

						Button recall_button = (Button) info_button_layout
								.getChildAt(0);
						recall_button.setVisibility(View.INVISIBLE);

					}else if ((timeReminder > action.duration) && 189 == action.state) {
						
						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_run_time);
						itemInfoView.setVisibility(View.INVISIBLE);

						actionMsgView = (TextView) view
								.findViewById(R.id.mili_action_running_state);

						actionMsgView.setText(getString(R.string.MILI_STATE_ATTACK_FAIL));
						actionMsgView.setTextColor(getResources().getColor(R.color.text_color_green));

						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);

						Button recall_button = (Button) info_button_layout
								.getChildAt(0);
						recall_button.setVisibility(View.INVISIBLE);

					} else {
						timeReminder = action.duration - timeReminder;
						timeReminder = timeReminder / 1000L;
						if (timeReminder <= 0) {
							timeReminder = 0;
						}
						String s = FileHelper.formatTime(timeReminder);
						timeRemaining.setText(s);
					}

				} else if (action.actionType == ActionType.MILIACTION_EXPLORE) {
					
					// Explore rows move 162 -> 179 -> 5: when the countdown reaches 0 the clock
					// restarts with duration 0, and in 179 elapsed time counts up.
					if (162 == action.state) {
						
						timeReminder = action.duration - timeReminder;
						timeReminder = timeReminder / 1000L;
						if (timeReminder <= 0) {
							timeReminder = 0;
							action.state = 179;
							action.startTime = System.nanoTime() / 1000000L;
							action.duration = 0;
						}
						
						String s = FileHelper.formatTime(timeReminder);
						timeRemaining.setText(s);
					}else if(179 == action.state) {
						
						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_running_state);
						itemInfoView.setText(getString(2131231072));

						TextView itemTimeView = (TextView) view
								.findViewById(R.id.mili_action_run_time);

						// while waiting, the elapsed time counts up to the limit
						timeReminder = timeReminder + action.duration;

						// Once elapsed reaches intervalMillis, the display is pinned to it and the
						// state becomes 5. With intervalMillis 60,000, 59,400 ms shows 59 and
						// 60,100 ms shows 60, then switches.
						if (timeReminder >=ActionConfig.intervalMillis){
							timeReminder = ActionConfig.intervalMillis;
							action.state = 5;
							
						}
						String s = FileHelper.formatTime(timeReminder / 1000L);
						itemTimeView.setText(s);
						
						
						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);
						Button recall_button = (Button) info_button_layout
								.getChildAt(0);
						recall_button.setText(getString(2131231075));
						
					}else if(5 == action.state) {
						
						TextView actionMsgText = (TextView) view
								.findViewById(R.id.mili_action_running_state);

						actionMsgText.setText(getString(2131231060));
						actionMsgText.setTextColor(getResources().getColor(
								R.color.text_color_green));

						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_run_time);
						itemInfoView.setVisibility(View.INVISIBLE);

						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);

						Button recall_button = (Button) info_button_layout
								.getChildAt(0);

						recall_button.setVisibility(View.INVISIBLE);
					
					}else if(180 == action.state) {
						// State 180 from startAction hides the whole Running_buttons group, not
						// just the recall button.
						TextView actionMsgText = (TextView) view
								.findViewById(R.id.mili_action_running_state);

						actionMsgText.setText(getString(2131231074));
						actionMsgText.setTextColor(getResources().getColor(
								R.color.text_color_green));

						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_run_time);
						itemInfoView.setVisibility(View.INVISIBLE);

						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);

						info_button_layout.setVisibility(View.INVISIBLE);
					}else if(189 == action.state) {
						TextView itemInfoView = (TextView) view
								.findViewById(R.id.mili_action_run_time);
						itemInfoView.setVisibility(View.INVISIBLE);

						TextView actionMsgText = (TextView) view
								.findViewById(R.id.mili_action_running_state);

						actionMsgText.setText(getString(R.string.MILI_STATE_ATTACK_FAIL));
						actionMsgText.setTextColor(getResources().getColor(
								R.color.text_color_green));

						RelativeLayout info_button_layout = (RelativeLayout) view
								.findViewById(R.id.Running_buttons);

						Button recall_button = (Button) info_button_layout
								.getChildAt(0);
						
						recall_button.setVisibility(View.INVISIBLE);
					}
				}

			}
		}

		// update timed actions list
		for (int i = 0; i < timedActionList.size(); ++i) {

			actionId = ((CityNode) timedActionList.get(i)).id;
			view = findActionView(actionId);
			timeRemaining = (TextView) view.findViewById(R.id.mili_action_run_time);
			CityNode node = (CityNode) timedActions.get(actionId);

			if (timeRemaining != null) {
				// Timed nodes use only the time gate: 194, set by startAction, shows the recall
				// button, 192 hides it, and any other case counts down.
				timeReminder = curTime - node.startTime;

				if ((timeReminder > node.duration) && 194 == node.state) {

					TextView itemInfoView = (TextView) view
							.findViewById(R.id.mili_action_run_time);
					itemInfoView.setVisibility(View.INVISIBLE);

					actionMsgView = (TextView) view
							.findViewById(R.id.mili_action_running_state);

					actionMsgView.setText(getString(2131231055));
					actionMsgView.setTextColor(getResources().getColor(R.color.text_color_green));

					RelativeLayout info_button_layout = (RelativeLayout) view
							.findViewById(R.id.Running_buttons);

					Button recall_button = (Button) info_button_layout
							.getChildAt(0);
					recall_button.setText(getString(2131231076));
					recall_button.setVisibility(View.VISIBLE);

				} else if ((timeReminder > node.duration) && 192 == node.state) {

					TextView itemInfoView = (TextView) view
							.findViewById(R.id.mili_action_run_time);
					itemInfoView.setVisibility(View.INVISIBLE);

					actionMsgView = (TextView) view
							.findViewById(R.id.mili_action_running_state);

					actionMsgView.setText(getString(2131231058));
					actionMsgView.setTextColor(getResources().getColor(R.color.text_color_green));

					RelativeLayout info_button_layout = (RelativeLayout) view
							.findViewById(R.id.Running_buttons);

					Button recall_button = (Button) info_button_layout
							.getChildAt(0);

					recall_button.setVisibility(View.INVISIBLE);

				} else {
					timeReminder = node.duration - timeReminder;
					timeReminder = timeReminder / 1000L;
					if (timeReminder <= 0) {
						timeReminder = 0;
					}
					String s = FileHelper.formatTime(timeReminder);
					timeRemaining.setText(s);
				}
			}
		}

	}

	/**
	 * Marks a military action 189 with a fresh clock and duration 0, so the update pass shows the
	 * fail label for its row. Timed nodes and unknown ids are untouched.
	 */
	protected void markActionFinished(long actionId) {
		MilitaryAction milAction = (MilitaryAction) actions.get(actionId);
		if (null != milAction) {
			milAction.state = 189;
			milAction.startTime = System.nanoTime() / 1000000L;
			milAction.duration = 0L;
		}
	}

	/**
	 * Builds one row per timed node, like populateActionViews, but with the STAY label formatted
	 * with the node's title, a hidden button, an empty description and a route ending at the
	 * target.
	 */
	protected void addTimedActionViews(LinearLayout infoLayout) {
		Button button = null;
		TextView actionInfoView = null;
		LayoutInflater inflater = getLayoutInflater();

		long curTime = System.nanoTime() / 1000000L;
		CityNode node = null;

		for (int i = 0; i < timedActionList.size(); ++i) {

			node = (CityNode) timedActionList.get(i);

			View resultView = inflater.inflate(R.layout.mili_action, null);

			TextView actionLabel = (TextView) resultView
					.findViewById(R.id.mili_action_info_label);
			actionLabel.setText(String.format(
					getString(R.string.MILI_TYPE_STAY), node.title));

			button = (Button) resultView.findViewById(R.id.mili_action_info);
			button.setTag(Long.valueOf(node.id + 1l));
			button.setVisibility(View.INVISIBLE);

			actionInfoView = (TextView) resultView
					.findViewById(R.id.mili_action_description_info);

			actionInfoView.setText("");

			String cityName = node.sourceName;

			String baseName = "("
					+ (int) node.sourcePos.x + "," + (int) node.sourcePos.y + ")";

			// actionId holds the target's type here, not an id.
			int actionId = node.target.type;
			String actionName;

			// types 7 and 8 show the target's own name instead of an action label
			if (7 == actionId || 8 == actionId) {

				actionName = node.target.targetName;

			} else {

				actionName = getActionLabel(actionId);
			}

			String nodeName = "(" + (int) node.target.targetPos.x + ","
					+ (int) node.target.targetPos.y + ")";

			// Example: a source Hill at (3,9) and a type-4 target at (20,5) read
			// Hill(3,9)-->label(20,5), where label is the type-4 string.
			String actionInfo = cityName + baseName  + "-->" + actionName + nodeName;
			
			TextView route_info_view = (TextView) resultView
					.findViewById(R.id.mili_action_route_info);
			
			route_info_view.setTextColor(getResources().getColor(R.color.text_color_green));

			route_info_view.setText(actionInfo);

			for (int k = 0; k < node.items.size(); ++k) {
				ItemStack item = node.items.itemAt(k);

				if (item.type == 0) {
					TextView itemInfoView = (TextView) resultView
							.findViewById(R.id.mili_action_nobel_info);
					itemInfoView.setText(Integer.toString(item.count));
				} else if (2 == item.type) {
					TextView itemInfoView = (TextView) resultView
							.findViewById(R.id.mili_action_wood_info);
					itemInfoView.setText(Integer.toString(item.count));
				} else if (1 == item.type) {
					TextView itemInfoView = (TextView) resultView
							.findViewById(R.id.mili_action_stone_info);
					itemInfoView.setText(Integer.toString(item.count));
				} else if (3 == item.type) {
					TextView itemInfoView = (TextView) resultView
							.findViewById(R.id.mili_action_iron_info);
					itemInfoView.setText(Integer.toString(item.count));
				}
			}

			TextView timeRemaining = (TextView) resultView
					.findViewById(R.id.mili_action_run_time);
			// Remaining seconds from the shared curTime, clamped at 0.
			long timeReminder = curTime - node.startTime;
			timeReminder = (node.duration - timeReminder) / 1000L;
			if (timeReminder <= 0) {
				timeReminder = 0;
			}
			String timeText = FileHelper.formatTime(timeReminder);
			timeRemaining.setText(timeText);

			// Tagged with the node id so findActionView can locate the row later.
			resultView.setTag(Long.valueOf(node.id));
			infoLayout.addView(resultView);
		}
	}

	/**
	 * Returns the first direct child of mili_info_layout whose tag equals the id, or null. Only
	 * direct children are scanned, so buttons tagged id + 1 inside rows never match. Every child
	 * must carry a Long tag, since each tag is unboxed.
	 */
	protected View findActionView(long actionId) {
		LinearLayout infoLayout = (LinearLayout) this
				.findViewById(R.id.mili_info_layout);
		Long tagId = null;
		View view = null;
		for (int i = 0; i < infoLayout.getChildCount(); ++i) {
			view = infoLayout.getChildAt(i);
			tagId = (Long) view.getTag();
			if (actionId == tagId.longValue()) {
				return view;
			}
		}
		return null;
	}

	/**
	 * Cancels the update task, unregisters from GameRequests and closes the guide entry. It then
	 * finishes through instance before clearing it.
	 */
	public void close() {
		GameContext gameContext = GameContext.getInstance();
		gameContext.getTaskManager().cancelTask("militaryaction");
		GameRequests.removeListener(this);
		GuideRegistry.getInstance().closeGuide("MiliActionGuider");
		instance.finish();
		instance = null;
	}

	/**
	 * Queues a what-5 message on the handler instead of redrawing directly.
	 */
	@Override
	public void refresh() {
		Message msg = handler.obtainMessage();
		msg.what = 5;
		handler.sendMessage(msg);
	}

	/**
	 * Every result code falls to the default case, so returned results are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		default:
			break;
		}
	}

	/**
	 * The layout must be set before any findViewById call. The lists are built before registering
	 * as a listener, so replies find the maps filled, and the waiter thread starts last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = this.getIntent();
		this.startParam = (StartGuideParam) intent
				.getSerializableExtra("StartGuideParam");

		setContentView(R.layout.guide_mili_action);

		instance = this;

		actionButton = (Button) this.findViewById(R.id.QueueListClose);

		refreshActionList();

		GameRequests.addListener(this);

		timerThread = new MiliActionPositionWaiter(this);
		timerThread.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key cancels the timer and listener, closes the guide and clears instance the
		// way close does, and leaves finishing to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Result code 0 is Activity.RESULT_CANCELED, sent with no data.
			setResult(0, null);
			GameContext gameContext = GameContext.getInstance();
			gameContext.getTaskManager().cancelTask("militaryaction");
			GameRequests.removeListener(this);
			GuideRegistry.getInstance().closeGuide("MiliActionGuider");
			instance = null;
		}
		// Passes every key through, back included, so the default handling still runs.
		return super.onKeyDown(keyCode, event);
	}

}
