/*
 * Shows the player's own military marches and incoming orders, then alliance marches and incoming
 * alliance moves, as rows in one vertical list, each row carrying a countdown or a status text.
 * refreshActionList and refreshUnionLists copy entries from QueueManager and SyncManager into
 * paired list and map fields and inflate one row per entry, tagged with the entry id.
 * refreshProgress and refreshRowStates then find rows by that tag and rewrite their time and
 * status in place; a task named "militaryaction" is scheduled with 1000 as both delay and period.
 * Server replies reach handle(), which dispatches on the command number in arg1 to handlers that
 * set an entry's state, reset startTime to now and set duration to 0, so the next pass shows that
 * state's text. The activity registers as a GameRequests listener in onCreate and removes it, and
 * cancels the task, on the back key or in onDestroy.
 */
package com.evnomex.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.data.table.StringPairRecord;
import com.evnomex.data.table.StringTable;
import com.evnomex.floatview.FloatViewManager;
import com.evnomex.model.ActionConfig;
import com.evnomex.model.ActionType;
import com.evnomex.model.AppConfig;
import com.evnomex.model.AttackRequest;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.CityNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.ItemStack;
import com.evnomex.model.MilitaryAction;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Refreshable;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.SyncManager;
import com.evnomex.model.UnionIncomingAction;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.UnitUtil;
import com.evnomex.model.UpdateTask;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.CommandRequest;
import com.evnomex.protocol.CommandRequestBuilder;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.GameRequestBuilder;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.GuildPacket;
import com.evnomex.protocol.ListReply;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.protocol.UnitData;
import com.evnomex.service.StatAggregatorTask;
import common.util.FileHelper;
import core.util.LongMap;

import java.util.ArrayList;

public class MiliActionActivity extends GameBaseActivity implements Refreshable, MessageHandler {
    /**
     * Keyed by MilitaryAction.id and filled from actionList in refreshActionList, so both hold the
     * same objects. The list fixes row order; the map serves id lookups from the reply handlers
     * and the per-tick refresh. Both are cleared and refilled together.
     */
    LongMap actionMap = new LongMap();
    /**
     * Raw list filled by QueueManager.copyMilitaryActions; each element is cast to MilitaryAction
     * when read.
     */
    private ArrayList actionList = new ArrayList();
    /**
     * Same pairing for the CityNode entries of the queue manager's military orders;
     * markActionStarted falls back to this map when an id is not in actionMap.
     */
    private LongMap incomingMap = new LongMap();
    private ArrayList incomingList = new ArrayList();
    /**
     * Receives the message with what set to 5 that refresh() posts; it is constructed with this
     * activity.
     */
    private MiliActionRefreshHandler handler = new MiliActionRefreshHandler(this);
    /**
     * Built on the first call to showGenerateDialog and reused after that, so its cost and
     * resource texts are set only once.
     */
    protected Dialog generateDialog;
    /**
     * Gold from the "generateres" task's effects, cast to int and so truncated, taken when the
     * generate dialog is first built.
     */
    int generatedRes = 0;
    /**
     * Value of entry 1 of the recall-corps table, read when the generate dialog is first built.
     */
    int generateCost = 0;
    /**
     * onVarDataReply acts only when the id in a reply header equals this value; any other id is
     * ignored.
     */
    long currentTaskId = 0;
    /**
     * AttackRequest entries from SyncManager.copyUnitsTo, keyed by id; paired with unionActionList
     * in the same way as actionMap and actionList.
     */
    LongMap unionActionMap = new LongMap();
    private ArrayList unionActionList = new ArrayList();
    /**
     * UnionIncomingAction entries from SyncManager.copyStateItemsTo, keyed by id; markUnionStarted
     * falls back to this map.
     */
    private LongMap unionIncomingMap = new LongMap();
    private ArrayList unionIncomingList = new ArrayList();
    /**
     * Built on the first call to showReinforceDialog and re-shown on later calls without
     * rebuilding.
     */
    protected Dialog reinforceDialog = null;
    /**
     * onEnvoyVarReply acts only when a reply header id equals this value.
     */
    long pendingTaskId = 0;
    /**
     * Gold from the resource stock, cast to int, read when the reinforce dialog is first built.
     */
    int reinforceRes = 0;
    /**
     * Value of entry 2 of the recall-corps table, read when the reinforce dialog is first built.
     */
    int reinforceCost = 0;
    /**
     * Explore report dialog; once created, later reports only re-show it.
     */
    Dialog reportDialog;
    private ImageView separator = null;

    /**
     * Runs on a 2501 reply. A null record or any nonzero error code leaves the screen unchanged.
     * The order of the two calls matters: refreshActionList empties the layout and
     * refreshUnionLists only appends, so calling them the other way round would wipe the alliance
     * rows just built.
     */
    private void onRefreshReply(AppointRecord record, int errCode) {
        if (null == record || errCode != 0) {
            return;
        }
        refreshActionList();
        refreshUnionLists();
    }

    /**
     * Builds the explore report text from the configured explore event record chosen by
     * unitData.getCount(). The record's text is used as a String.format pattern, and the value
     * filling it comes from the first source that applies: the first entry's amount, then the sum
     * of all troop counts at the position, then the configured item's name.
     */
    private String buildExploreTip(UnitData unitData) {
        StringTable stringTable = ConfigTables.getInstance().getGameText(false);
        // When no record exists for this count the method skips all formatting and returns null,
        // which showExploreReport then sets as the dialog text.
        StringPairRecord stringPairRecord = ConfigTables.getInstance().getExploreEvent(false).getRecord(unitData.getCount());
        String exploreText = null;
        if (null != stringPairRecord) {
            // Prefix is the game text for "explore", then UnitUtil.resourceKey(0), then the
            // timeline width and height in parentheses, for example "(3,5)" for width 3 and height
            // 5.
            exploreText = stringTable.get("explore") + UnitUtil.resourceKey(0)
                    + "(" + unitData.getTimeline().getWidth() + "," + unitData.getTimeline().getHeight() + ")";

            // The record text goes last, so any format placeholders it contains are the only ones
            // filled by the String.format calls below.
            exploreText += stringPairRecord.first;

            Position position = unitData.getPosition();

            // The three branches are exclusive and checked in order, so entries win over troops,
            // and troops over a configured item.
            if (unitData.getEntryCount() > 0) {
                exploreText = String.format(exploreText, unitData.getEntry(0).getAmount());
            } else if (position.getTroopCount() > 0) {
                // Troop counts are summed across the position. Example: two troops of 120 and 80
                // give 200 as the value formatted in.
                int resource = 0;
                for (int i = 0; i < position.getTroopCount(); i++) {
                    resource += position.getTroop(i).getCount();
                }
                exploreText = String.format(exploreText, resource);
            } else if (unitData.getConfig().getId() != 0) {
                ItemInfo itemInfo = ConfigTables.getInstance()
                        .getItemsAttribute(false).getItem(unitData.getConfig().getConfigId());
                if (null != itemInfo) {
                    exploreText = String.format(exploreText, itemInfo.name);
                }
            }
        }
        return exploreText;
    }

    /**
     * Linear scan over the direct children of actionLayout, returning the first whose tag equals
     * id, or null. Children without a tag, such as the separator image added by refreshUnionLists,
     * are skipped before the cast, and every tagged child must hold a Long for the unboxing to
     * work.
     */
    protected View findRowByTag(long id, LinearLayout actionLayout) {
        for (int i = 0; i < actionLayout.getChildCount(); i++) {
            View row = actionLayout.getChildAt(i);
            if (null == row.getTag()) {
                continue;
            }
            if (id == ((Long) row.getTag())) {
                return row;
            }
        }
        return null;
    }

    /**
     * Plain decimal text with no grouping, for example 12500 becomes "12500"; used for the
     * generate dialog's numbers.
     */
    public String formatInt(int capacity) {
        return Integer.toString(capacity);
    }

    /**
     * Rebuilds the player's own rows from the shared QueueManager. Rows are always removed first,
     * including any alliance rows, so callers follow this with refreshUnionLists. When both counts
     * are zero the layout stays empty and no task is scheduled by this method.
     */
    protected void refreshActionList() {
        LinearLayout actionLayout = (LinearLayout) findViewById(2131362467);
        // Clears every child, personal and alliance rows alike, so each entry gets exactly one row
        // per rebuild.
        if (actionLayout.getChildCount() > 0) {
            actionLayout.removeAllViews();
        }
        QueueManager queueManager = GameContext.getInstance().getQueueManager();
        // Lists and maps are refilled only for a count above zero; a kind whose count is zero
        // keeps its earlier entries, but they have no row, so the per-tick refresh skips them.
        if (queueManager.militaryActionCount() > 0 || queueManager.militaryOrderCount() > 0) {
            if (queueManager.militaryActionCount() > 0) {
                // Cleared before copying so entries from an earlier call cannot linger in either
                // collection.
                actionList.clear();
                actionMap.clear();
                queueManager.copyMilitaryActions(actionList);
                for (int i = 0; i < actionList.size(); i++) {
                    MilitaryAction action = (MilitaryAction) actionList.get(i);
                    // The map is filled before the two checks below because markActionStarted and
                    // markActionFinished look the id up in actionMap.
                    actionMap.put(action.id, action);
                    // an attack whose battle report (817, under its id) the mail holds is there, as the list open
                    // at its arrival marks it (onTaskReport), until it is over
                    if (action.actionType == ActionType.MILIACTION_ATTACK
                            && GameContext.getInstance().getMailPacks1().getByTime(action.id) != null) {
                        markActionStarted(action.id);
                    }
                    // a march called back (33) is finished, as the list open at the recall marks it (onVarDataReply)
                    if (action.recalled) {
                        markActionFinished(action.id);
                    }
                }

                // Rows are built after the loop so they reflect the state values the checks above
                // just set.
                populateActions(actionLayout);
            }
            if (queueManager.militaryOrderCount() > 0) {
                incomingList.clear();
                incomingMap.clear();
                // Incoming orders are copied the same way, and their rows are added after all
                // action rows.
                queueManager.copyMilitaryOrders(incomingList);
                for (int i = 0; i < incomingList.size(); i++) {
                    CityNode node = (CityNode) incomingList.get(i);
                    incomingMap.put(node.id, node);
                }
                // Appended below the action rows; refreshProgress finds them by tag, so their
                // position in the layout does not matter to it.
                populateIncoming(actionLayout);
            }

            // Start update task
            GameContext.getInstance().getTaskManager()
                    .addTask("militaryaction", new UpdateTask(this), 1000L, 1000L);
        }
    }

    /**
     * Records that an entry has reached its start point. For an action, the new state depends on
     * its type: explore 180, mission 188, every other type 166; an incoming node gets 194. Setting
     * startTime to now and duration to 0 means the elapsed time exceeds duration from the next
     * refresh pass onward, so the refresh shows the end text for that state. Example: an attack
     * marked at 50000 ms and refreshed at 51000 ms has elapsed 1000 > 0, so the 166 branch runs.
     * Ids in neither map are ignored.
     */
    protected void markActionStarted(long id) {
        if (actionMap.containsKey(id)) {
            MilitaryAction milAction = (MilitaryAction) actionMap.get(id);
            if (milAction.actionType == ActionType.MILIACTION_EXPLORE) {
                milAction.state = 180;
            } else if (milAction.actionType == ActionType.MILIACTION_MISSION) {
                milAction.state = 188;
            } else {
                milAction.state = 166;
            }
            // Nanoseconds divided by 1000000 give milliseconds on the same monotonic clock that
            // the populate and refresh methods read.
            milAction.startTime = System.nanoTime() / 1000000L;
            milAction.duration = 0;
        } else if (incomingMap.containsKey(id)) {
            CityNode node = (CityNode) incomingMap.get(id);
            node.state = 194;
            node.startTime = System.nanoTime() / 1000000L;
            node.duration = 0;
        }
    }

    /**
     * Inflates one row per entry of actionList, in list order, and appends it to actionLayout.
     * Each row shows a type name, a tip, a source-to-target route, four item counts and a time;
     * the row is tagged with the action id so the refresh methods can find it later.
     */
    protected void populateActions(LinearLayout actionLayout) {
        LayoutInflater inflater = getLayoutInflater();
        // Read once, so every row in this pass measures against the same instant.
        long currentTime = System.nanoTime() / 1000000L;
        // Carried over between rows when an explore row has none of the handled states
        long delta = 0L;
        for (int i = 0; i < actionList.size(); i++) {
            MilitaryAction action = (MilitaryAction) actionList.get(i);
            // Inflated without a parent, so the layout parameters of the XML root are not applied;
            // the row gets the layout's defaults when it is added.
            View rowView = inflater.inflate(2130903225, null);
            Button buttonEditor = (Button) rowView.findViewById(2131362036);
            // The button is tagged with id plus one, so its tag never equals the row's own tag.
            buttonEditor.setTag(action.id + 1);
            TextView name = (TextView) rowView.findViewById(2131363023);
            // The name text and click listener depend on the action type; a type outside these
            // four gets neither and keeps the layout's defaults.
            if (ActionType.MILIACTION_DISPATCH == action.actionType) {
                name.setText(getString(2131231144));
                buttonEditor.setOnClickListener(new MiliActionSelectUnitClickListener(this));
            } else if (ActionType.MILIACTION_EXPLORE == action.actionType) {
                name.setText(getString(2131231004));
                buttonEditor.setOnClickListener(new MiliActionUnitClickListener(this));
            } else if (ActionType.MILIACTION_MISSION == action.actionType) {
                name.setText(getString(2131231005));
                buttonEditor.setOnClickListener(new MiliActionUnitSwitchClickListener(this));
            } else if (ActionType.MILIACTION_ATTACK == action.actionType) {
                name.setText(getString(2131231001));
                buttonEditor.setOnClickListener(new MiliActionUnitDetailClickListener(this));
            }

            TextView tipText = (TextView) rowView.findViewById(2131363024);

            // A nonempty remark takes priority over the target name. remark must not be null,
            // because equals is called on it.
            if (!action.remark.equals("")) {
                tipText.setText(action.remark);
            } else {
                tipText.setText(action.targetName);
            }
            // Coordinates are cast to int, so any fractional part is dropped; for example, x 12.7
            // and y 4.2 print as "(12,4)".
            String source = action.sourceName + "(" + (int) action.sourcePos.x + "," + (int) action.sourcePos.y + ")";
            String destination = action.targetName + "(" + (int) action.targetPos.x + "," + (int) action.targetPos.y + ")";
            String route = source + "-->" + destination;
            TextView routeView = (TextView) rowView.findViewById(2131363025);
            int color = getResources().getColor(2131099652);

            routeView.setTextColor(color);
            routeView.setText(route);
            // Item types 0, 2, 1 and 3 each fill their own text view, and other types are ignored.
            // If two stacks share a type, the later one overwrites the earlier count.
            for (int j = 0; j < action.items.size(); j++) {
                ItemStack item = action.items.itemAt(j);
                if (item.type == 0) {
                    ((TextView) rowView.findViewById(2131362468)).setText(Integer.toString(item.count));
                } else if (2 == item.type) {
                    ((TextView) rowView.findViewById(2131363029)).setText(Integer.toString(item.count));
                } else if (1 == item.type) {
                    ((TextView) rowView.findViewById(2131363030)).setText(Integer.toString(item.count));
                } else if (3 == item.type) {
                    ((TextView) rowView.findViewById(2131363031)).setText(Integer.toString(item.count));
                }
            }

            // Only explore rows set a state text here; other types get just a countdown, and
            // refreshProgress adds their status on its passes.
            if (action.actionType == ActionType.MILIACTION_EXPLORE) {
                TextView stateText = ((TextView) rowView.findViewById(2131363032));
                TextView timeText = ((TextView) rowView.findViewById(2131363033));
                // While in state 162 the row counts down: remaining seconds are (duration −
                // elapsed) / 1000, floored at 0. Example: duration 60000 ms and 15000 ms elapsed
                // give 45 s.
                if (162 == action.state) {
                    delta = currentTime - action.startTime;
                    delta = (action.duration - delta) / 1000L;
                    if (delta <= 0L) {
                        delta = 0L;
                    }

                } else if (179 == action.state) {
                    // Elapsed milliseconds since startTime plus duration. Once refreshProgress has
                    // moved a row into 179, duration is 0 and this is plain elapsed time.
                    delta = currentTime - action.startTime + action.duration;
                    // the time left of the exploration's ActionConfig.intervalMillis
                    delta = (ActionConfig.intervalMillis - Math.min(delta, ActionConfig.intervalMillis)) / 1000L;
                    if (delta >= ActionConfig.intervalMillis) {
                        delta = ActionConfig.intervalMillis;
                    }

                    // States 179 and 5 share the same state text and button label; they differ
                    // only in the time shown.
                    stateText.setText(getString(2131231072));
                    buttonEditor.setText(2131231075);
                } else if (5 == action.state) {
                    // State 5: the exploration's time is up, none left.
                    delta = 0L;
                    stateText.setText(getString(2131231072));
                    buttonEditor.setText(2131231075);
                }

                // In an explore state other than 162, 179 or 5, delta is never assigned in this
                // branch, so the time shown depends on what earlier rows left in it.
                String timeMessage = FileHelper.formatTime(delta);
                timeText.setText(timeMessage);
            } else {
                TextView timeText = ((TextView) rowView.findViewById(2131363033));
                // Non-explore rows always show a plain countdown: (duration − elapsed) / 1000,
                // floored at 0. Integer division truncates, so 999 ms left shows as 0.
                delta = currentTime - action.startTime;

                delta = (action.duration - delta) / 1000L;
                if (delta <= 0L) {
                    delta = 0L;
                }
                String timeMessage = FileHelper.formatTime(delta);
                timeText.setText(timeMessage);
            }

            // The id is autoboxed to Long; findRowById and findRowByTag depend on this tag type
            // and value.
            rowView.setTag(action.id);
            actionLayout.addView(rowView);
        }
    }

    /**
     * Creates the explore report dialog on first use. The text comes from buildExploreTip(data)
     * only at that time; later calls re-show the existing dialog unchanged, whatever data they
     * pass, and an already visible dialog is left alone.
     */
    public void showExploreReport(UnitData data) {
        if (null == reportDialog) {
            // The dialog uses a fixed style resource; the close button and the dismiss listener
            // are attached once, here.
            reportDialog = new Dialog(this, 2131296258);
            View dialogView = getLayoutInflater().inflate(2130903065, null);
            TextView reportText = (TextView) dialogView.findViewById(2131361918);
            String tip = buildExploreTip(data);
            reportText.setText(tip);

            // Hook close button
            ((Button) dialogView.findViewById(2131361864)).setOnClickListener(new MiliActionReportDialogCloseClickListener(this));

            // Hook dismiss listener
            reportDialog.setOnDismissListener(new MiliActionDismissListener(this));
            reportDialog.setContentView(dialogView);
            reportDialog.show();
        } else {
            if (!reportDialog.isShowing()) {
                reportDialog.show();
            }
        }
    }


    /**
     * A new AlertDialog is built on every call, nothing is cached. The positive button goes to the
     * charge listener and the negative button to a listener constructed as a no-op.
     */
    public void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setIcon(2130838041);
        builder.setTitle(2131230727);
        builder.setMessage(message);
        builder.setPositiveButton(2131231697, new MiliActionChargeDialogClickListener(this));
        builder.setNegativeButton(2131230723, new MiliActionNoopDialogClickListener(this));
        builder.show();
    }

    @Override
    public boolean handle(Message message) {
        // Three message kinds are handled: 61441 with a nonzero arg2 for commands 42, 43, 33 and
        // 2028; 61442 with the reply object in obj and an error code in arg2; and 61446 for the
        // same four commands.
        switch (message.what) {
            case 61441:
                // Only these four commands get the warning; a zero arg2 or any other command falls
                // through to false.
                if (message.arg2 != 0
                        && (42 == message.arg1 || 43 == message.arg1 || 33 == message.arg1 || 2028 == message.arg1)) {
                    return showWarningIfTop();
                }
                break;

            case 61442: {
                // Commands 42 and 43 share one handler, which chooses the report by the action's
                // own type.
                if (42 == message.arg1 || 43 == message.arg1) {
                    return onExploreEnd((UnitData) message.obj, message.arg2);
                } else if (15 == message.arg1) {
                    onUnionTaskReportBatch((ListReply) message.obj, message.arg2);
                    return onTaskReportBatch((ListReply) message.obj, message.arg2);
                } else if (74 == message.arg1) {
                    return onActionReport((ProfileSummary) message.obj, message.arg2);
                } else if (33 == message.arg1) {
                    return onVarDataReply((ErrorResponse) message.obj, message.arg2);
                } else if (817 == message.arg1) {
                    return onTaskReport((MailMessage) message.obj, message.arg2);
                } else if (15 == message.arg1) {
                    return onUnionTaskReportBatch((ListReply) message.obj, message.arg2);
                } else if (2028 == message.arg1) {
                    return onEnvoyVarReply((ErrorResponse) message.obj, message.arg2);
                } else if (2043 == message.arg1) {
                    return onUnionReinforceReport((ErrorResponse) message.obj, message.arg2);
                } else if (2613 == message.arg1) {
                    return onUnionTaskReport((MailMessage) message.obj, message.arg2);
                } else if (2501 == message.arg1) {
                    // The result is not returned, so after the refresh this case falls through to
                    // the final false.
                    onRefreshReply((AppointRecord) message.obj, message.arg2);
                }
                break;
            }

            // The heartbeat prompt is shown for the same four commands as the warning, without
            // checking arg2.
            case 61446:
                if (42 == message.arg1
                        || 43 == message.arg1
                        || 33 == message.arg1
                        || 2028 == message.arg1) {
                    return showHeartbeatConfirm();
                }
                break;
        }
        // Any message not handled above returns false.
        return false;
    }

    /**
     * Reached through command 74, the number onVarDataReply passes to sendPacketWithId. It marks
     * explore, mission and dispatch actions as started but not attacks; those are marked through
     * the mail reports instead. Returns true even on a null reply or an error code.
     */
    protected boolean onActionReport(ProfileSummary summary, int errCode) {
        if (null == summary || errCode != 0) {
            return true;
        }
        long id = summary.getHeader().getId();
        MilitaryAction action = (MilitaryAction) actionMap.get(id);
        if (null != action) {
            if (action.actionType == ActionType.MILIACTION_EXPLORE || action.actionType == ActionType.MILIACTION_MISSION
                    || action.actionType == ActionType.MILIACTION_DISPATCH) {
                markActionStarted(id);
            }
        }
        return true;
    }

    /**
     * The network dialog is dismissed before checking the reply, so it closes on failure too. Only
     * entries of the alliance reinforce type are marked; the id comes from the reply header.
     */
    protected boolean onUnionReinforceReport(ErrorResponse packet, int errCode) {
        dismissNetDialog();
        if (null == packet || errCode != 0) {
            return true;
        }
        long uid = packet.getHeader().getId();
        AttackRequest action = (AttackRequest) unionActionMap.get(uid);
        if (null != action) {
            if (ActionType.MILIACTION_UNION_REINFORCE == action.type) {
                markUnionStarted(uid);
            }
        }
        return true;
    }

    /**
     * On an error the code is shown and nothing changes. On success, and only when the header id
     * equals currentTaskId, the action is marked finished, recalled in the queue manager, and its
     * data is requested again.
     */
    protected boolean onVarDataReply(ErrorResponse errorResponse, int errCode) {
        dismissNetDialog();
        if (null == errorResponse || errCode != 0) {
            showErrorCodeDialog(errCode);
            return true;
        }
        long id = errorResponse.getHeader().getId();
        if (id == currentTaskId) {
            // Marked before the request is sent, so the row shows the finished state (189) on the
            // next pass without waiting for the follow-up reply.
            markActionFinished(currentTaskId);
            GameContext.getInstance().getQueueManager().recallMilitaryAction(currentTaskId);

            long playerId = GameContext.getInstance().getUnitInfo().id;
            // The request carries the town seed as timestamp and has all six flags set to true;
            // the header holds the command and the task id.
            GameRequestBuilder requestBuilder = GameStateMessage.newBuilder();
            CommandHeaderBuilder headerBuilder = CommandHeader.newBuilder();
            headerBuilder.setCmd(MessageType.GET_VAR_DAT_FOR_MILITARY);
            headerBuilder.setId(currentTaskId);
            requestBuilder.setTimestamp(GameContext.getInstance().getTown().seed);
            requestBuilder.setHeader(headerBuilder);
            requestBuilder.setActive(true);
            requestBuilder.setReady(true);
            requestBuilder.setVisible(true);
            requestBuilder.setPaused(true);
            requestBuilder.setFinished(true);
            requestBuilder.setLocked(true);
            // The 74 given here is the same arg1 value that handle() sends to onActionReport.
            GameRequests.sendPacketWithId(requestBuilder.build(), 74);
        }
        return true;
    }

    /**
     * Unlike most handlers here, this one returns false when the reply is null or carries an
     * error, after showing the error code.
     */
    protected boolean onExploreEnd(UnitData unitData, int errCode) {
        dismissNetDialog();
        if (null == unitData || errCode != 0) {
            showErrorCodeDialog(errCode);
            return false;
        }
        // The unit data's start time is used as the task id for both the log line and the map
        // lookup.
        long id = unitData.getStartTime();
        Log.e("mili_trace", "end explore/envoy task ID ----->" + id);

        MilitaryAction action = (MilitaryAction) actionMap.get(id);
        if (null != action) {
            // Missions and explorations both move to their started state, but only an exploration
            // opens the report dialog.
            if (action.actionType == ActionType.MILIACTION_MISSION || action.actionType == ActionType.MILIACTION_EXPLORE) {
                markActionStarted(unitData.getStartTime());

            }
            if (action.actionType == ActionType.MILIACTION_EXPLORE) {
                showExploreReport(unitData);
            }
        }
        return true;
    }

    /**
     * Only mail of type 1 is acted on. Its sender's creation time serves as the id, and an id in
     * either the action map or the incoming map is marked started. Returns true in every case.
     */
    protected boolean onTaskReport(MailMessage report, int errCode) {
        if (null == report || errCode != 0) {
            return true;
        }
        switch (report.getType().getNumber()) {
            case 1:
                long id = report.getSender().getCreatedAt();
                if (actionMap.containsKey(id) || incomingMap.containsKey(id)) {
                    markActionStarted(id);
                    Log.e("mili_trace", "mili action report ...");
                }
                break;
        }
        return true;
    }

    /**
     * The batch form of onTaskReport: for type 1 mail, an id found in actionMap is marked only
     * when that action is an attack, while any id found in incomingMap is marked. Ids in neither
     * map are skipped.
     */
    protected boolean onTaskReportBatch(ListReply reply, int errCode) {
        if (null == reply || errCode != 0) {
            return true;
        }
        for (int i = 0; i < reply.getItemCount(); ++i) {
            MailMessage report = reply.getItem(i);
            switch (report.getType().getNumber()) {
                case 1:
                    long id = report.getSender().getCreatedAt();
                    if (actionMap.containsKey(id)) {
                        MilitaryAction action = (MilitaryAction) actionMap.get(id);
                        if (action.actionType == ActionType.MILIACTION_ATTACK) {
                            markActionStarted(id);
                        }
                    } else if (incomingMap.containsKey(id)) {
                        markActionStarted(id);
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * Maps the values 2 to 6 to their strings; any other value returns null.
     */
    protected String statusText(int action) {
        String actionText = null;
        if (4 == action) {
            actionText = getString(2131231008);
        } else if (2 == action) {
            actionText = getString(2131231013);
        } else if (5 == action) {
            actionText = getString(2131231011);
        } else if (3 == action) {
            actionText = getString(2131231012);
        } else if (6 == action) {
            actionText = getString(2131231007);
        }
        return actionText;
    }

    /**
     * Runs every second through refresh(). It updates the time and status of each existing row in
     * place instead of rebuilding them. Entries in actionList and incomingList without a row
     * tagged with their id are skipped.
     */
    protected void refreshProgress() {
        // Both loops measure elapsed time against this single reading, taken once per pass.
        long currentTime = System.nanoTime() / 1000000;
        for (int i = 0; i < actionList.size(); ++i) {
            MilitaryAction action = (MilitaryAction) actionList.get(i);
            long id = action.id;
            View rowView = findRowById(id);
            if (null == rowView) {
                continue;
            }
            TextView timeText = (TextView) rowView.findViewById(2131363033);
            // The map holds the same objects as actionList, so this is the entry being iterated.
            MilitaryAction milAction = (MilitaryAction) actionMap.get(id);
            if (null == timeText) {
                continue;
            }
            // Elapsed milliseconds since the last state change or since creation; the branches
            // compare it against duration.
            long deltaTime = currentTime - milAction.startTime;
            if (milAction.actionType == ActionType.MILIACTION_ATTACK) {
                // An end state is shown only once elapsed time exceeds duration; because
                // markActionStarted and markActionFinished set duration to 0, this holds from the
                // next pass after them. State 166 shows the bottom button with its label, while
                // 162 and 189 hide it.
                if (deltaTime > milAction.duration && 166 == milAction.state) {
                    Log.e("mili_trace", "attack 1 !");
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);
                    TextView subState = (TextView) rowView.findViewById(2131363032);
                    subState.setText(getString(2131231055));
                    int color = getResources().getColor(2131099652);
                    subState.setTextColor(color);
                    RelativeLayout downLayout = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) downLayout.getChildAt(0);
                    button.setVisibility(View.VISIBLE);
                    button.setText(getString(2131231076));
                } else if (deltaTime > milAction.duration && 162 == milAction.state) {
                    Log.e("mili_trace", "attack 2 !");
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);
                    TextView statusView = (TextView) rowView.findViewById(2131363032);
                    statusView.setText(getString(2131231058));
                    int color = getResources().getColor(2131099652);
                    statusView.setTextColor(color);
                    RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL.getChildAt(0);
                    button.setVisibility(View.INVISIBLE);
                } else if (deltaTime > milAction.duration && 189 == milAction.state) {
                    Log.e("mili_trace", "attack 3 !");
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);
                    TextView statusView = (TextView) rowView.findViewById(2131363032);
                    statusView.setText(getString(2131231061));
                    int color = getResources().getColor(2131099652);
                    statusView.setTextColor(color);
                    RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL.getChildAt(0);
                    button.setVisibility(View.INVISIBLE);
                } else {
                    // No end state applies yet, so the row keeps counting down in whole seconds,
                    // floored at 0.
                    deltaTime = (milAction.duration - deltaTime) / 1000L;
                    if (deltaTime <= 0L) {
                        deltaTime = 0L;
                    }
                    String timeString = FileHelper.formatTime(deltaTime);
                    timeText.setText(timeString);
                    Log.e("mili_trace", "time...!" + deltaTime);
                }
            } else if (milAction.actionType == ActionType.MILIACTION_MISSION) {
                // 0xa2 is 162. A mission in this state counts down to its arrival; at zero it
                // switches to 187, restarts the clock and takes ActionConfig.maxAgeMillis as its
                // new duration.
                if (0x000000a2 == milAction.state)
                {
                    deltaTime = (milAction.duration - deltaTime) / 1000;
                    if (deltaTime <= 0) {
                        deltaTime = 0;

                        milAction.state = 187;
                        milAction.startTime = System.nanoTime() / 1000000L;
                        milAction.duration = ActionConfig.maxAgeMillis;
                        Log.e("mili_trace", "envoy max time ----->" + deltaTime);
                    }
                    String timeString = FileHelper.formatTime(deltaTime);
                    timeText.setText(timeString);
                    Log.e("mili_trace", "envoy marching time ----->" + timeString);
                } else if (187 == milAction.state) {
                    TextView stateText = ((TextView) rowView.findViewById(2131363032));
                    stateText.setText(getString(2131231073));
                    TextView timeText2 = ((TextView) rowView.findViewById(2131363033));
                    // Here deltaTime stays in milliseconds and is divided only for display.
                    // Example: duration 30000 and 12500 elapsed leave 17500, shown as 17 s. Once
                    // this goes negative the state becomes 5, and the next pass shows the final
                    // text.
                    deltaTime = milAction.duration - deltaTime;
                    if (deltaTime < 0) {
                        deltaTime = 0;
                        milAction.state = 5;
                    }

                    String timeMessage = FileHelper.formatTime(deltaTime / 1000);
                    timeText2.setText(timeMessage);
                    RelativeLayout BTL1 = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL1.getChildAt(0);
                    button.setText(getString(2131231075));
                    Log.e("mili_trace", "envoy envoying time ----->" + timeMessage);
                } else if (5 == milAction.state) {
                    TextView stateText1 = ((TextView) rowView.findViewById(2131363032));
                    stateText1.setText(getString(2131231059));
                    int color = getResources().getColor(2131099652);
                    stateText1.setTextColor(color);

                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);

                    RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL.getChildAt(0);
                    button.setVisibility(View.INVISIBLE);
                } else if (188 == milAction.state) {
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);
                    TextView stateText2 = (TextView) rowView.findViewById(2131363032);
                    stateText2.setText(getString(2131231062));
                    int color2 = getResources().getColor(2131099652);
                    stateText2.setTextColor(color2);

                    RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL.getChildAt(0);
                    button.setVisibility(View.INVISIBLE);
                } else if (0x000000bd == milAction.state)
                {
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);
                    TextView stateText3 = (TextView) rowView.findViewById(2131363032);
                    stateText3.setText(getString(2131231061));
                    int color67 = getResources().getColor(2131099652);
                    stateText3.setTextColor(color67);

                    RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL.getChildAt(0);
                    button.setVisibility(View.INVISIBLE);
                }
            } else if (milAction.actionType == ActionType.MILIACTION_DISPATCH) {
                // Dispatch uses the same three end states as attack, but in 166 it hides the
                // button instead of showing it.
                if (deltaTime > milAction.duration && 166 == milAction.state) {
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);
                    TextView statusView = (TextView) rowView.findViewById(2131363032);
                    statusView.setText(getString(2131231071));
                    int color = getResources().getColor(2131099652);
                    statusView.setTextColor(color);
                    RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL.getChildAt(0);
                    button.setVisibility(View.INVISIBLE);
                } else if (deltaTime > milAction.duration && 162 == milAction.state) {
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);
                    TextView statusView = (TextView) rowView.findViewById(2131363032);
                    statusView.setText(getString(2131231057));
                    int color = getResources().getColor(2131099652);
                    statusView.setTextColor(color);
                    RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL.getChildAt(0);
                    button.setVisibility(View.INVISIBLE);
                } else if (deltaTime > milAction.duration && 189 == milAction.state) {
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);
                    TextView statusView = (TextView) rowView.findViewById(2131363032);
                    statusView.setText(getString(2131231061));
                    int color = getResources().getColor(2131099652);
                    statusView.setTextColor(color);
                    RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL.getChildAt(0);
                    button.setVisibility(View.INVISIBLE);
                } else {
                    deltaTime = (milAction.duration - deltaTime) / 1000;
                    if (deltaTime <= 0) {
                        deltaTime = 0;
                    }
                    String timeString = FileHelper.formatTime(deltaTime);
                    timeText.setText(timeString);
                }
            } else if (milAction.actionType == ActionType.MILIACTION_EXPLORE) {
                // Explore goes through 162 (countdown), then 179 (counting elapsed time up to
                // ActionConfig.intervalMillis), then 5. Independently, 180 and 189 come from the
                // mark methods.
                long delta = 0;
                if (162 == milAction.state) {
                    delta = (milAction.duration - deltaTime) / 1000;
                    if (delta <= 0) {
                        delta = 0;
                        // Restarting the clock with duration 0 lets the 179 branch treat elapsed
                        // time as the time spent in 179.
                        milAction.state = 179;
                        milAction.startTime = System.nanoTime() / 1000000L;
                        milAction.duration = 0;
                    }
                    String timeMessage = FileHelper.formatTime(delta);
                    timeText.setText(timeMessage);
                } else if (179 == milAction.state) {
                    TextView stateText = ((TextView) rowView.findViewById(2131363032));
                    stateText.setText(getString(2131231072));
                    TextView timeText2 = ((TextView) rowView.findViewById(2131363033));
                    // Here both delta and intervalMillis are in milliseconds; the row shows the time
                    // left. Example: 45000 ms elapsed of 600000 shows 555 s. At 600000 or more the
                    // value is capped and the state becomes 5.
                    delta = deltaTime + milAction.duration;
                    // When the cap is reached the time shown becomes 0 and the state moves to 5,
                    // which the next pass renders as final.
                    if (delta >= ActionConfig.intervalMillis) {
                        delta = ActionConfig.intervalMillis;
                        milAction.state = 5;
                    }

                    String timeMessage = FileHelper.formatTime((ActionConfig.intervalMillis - delta) / 1000);
                    timeText2.setText(timeMessage);
                    RelativeLayout BTL1 = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL1.getChildAt(0);
                    button.setText(getString(2131231075));
                } else if (5 == milAction.state) {
                    TextView stateText1 = ((TextView) rowView.findViewById(2131363032));
                    stateText1.setText(getString(2131231060));
                    int color = getResources().getColor(2131099652);
                    stateText1.setTextColor(color);

                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);

                    RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL.getChildAt(0);
                    button.setVisibility(View.INVISIBLE);
                } else if (180 == milAction.state) {
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);

                    TextView stateText2 = ((TextView) rowView.findViewById(2131363032));
                    stateText2.setText(getString(2131231074));
                    int color2 = getResources().getColor(2131099652);
                    stateText2.setTextColor(color2);
                    RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                    BTL.setVisibility(View.INVISIBLE);
                } else if (189 == milAction.state)
                {
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);
                    TextView stateText3 = (TextView) rowView.findViewById(2131363032);
                    stateText3.setText(getString(2131231061));
                    int color1 = getResources().getColor(2131099652);
                    stateText3.setTextColor(color1);

                    RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL.getChildAt(0);
                    button.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Incoming orders use only two end states, 194 with a visible button and 192 with a hidden
        // one; otherwise they count down.
        for (int i = 0; i < incomingList.size(); ++i) {
            CityNode node = (CityNode) incomingList.get(i);
            long id = node.id;
            View rowView = findRowById(id);
            if (null == rowView) {
                continue;
            }
            TextView timeText = (TextView) rowView.findViewById(2131363033);
            // The map holds the same CityNode objects as incomingList.
            CityNode cityNode = (CityNode) incomingMap.get(id);
            if (timeText != null) {
                long deltaTime = currentTime - cityNode.startTime;
                if (deltaTime > cityNode.duration && 194 == cityNode.state) {
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);
                    TextView stateText = (TextView) rowView.findViewById(2131363032);
                    stateText.setText(getString(2131231055));
                    int color = getResources().getColor(2131099652);
                    stateText.setTextColor(color);
                    RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL.getChildAt(0);
                    button.setText(getString(2131231076));
                    button.setVisibility(View.VISIBLE);
                } else if (deltaTime > cityNode.duration && 192 == cityNode.state) {
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);

                    TextView stateText = (TextView) rowView.findViewById(2131363032);
                    stateText.setText(getString(2131231058));
                    int color = getResources().getColor(2131099652);
                    stateText.setTextColor(color);
                    RelativeLayout BTL1 = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL1.getChildAt(0);
                    button.setVisibility(View.INVISIBLE);
                } else {
                    deltaTime = (cityNode.duration - deltaTime) / 1000L;
                    if (deltaTime <= 0L) {
                        deltaTime = 0L;
                    }
                    String timeString = FileHelper.formatTime(deltaTime);
                    timeText.setText(timeString);
                }
            }
        }
    }

    /**
     * Only personal actions are affected; an id that is not in actionMap, including an incoming
     * id, is ignored. State 189 with duration 0 shows the finished text from the next refresh pass
     * onward.
     */
    protected void markActionFinished(long id) {
        MilitaryAction action = (MilitaryAction) actionMap.get(id);
        if (null != action) {
            action.state = 189;
            action.startTime = System.nanoTime() / 1000000L;
            action.duration = 0;
        }
    }

    /**
     * Builds rows for incoming orders with the same row layout as populateActions. The button is
     * hidden, the tip is empty, and the title is a formatted string containing the order's title.
     */
    protected void populateIncoming(LinearLayout actionLayout) {
        LayoutInflater inflater = getLayoutInflater();
        long currentTime = System.nanoTime() / 1000000L;
        for (int i = 0; i < incomingList.size(); i++) {
            CityNode action = (CityNode) incomingList.get(i);
            View rowView = inflater.inflate(2130903225, null);
            TextView name = (TextView) rowView.findViewById(2131363023);
            String tip = String.format(getString(2131231002), action.title);
            name.setText(tip);

            Button buttonEditor = (Button) rowView.findViewById(2131362036);
            // The button is tagged with id plus one, matching the scheme in populateActions.
            buttonEditor.setTag(action.id + 1);
            buttonEditor.setOnClickListener(new MiliActionMainScreenClickListener(this));
            buttonEditor.setVisibility(View.INVISIBLE);
            TextView tipText = (TextView) rowView.findViewById(2131363024);
            tipText.setText("");
            String name1 = action.sourceName;
            String positon1 = "(" + (int) action.sourcePos.x + "," + (int) action.sourcePos.y + ")";
            String name2 = null;
            int actionType = action.target.type;
            // Target types 7 and 8 show the target's name; any other type shows statusText, which
            // returns null for types outside 2 to 6.
            if (actionType == 7 || actionType == 8) {
                name2 = action.target.targetName;
            } else {
                name2 = statusText(actionType);
            }

            String positon2 = "(" + (int) action.target.targetPos.x + "," + (int) action.target.targetPos.y + ")";
            String route = name1 + positon1 + "-->" + name2 + positon2;
            TextView routeView = (TextView) rowView.findViewById(2131363025);
            int color = getResources().getColor(2131099652);
            routeView.setTextColor(color);
            routeView.setText(route);

            for (int j = 0; j < action.items.size(); j++) {
                ItemStack item = action.items.itemAt(j);
                if (item.type == 0) {
                    ((TextView) rowView.findViewById(2131362468)).setText(Integer.toString(item.count));
                } else if (2 == item.type) {
                    ((TextView) rowView.findViewById(2131363029)).setText(Integer.toString(item.count));
                } else if (1 == item.type) {
                    ((TextView) rowView.findViewById(2131363030)).setText(Integer.toString(item.count));
                } else if (3 == item.type) {
                    ((TextView) rowView.findViewById(2131363031)).setText(Integer.toString(item.count));
                }
            }

            TextView timeText = ((TextView) rowView.findViewById(2131363033));
            // Countdown in whole seconds, floored at 0, as for action rows.
            long delta = currentTime - action.startTime;
            delta = (action.duration - delta) / 1000L;
            if (delta <= 0L) {
                delta = 0L;
            }

            String timeMessage = FileHelper.formatTime(delta);
            timeText.setText(timeMessage);

            // Tagged with the node id so refreshProgress can find the row through incomingMap.
            rowView.setTag(action.id);
            actionLayout.addView(rowView);
        }
    }

    /**
     * On failure the error code taken from the reply body is shown when a body exists, otherwise
     * the code passed in. On success, and only for pendingTaskId, the alliance action is marked
     * stopped and its data is requested.
     */
    protected boolean onEnvoyVarReply(ErrorResponse errorResponse, int errCode) {
        dismissNetDialog();
        if (null == errorResponse || errCode != 0) {
            // Without a reply body only the transport error code is known
            showErrorCodeDialog(null != errorResponse ? errorResponse.getErrCode().getNumber() : errCode);
            return true;
        }
        long id = errorResponse.getHeader().getId();
        if (id == pendingTaskId) {
            // State 190 with duration 0 shows the stopped text in refreshRowStates from its next
            // pass onward.
            markUnionStopped(pendingTaskId);

            CommandRequestBuilder requestBuilder = CommandRequest.newBuilder();
            CommandHeaderBuilder headerBuilder = CommandHeader.newBuilder();
            headerBuilder.setCmd(MessageType.AL_GET_VAR_DAT);
            headerBuilder.setId(pendingTaskId);
            requestBuilder.setHeader(headerBuilder);
            // Sent without an id, unlike the request in onVarDataReply.
            GameRequests.sendPacket(requestBuilder.build());
        }

        return true;
    }

    /**
     * Only mail of type 9 counts; its sender's creation time is the id, and an id in either
     * alliance map is marked started. Returns true in every case.
     */
    protected boolean onUnionTaskReport(MailMessage report, int errCode) {
        if (null == report || errCode != 0) {
            return true;
        }
        switch (report.getType().getNumber()) {
            case 9:
                long id = report.getSender().getCreatedAt();
                if (unionActionMap.containsKey(id) || unionIncomingMap.containsKey(id)) {
                    markUnionStarted(id);
                }
                break;
        }
        return true;
    }

    /**
     * For type 9 mail, an id in unionActionMap is marked only when the entry is an alliance
     * attack; any id in unionIncomingMap is marked.
     */
    protected boolean onUnionTaskReportBatch(ListReply reply, int errCode) {
        if (null == reply || errCode != 0) {
            return true;
        }
        for (int i = 0; i < reply.getItemCount(); ++i) {
            MailMessage report = reply.getItem(i);
            switch (report.getType().getNumber()) {
                case 9:
                    long id = report.getSender().getCreatedAt();
                    if (unionActionMap.containsKey(id)) {
                        AttackRequest action = (AttackRequest) unionActionMap.get(id);
                        if (action.type == ActionType.MILIACTION_UNION_ATTACK) {
                            markUnionStarted(id);
                        }
                    } else if (unionIncomingMap.containsKey(id)) {
                        markUnionStarted(id);
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * Like findRowByTag, untagged children are skipped before the tag is unboxed.
     */
    protected View findRowById(long id) {
        // The layout is looked up again on every call, and each refresh pass calls this once per
        // entry, so each pass scans the list once per row.
        LinearLayout actionLayout = (LinearLayout) findViewById(2131362467);
        for (int i = 0; i < actionLayout.getChildCount(); i++) {
            View rowView = actionLayout.getChildAt(i);
            if (null != rowView.getTag() && id == (Long) rowView.getTag()) {
                return rowView;
            }
        }
        return null;
    }

    /**
     * Builds the generate dialog on first use and re-shows it afterwards without recomputing. It
     * shows the recall cost and the gold from the "generateres" task, each wrapped in a coloured
     * span.
     */
    public void showGenerateDialog() {
        if (null == generateDialog) {
            generateDialog = new Dialog(this, 2131296258);
            View dialogView = getLayoutInflater().inflate(2130903269, null);

            // Hook close button
            ((Button) dialogView.findViewById(2131361793)).setOnClickListener(new MiliActionPopupCloseClickListener(this));

            // Entry 1 of the recall-corps table; showReinforceDialog reads entry 2 of the same
            // table.
            generateCost = ConfigTables.getInstance().getRecallCorps(false).getEntry(1).value;
            TextView costText1 = (TextView) dialogView.findViewById(2131363147);
            // The %n$b markers are replaced with String.replace rather than String.format, so they
            // act only as literal placeholders. Html.fromHtml then renders the font tag as
            // coloured text.
            String costString = "%1$b<font color='#FFAE00'>%2$b</font>%3$b";
            costString = costString.replace("%1$b", getString(2131231610));

            costString = costString.replace("%2$b", formatInt(generateCost));
            costString = costString.replace("%3$b", getString(2131231614));

            costText1.setText(Html.fromHtml(costString));

            // The task is looked up by name and its effects are copied into a fresh bundle; the
            // gold is cast to int, so any fractional part is dropped.
            StatAggregatorTask aggregator = (StatAggregatorTask) GameContext.getInstance()
                    .getTaskManager().getTask("generateres");
            ResourceBundle bundle = new ResourceBundle();
            aggregator.copyEffects(bundle);
            generatedRes = (int) bundle.gold;
            TextView resText = (TextView) dialogView.findViewById(2131363148);
            String resString = "%1$b<font color='#FFAE00'>%2$b</font>%3$b";
            resString = resString.replace("%1$b", getString(2131231613));
            resString = resString.replace("%2$b", formatInt(generatedRes));
            resString = resString.replace("%3$b", getString(2131231614));
            resText.setText(Html.fromHtml(resString));

            ((Button) dialogView.findViewById(2131363149)).setOnClickListener(new MiliActionCancelTaskClickListener(this));

            // Hook cancel button
            ((Button) dialogView.findViewById(2131363150)).setOnClickListener(new MiliActionPopupDismissClickListener(this));

            // Hook dismiss listener
            generateDialog.setOnDismissListener(new MiliActionPopupDismissListener(this));
            generateDialog.setContentView(dialogView);
            generateDialog.show();
        } else {
            if (!generateDialog.isShowing()) {
                generateDialog.show();
            }
        }
    }

    /**
     * Inflates rows for alliance actions with a separate row layout. The tip shows the alliance
     * name found by cityId, and the button is hidden when the player's unit attribute equals 1.
     */
    protected void populateUnionActions(LinearLayout actionLayout) {
        LayoutInflater inflater = getLayoutInflater();
        long currentTime = System.nanoTime() / 1000000L;
        for (int i = 0; i < unionActionList.size(); i++) {
            AttackRequest action = (AttackRequest) unionActionList.get(i);
            View rowView = inflater.inflate(2130903266, null);
            Button buttonEditor = (Button) rowView.findViewById(2131362036);
            buttonEditor.setTag(action.id + 1);

            TextView name = (TextView) rowView.findViewById(2131363023);
            UnitInfo unitInfo = GameContext.getInstance().getUnitInfo();
            if (ActionType.MILIACTION_UNION_ATTACK == action.type) {
                name.setText(getString(2131231001));

                buttonEditor.setOnClickListener(new MiliActionFleetClickListener(this));
                // Attack and reinforce rows share the listener and the visibility rule; any other
                // type gets neither and keeps the default name text.
                if (unitInfo.attribute == 1) {
                    buttonEditor.setVisibility(View.INVISIBLE);
                }
            } else if (ActionType.MILIACTION_UNION_REINFORCE == action.type) {
                name.setText(getString(2131230973));
                buttonEditor.setOnClickListener(new MiliActionFleetClickListener(this));
                if (unitInfo.attribute == 1) {
                    buttonEditor.setVisibility(View.INVISIBLE);
                }
            }

            TextView tipText = (TextView) rowView.findViewById(2131363024);
            int guildId = action.cityId;
            // The name comes from the alliance map entry for action.cityId.
            String guildName = ConfigTables.getInstance().getAllianceMap(false).getEntry(guildId).name;
            tipText.setText(guildName);

            for (int j = 0; j < action.troops.size(); j++) {
                ItemStack item = action.troops.itemAt(j);
                if (item.type == 0) {
                    ((TextView) rowView.findViewById(2131362468))
                            .setText(Integer.toString(item.count));
                } else if (2 == item.type) {
                    ((TextView) rowView.findViewById(2131363029)).setText(Integer.toString(item.count));
                } else if (1 == item.type) {
                    ((TextView) rowView.findViewById(2131363030)).setText(Integer.toString(item.count));
                } else if (3 == item.type) {
                    ((TextView) rowView.findViewById(2131363031)).setText(Integer.toString(item.count));
                }

            }

            TextView timeText = ((TextView) rowView.findViewById(2131363033));
            // Countdown in whole seconds, floored at 0, as for the other rows.
            long delta = currentTime - action.startTime;
            delta = (action.duration - delta) / 1000L;
            if (delta <= 0L) {
                delta = 0L;
            }
            String timeMessage = FileHelper.formatTime(delta);
            timeText.setText(timeMessage);
            rowView.setTag(action.id);
            actionLayout.addView(rowView);
        }
    }

    /**
     * Appends alliance rows to the existing layout without clearing it, so it must run after
     * refreshActionList. When neither alliance count is above zero it adds nothing and schedules
     * nothing.
     */
    protected void refreshUnionLists() {
        LinearLayout actionLayout = (LinearLayout) findViewById(2131362467);
        SyncManager syncManager = GameContext.getInstance().getSyncManager();
        if (syncManager.unitCount() > 0 || syncManager.stateItemCount() > 0) {
            QueueManager queueManager = GameContext.getInstance().getQueueManager();
            // The separator is added only when personal rows were built above it. It has no tag,
            // so both row finders skip it.
            if (queueManager.militaryActionCount() > 0 || queueManager.militaryOrderCount() > 0) {
                ImageView separatorView = new ImageView(this);
                separatorView.setImageResource(2130838099);
                actionLayout.addView(separatorView);
                // -1 is MATCH_PARENT, so the separator spans the full width at a height of 10,
                // with a margin of 5 above and below.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 10);
                params.setMargins(0, 5, 0, 5);
                separatorView.setLayoutParams(params);
            }
            if (syncManager.unitCount() > 0) {
                unionActionList.clear();
                unionActionMap.clear();
                // Cleared and refilled as in refreshActionList, then indexed by id for the
                // handlers and refreshRowStates.
                syncManager.copyUnitsTo(unionActionList);
                for (int i = 0; i < unionActionList.size(); i++) {
                    AttackRequest at = (AttackRequest) unionActionList.get(i);
                    unionActionMap.put(at.id, at);
                }
                populateUnionActions(actionLayout);
            }

            if (syncManager.stateItemCount() > 0) {
                unionIncomingList.clear();
                unionIncomingMap.clear();
                syncManager.copyStateItemsTo(unionIncomingList);
                for (int i = 0; i < unionIncomingList.size(); i++) {
                    UnionIncomingAction action = (UnionIncomingAction) unionIncomingList.get(i);
                    unionIncomingMap.put(action.id, action);
                }
                populateUnionIncoming(actionLayout);
            }
            // Scheduled under the same task name as in refreshActionList, so onKeyDown and
            // onDestroy cancel it by that one name.
            GameContext.getInstance().getTaskManager()
                    .addTask("militaryaction", new UpdateTask(this), 1000L, 1000L);
        }
    }

    /**
     * Alliance actions move to 178 and incoming alliance moves to 194, with startTime set to now
     * and duration to 0, so refreshRowStates shows the end text from its next pass onward. Ids in
     * neither map are ignored.
     */
    protected void markUnionStarted(long id) {
        if (unionActionMap.containsKey(id)) {
            AttackRequest action = (AttackRequest) unionActionMap.get(id);
            action.startTime = System.nanoTime() / 1000000L;
            action.duration = 0;
            action.state = 178;
        } else if (unionIncomingMap.containsKey(id)) {
            UnionIncomingAction node = (UnionIncomingAction) unionIncomingMap.get(id);
            node.startTime = System.nanoTime() / 1000000L;
            node.duration = 0;
            node.state = 194;
        }
    }

    /**
     * Builds the rows for incoming alliance moves: the title uses sourceName, the tip uses
     * senderName, and the button is hidden.
     */
    protected void populateUnionIncoming(LinearLayout actionLayout) {
        LayoutInflater inflater = getLayoutInflater();
        long currentTime = System.nanoTime() / 1000000L;
        for (int i = 0; i < unionIncomingList.size(); i++) {
            UnionIncomingAction action = (UnionIncomingAction) unionIncomingList.get(i);
            View rowView = inflater.inflate(2130903266, null);

            // Set action title
            TextView name = (TextView) rowView.findViewById(2131363023);
            String tip = String.format(getString(2131231002), action.sourceName);
            name.setText(tip);

            // Set button
            Button buttonEditor = (Button) rowView.findViewById(2131362036);
            // The button is tagged with id plus one, and the row with the id itself, as in the
            // other populate methods.
            buttonEditor.setTag(action.id + 1);
            buttonEditor.setOnClickListener(new MiliActionFleetDetailClickListener(this));
            buttonEditor.setVisibility(View.INVISIBLE);

            // Set source
            TextView tipText = (TextView) rowView.findViewById(2131363024);
            String moveTip = String.format(getString(2131231003), action.senderName);
            tipText.setText(moveTip);

            // Set items
            for (int j = 0; j < action.items.size(); j++) {
                ItemStack item = action.items.itemAt(j);
                if (item.type == 0) {
                    ((TextView) rowView.findViewById(2131362468)).setText(Integer.toString(item.count));
                } else if (2 == item.type) {
                    ((TextView) rowView.findViewById(2131363029)).setText(Integer.toString(item.count));
                } else if (1 == item.type) {
                    ((TextView) rowView.findViewById(2131363030)).setText(Integer.toString(item.count));
                } else if (3 == item.type) {
                    ((TextView) rowView.findViewById(2131363031)).setText(Integer.toString(item.count));
                }
            }

            // Set time
            TextView timeText = (TextView) rowView.findViewById(2131363033);
            long delta = currentTime - action.startTime;
            delta = (action.duration - delta) / 1000L;
            if (delta <= 0) {
                delta = 0;
            }
            String timeMessage = FileHelper.formatTime(delta);
            timeText.setText(timeMessage);

            rowView.setTag(action.id);
            actionLayout.addView(rowView);
        }
    }

    @Override
    public void refresh() {
        // Posts a message rather than touching views directly; obtainMessage takes it from the
        // shared pool, and what is set to 5 for the handler to match.
        Message message = handler.obtainMessage();
        message.what = 5;
        handler.sendMessage(message);
    }

    /**
     * Only alliance actions are affected; an unknown id returns without changes. State 190 is
     * shown by refreshRowStates once elapsed time exceeds duration, which is 0 from here.
     */
    protected void markUnionStopped(long id) {
        AttackRequest action = (AttackRequest) unionActionMap.get(id);
        if (null == action) {
            return;
        }
        action.startTime = System.nanoTime() / 1000000L;
        action.duration = 0;
        action.state = 190;
    }

    /**
     * Same dialog layout and caching rule as showGenerateDialog, but the cost comes from entry 2
     * of the recall-corps table and the gold comes from the player's resource stock.
     */
    public void showReinforceDialog() {
        if (null == reinforceDialog) {
            reinforceDialog = new Dialog(this, 2131296258);
            View dialogView = getLayoutInflater().inflate(2130903269, null);

            // Hook close button
            ((Button) dialogView.findViewById(2131361793)).setOnClickListener(new MiliActionDialogCloseClickListener(this));

            reinforceCost = ConfigTables.getInstance().getRecallCorps(false).getEntry(2).value;
            TextView costText1 = (TextView) dialogView.findViewById(2131363147);
            String costString = "%1$b<font color='#FFAE00'>%2$b</font>%3$b";
            costString = costString.replace("%1$b", getString(2131231610));
            costString = costString.replace("%2$b", Integer.toString(reinforceCost));
            costString = costString.replace("%3$b", getString(2131231614));
            costText1.setText(Html.fromHtml(costString));

            ResourceBundle capacity = new ResourceBundle();
            GameContext.getInstance().getResourceStock().copyTo(capacity);
            // The stock is copied into a fresh bundle and its gold cast to int, dropping any
            // fraction.
            reinforceRes = (int) capacity.gold;

            TextView resText = (TextView) dialogView.findViewById(2131363148);
            String resString = "%1$b<font color='#FFAE00'>%2$b</font>%3$b";
            resString = resString.replace("%1$b", getString(2131231612));
            resString = resString.replace("%2$b", Integer.toString(reinforceRes));
            resString = resString.replace("%3$b", getString(2131231614));
            resText.setText(Html.fromHtml(resString));

            ((Button) dialogView.findViewById(2131363149)).setOnClickListener(new MiliActionRecallClickListener(this));

            // Hook cancel button
            ((Button) dialogView.findViewById(2131363150)).setOnClickListener(new MiliActionCancelClickListener(this));

            // Hook dismiss listener
            reinforceDialog.setOnDismissListener(new MiliActionDialogDismissListener(this));
            reinforceDialog.setContentView(dialogView);
            reinforceDialog.show();
        } else {
            if (!reinforceDialog.isShowing()) {
                reinforceDialog.show();
            }
        }
    }

    /**
     * Alliance counterpart of refreshProgress: finds rows by tag in the layout looked up once here
     * and updates their time or end-state text. Entries without a row are skipped.
     */
    protected void refreshRowStates() {
        LinearLayout actionLayout = (LinearLayout) findViewById(2131362467);
        long currentTime = System.nanoTime() / 1000000;
        for (int i = 0; i < unionActionList.size(); ++i) {
            AttackRequest action = (AttackRequest) unionActionList.get(i);
            long id = action.id;
            View rowView = findRowByTag(id, actionLayout);
            if (null == rowView) {
                continue;
            }
            TextView timeText = (TextView) rowView.findViewById(2131363033);
            AttackRequest unitAction = (AttackRequest) unionActionMap.get(id);
            if (timeText != null) {
                long deltaTime = currentTime - unitAction.startTime;
                if (unitAction.type == ActionType.MILIACTION_UNION_ATTACK) {
                    // In 178 an alliance attack shows the button with its label, while a reinforce
                    // row in the same state hides it and uses a different text. 191 and 190 hide
                    // the button for both types.
                    if (deltaTime > unitAction.duration && 178 == unitAction.state) {
                        TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                        oprTimeText.setVisibility(View.INVISIBLE);

                        TextView stateText = (TextView) rowView.findViewById(2131363032);
                        stateText.setText(getString(2131231055));
                        int color = getResources().getColor(2131099652);
                        stateText.setTextColor(color);
                        RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                        Button button = (Button) BTL.getChildAt(0);
                        button.setText(getString(2131231076));
                        button.setVisibility(View.VISIBLE);
                    } else if (deltaTime > unitAction.duration && 191 == unitAction.state) {
                        TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                        oprTimeText.setVisibility(View.INVISIBLE);

                        TextView stateText = (TextView) rowView.findViewById(2131363032);
                        stateText.setText(getString(2131231058));
                        int color = getResources().getColor(2131099652);
                        stateText.setTextColor(color);
                        RelativeLayout BTL2 = (RelativeLayout) rowView.findViewById(2131363034);
                        Button button2 = (Button) BTL2.getChildAt(0);
                        button2.setVisibility(View.INVISIBLE);
                    } else if (deltaTime > unitAction.duration && 190 == unitAction.state) {
                        TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                        oprTimeText.setVisibility(View.INVISIBLE);

                        TextView stateText = (TextView) rowView.findViewById(2131363032);
                        stateText.setText(getString(2131231061));
                        int color = getResources().getColor(2131099652);
                        stateText.setTextColor(color);
                        RelativeLayout BTL2 = (RelativeLayout) rowView.findViewById(2131363034);
                        Button button2 = (Button) BTL2.getChildAt(0);
                        button2.setVisibility(View.INVISIBLE);
                    } else {
                        // No end state applies, so the row counts down in whole seconds, floored
                        // at 0.
                        deltaTime = (unitAction.duration - deltaTime) / 1000L;
                        if (deltaTime <= 0L) {
                            deltaTime = 0L;
                        }
                        String timeString = FileHelper.formatTime(deltaTime);
                        timeText.setText(timeString);
                    }
                } else if (unitAction.type == ActionType.MILIACTION_UNION_REINFORCE) {
                    if (deltaTime > unitAction.duration && 178 == unitAction.state) {
                        TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                        oprTimeText.setVisibility(View.INVISIBLE);
                        TextView stateText = (TextView) rowView.findViewById(2131363032);
                        stateText.setText(getString(2131231056));
                        int color = getResources().getColor(2131099652);
                        stateText.setTextColor(color);

                        RelativeLayout BTL2 = (RelativeLayout) rowView.findViewById(2131363034);
                        Button button2 = (Button) BTL2.getChildAt(0);
                        button2.setVisibility(View.INVISIBLE);
                    } else if (deltaTime > unitAction.duration && 191 == unitAction.state) {
                        TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                        oprTimeText.setVisibility(View.INVISIBLE);

                        TextView stateText = (TextView) rowView.findViewById(2131363032);
                        stateText.setText(getString(2131231057));
                        int color = getResources().getColor(2131099652);
                        stateText.setTextColor(color);

                        RelativeLayout BTL2 = (RelativeLayout) rowView.findViewById(2131363034);
                        Button button2 = (Button) BTL2.getChildAt(0);
                        button2.setVisibility(View.INVISIBLE);
                    } else if (deltaTime > unitAction.duration && 190 == unitAction.state) {
                        TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                        oprTimeText.setVisibility(View.INVISIBLE);
                        TextView stateText = (TextView) rowView.findViewById(2131363032);
                        stateText.setText(getString(2131231061));
                        int color = getResources().getColor(2131099652);
                        stateText.setTextColor(color);
                        RelativeLayout BTL2 = (RelativeLayout) rowView.findViewById(2131363034);
                        Button button2 = (Button) BTL2.getChildAt(0);
                        button2.setVisibility(View.INVISIBLE);
                    } else {
                        deltaTime = (unitAction.duration - deltaTime) / 1000L;
                        if (deltaTime <= 0L) {
                            deltaTime = 0L;
                        }
                        String timeString = FileHelper.formatTime(deltaTime);
                        timeText.setText(timeString);
                    }
                }
            }
        }

        for (int i = 0; i < unionIncomingList.size(); ++i) {
            UnionIncomingAction action = (UnionIncomingAction) unionIncomingList.get(i);
            long id = action.id;
            View rowView = findRowByTag(id, actionLayout);
            if (null == rowView) {
                continue;
            }
            TextView timeText = (TextView) rowView.findViewById(2131363033);
            UnionIncomingAction node = (UnionIncomingAction) unionIncomingMap.get(id);
            if (timeText != null) {
                long deltaTime = currentTime - node.startTime;
                // Incoming alliance moves use the same two end states as personal incoming orders,
                // 194 and 192.
                if (deltaTime > node.duration && 194 == node.state) {
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);

                    TextView stateText = (TextView) rowView.findViewById(2131363032);
                    stateText.setText(getString(2131231055));
                    int color = getResources().getColor(2131099652);
                    stateText.setTextColor(color);
                    RelativeLayout BTL = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button = (Button) BTL.getChildAt(0);
                    button.setText(getString(2131231076));
                    button.setVisibility(View.VISIBLE);
                } else if (deltaTime > node.duration && 192 == node.state) {
                    TextView oprTimeText = (TextView) rowView.findViewById(2131363033);
                    oprTimeText.setVisibility(View.INVISIBLE);

                    TextView stateText = (TextView) rowView.findViewById(2131363032);
                    stateText.setText(getString(2131231058));
                    int color = getResources().getColor(2131099652);
                    stateText.setTextColor(color);
                    RelativeLayout BTL2 = (RelativeLayout) rowView.findViewById(2131363034);
                    Button button2 = (Button) BTL2.getChildAt(0);
                    button2.setVisibility(View.INVISIBLE);
                } else {
                    deltaTime = (node.duration - deltaTime) / 1000L;
                    if (deltaTime <= 0L) {
                        deltaTime = 0L;
                    }
                    String timeString = FileHelper.formatTime(deltaTime);
                    timeText.setText(timeString);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result code reaches the default branch and returns, so results from started
        // activities are ignored.
        switch (resultCode) {
            default:
                return;
        }
    }

    /**
     * Builds the screen only when AppConfig.started is set; otherwise the activity finishes before
     * any layout, listener or scheduled task is created.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Return immediately if not enabled
        if (!AppConfig.started) {
            // Finishes before setContentView, so no views, listeners, listener registration or
            // tasks exist for this instance.
            finish();
            return;
        }
        // Must come before the findViewById calls below, or they return null.
        setContentView(2130903139);

        ((Button) findViewById(2131361977)).setOnClickListener(new MiliActionHelpClickListener(this));

        // Hook back button
        ((Button) findViewById(2131361929)).setOnClickListener(new MiliActionExitClickListener(this));

        // Refresh button
        ((Button) findViewById(2131362036)).setOnClickListener(new MiliActionVipClickListener(this));

        // Personal rows first, because refreshActionList clears the layout. Each refresh pass runs
        // right after its rows are built, so rows show their states before the first scheduled
        // tick.
        refreshActionList();
        refreshProgress();
        refreshUnionLists();
        refreshRowStates();
        // Registered after the rows and maps are built, so replies arriving through handle() find
        // their ids in the maps. onKeyDown and onDestroy remove the listener again.
        GameRequests.addListener(this);

        // Remove the floating view
        FloatViewManager.getInstance().removeView(FloatViewManager.viewKey);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key cancels the task and unregisters, as onDestroy also does. The key is still
        // passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED, null);
            GameContext.getInstance().getTaskManager().cancelTask("militaryaction");
            GameRequests.removeListener(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Also runs after the back key has already cancelled and unregistered, so both calls run
        // again in that case.
        GameContext.getInstance().getTaskManager().cancelTask("militaryaction");
        GameRequests.removeListener(this);
        super.onDestroy();
    }
}
