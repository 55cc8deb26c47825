/*
 * Shows one row for each unit slot 0–3, with the slot's count in the current formation and the
 * unit's name from the config tables; when the unit's attribute is 2 or 3 it also shows a
 * train/cancel button and a live remaining-time label. refreshList rebuilds the rows from the
 * TroopHolder formation and the SyncManager slot data, while updateCountdowns rewrites only the
 * time labels. A repeating "uniontrain" task drives those updates, and it is registered in
 * onCreate and again after a child screen returns RESULT_OK. Server replies reach handle, which
 * re-runs both methods after a successful cancel, queue or matching train reply. onCreate
 * registers the listener and the task; onDestroy undoes both.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.model.Refreshable;
import com.evnomex.model.SyncManager;
import com.evnomex.model.Troop;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.UpdateTask;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.CancelTrainMessage;
import com.evnomex.protocol.GuildPacket;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.QueueType;

import common.util.FileHelper;

public class UnionArmyTrainListActivity extends BaseActivity 
    implements Refreshable, MessageHandler
{

    /**
     * Fetched once when the activity object is constructed, so every later read goes through this
     * same TroopHolder reference.
     */
    private com.evnomex.model.TroopHolder armyState = GameContext.getInstance().getTroopHolder();
    SyncManager unionService = GameContext.getInstance().getSyncManager();
    private UnionArmyTrainListHandler handler = new UnionArmyTrainListHandler(this);
    
    /**
     * These five view-id arrays run parallel to unitIds, so index i in each names a view of the
     * same row. Loops are bounded by unitIds.length, so each array must be at least that long.
     */
    private int[] noIds = {R.id.unionArmyTrainSlot0No, R.id.unionArmyTrainSlot1No, R.id.unionArmyTrainSlot2No, R.id.unionArmyTrainSlot3No};
    private int[] countViewIds =     {R.id.unionArmyTrainSlot0Count, R.id.unionArmyTrainSlot1Count, R.id.unionArmyTrainSlot2Count, R.id.unionArmyTrainSlot3Count};
    private int[] layoutIds =     {R.id.unionArmyTrainLayout0, R.id.unionArmyTrainLayout1, R.id.unionArmyTrainLayout2, R.id.unionArmyTrainLayout3};
    private int[] timeViewIds = {R.id.unionArmyTrainSlot0Time, R.id.unionArmyTrainSlot1Time, R.id.unionArmyTrainSlot2Time, R.id.unionArmyTrainSlot3Time};
    private int[] buttonTextIds = {R.id.unionArmyTrainSlot0finish, R.id.unionArmyTrainSlot1finish, R.id.unionArmyTrainSlot2finish, R.id.unionArmyTrainSlot3finish};
    
    private int[] trainButtonIds = {R.id.unionArmyTrainSlot0Button, R.id.unionArmyTrainSlot1Button, R.id.unionArmyTrainSlot2Button, R.id.unionArmyTrainSlot3Button};
    /**
     * Each slot number is used three ways: as the formation item type, as the SyncManager slot and
     * as the train button's tag.
     */
    private int[] unitIds = {0, 1, 2, 3};
        
    /**
     * Redraws only for a successful reply (result 0) whose record serial equals the current unit's
     * id. A null record, or a record for another unit, is ignored.
     */
    private void onTrainResult(AppointRecord record, int result) {
        if (record != null && result == 0) {
            UnitInfo unitInfo = GameContext.getInstance().getUnitInfo();
            if (record.getSerial() == unitInfo.id) {
                refreshList();
            }
        }
    }
    
    protected void refreshList()
    {
        Button donate = (Button) findViewById(R.id.unionArmyTrainDonateButton);
        // setOnClickListener replaces any earlier listener, so repeated refreshes leave exactly
        // one donate listener.
        donate.setOnClickListener(new UnionArmyTrainListDonateListener(this));
        
        Inventory formation = armyState.formation;       
        for (int i = 0; i< unitIds.length; i++) {
            ItemStack stack = formation.findItem(unitIds[i]);
            TextView tv = (TextView)findViewById(noIds[i]);
            // A slot with no item in the formation shows 0 rather than an empty label.
            if (stack != null) {
                tv.setText(Integer.toString(stack.count));
            } else {
                tv.setText(Integer.toString(0));
            }
            
            ConfigTables configTables = ConfigTables.getInstance();        
            tv = (TextView)findViewById(countViewIds[i]);
            // Looks up the name by slot number, so the forces-branch table needs an entry for each
            // of slots 0–3.
            tv.setText(configTables.getForcesBranchStats(false).get(unitIds[i]).name);
            Button trainButton = (Button)findViewById(trainButtonIds[i]);
            LinearLayout l =  (LinearLayout)findViewById(layoutIds[i]);
            UnitInfo unitInfo = GameContext.getInstance().getUnitInfo();
            // For any other attribute, every row hides its button and its layout. The count and
            // name are still filled above, and continue skips the slot lookup.
            if (unitInfo.attribute != 2 && unitInfo.attribute != 3) {
                trainButton.setVisibility(View.GONE);
                l.setVisibility(View.GONE);
                continue;
            }

            trainButton.setVisibility(View.VISIBLE);
            l.setVisibility(View.VISIBLE);
            // A fresh Troop is filled by findVariableBySlot. A startTime above 0 is what marks the
            // slot as busy, and the button then reads "cancel" and shows the unit count.
            Troop troop = new Troop();           
            unionService.findVariableBySlot(unitIds[i], troop);
            trainButton.setOnClickListener(new UnionArmyTrainListTrainListener(this));
            // The tag carries the slot number to the shared train listener, because one listener
            // class serves all four buttons.
            trainButton.setTag(unitIds[i]);
            if (troop.startTime > 0) {               
                trainButton.setText(R.string.cancel);
                l.setVisibility(View.VISIBLE);               
                tv = (TextView)findViewById(buttonTextIds[i]);
                tv.setText(Integer.toString(troop.unit.count));
            } else {               
                trainButton.setText(R.string.train);
                l.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    public boolean handle(Message msg)
    {        
        // Only message kind 61442 is handled. arg1 picks the reply type, arg2 carries the result
        // code and obj carries the payload.
        if (msg.what == 61442) {
            switch (msg.arg1) {
            case 2042: {
                return  onCancelResult((CancelTrainMessage)msg.obj, msg.arg2);
            }
            case 2043:
                return onQueueResult((ErrorResponse)msg.obj, msg.arg2);
            case 2501: {
                // After this, the train reply falls through to handleNotice like any other arg1;
                // cancel and queue replies return before reaching it.
                onTrainResult((AppointRecord)msg.obj, msg.arg2);
                }
            }
            handleNotice(msg);
        }
        return false;
    }

    /**
     * Redraws only after a successful cancel of a Q_TRAINING queue. It returns false in every
     * case.
     */
    protected boolean onCancelResult(CancelTrainMessage resp, int result) {
        if (resp != null && result == 0) {
            if (resp.getQueueType() == QueueType.Q_TRAINING) {
                refreshList();
                updateCountdowns();
            }
        }
        return false;
    }
    
    /**
     * Redraws on any successful queue reply and always returns true.
     */
    protected boolean onQueueResult(ErrorResponse pkt, int result) {
        if (pkt != null && result == 0) {
            refreshList();
            updateCountdowns();
        }
        return true;
    }
    
    protected void updateCountdowns()
    {
        for (int i = 0; i < unitIds.length; i++) {            
            Troop troop = new Troop();
            unionService.findVariableBySlot(unitIds[i], troop);
            if (troop.startTime > 0) {
                long startTime = troop.startTime;
                // The elapsed milliseconds come from System.nanoTime, whose origin is arbitrary.
                // startTime therefore has to come from the same clock in this process, as
                // UnionAttackActivity does. Example: startTime 10000, now 40000 and endTime 90000
                // give passed = 30000 and remains = 60 seconds.
                long now = System.nanoTime() / 1000000;
                long passed = now - startTime;
                long remains = (troop.endTime - passed) / 1000;
                TextView tv = (TextView)findViewById(timeViewIds[i]);
                // Rows whose startTime is 0 are skipped entirely, so their label keeps its old
                // text. A time that has run out clears the label.
                if (remains > 0) {
                    tv.setText(FileHelper.formatTime(remains));
                } else {
                    tv.setText("");
                }
            }
        }
    }

    @Override
    public void refresh()
    {
        // Posts a message with what = 4 to this activity's handler instead of touching views from
        // the caller's thread.
        Message msg = handler.obtainMessage();
        msg.what = 4;
        handler.sendMessage(msg);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from a child screen redraws and re-adds the task, with a 1000 delay and a
        // 1000 period. Any other result code does nothing.
        switch (resultCode) {
        case RESULT_OK:
            refreshList();
            updateCountdowns();
            GameContext.getInstance().getTaskManager().addTask("uniontrain", new UpdateTask(this), 1000, 1000);
            break;
        default:
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // If the app has not started, the activity finishes before any layout is set.
        if (!AppConfig.started) {
            finish();
            return;
        }
        setContentView(R.layout.union_army_train);
        Button button = (Button)findViewById(R.id.titleHelpButton);
        button.setOnClickListener(new UnionArmyTrainListHelpListener(this));
        
        button = (Button)findViewById(R.id.titleReturnButton);
        button.setOnClickListener(new UnionArmyTrainListCloseListener(this));
        
        // The views must exist before these calls, so they come after setContentView. The
        // countdown task starts only once the rows are drawn.
        refreshList();
        updateCountdowns();
        GameContext.getInstance().getTaskManager().addTask("uniontrain", new UpdateTask(this), 1000, 1000);
        
        GameRequests.addListener(this);
        
        // This request is sent after the listener is registered, so its reply can reach handle.
        GameRequests.sendRequestWithSubtype(2042, 2);
    }

    @Override
    protected void onDestroy()
    {        
        super.onDestroy();
        // Cancelling the task stops UpdateTask from calling refresh on a destroyed activity.
        GameContext.getInstance().getTaskManager().cancelTask("uniontrain");
        GameRequests.removeListener(this);
        
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back removes the listener early. onDestroy removes it again later.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED, null);
            GameRequests.removeListener(this);
        }
        return super.onKeyDown(keyCode, event);
    }
}
