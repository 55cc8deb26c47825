/*
 * Screen for founding a union. loadCosts reads the creation cost and the minimum from config table
 * entries 0 and 1, then checks them against the copper copied from the "generateres" task and the
 * account's fame. The create button is enabled only when both requirements are met. A successful
 * 2000 reply reaches handle and then onCreateResult, which copies the reply into the Building and
 * UnitInfo, deducts the cost, closes this screen and any UnionNoJoinActivity, and opens
 * UnionActivity.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.KeyValueTable;
import com.evnomex.data.table.TextPair;
import com.evnomex.model.Account;
import com.evnomex.model.AppConfig;
import com.evnomex.model.Building;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.BuildingMessage;
import com.evnomex.protocol.MapTileInfo;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;

public class UnionCreateActivity extends BaseActivity implements MessageHandler
{
    GameContext gameData = GameContext.getInstance();
    /**
     * Defaults that stay in use when the alliance base table has no entry 0 or 1.
     */
    private int minMembers = 5;
    private int createCost = 100000;
    private Button createButton = null;
    EditText nameEdit = null;
    EditText descEdit = null;
    
    /**
     * On success the order is: remove the listener, finish this screen, close the no-join screen,
     * copy the reply into the model, deduct copper, then open UnionActivity.
     */
    private boolean onCreateResult(MapTileInfo resp) {
        dismissNetDialog();
        boolean ret = false;
        if (resp != null && ResultCode.OK == resp.getStatus()) {
            GameRequests.removeListener(this);
            setResult(RESULT_CANCELED, null);
            finish();
            if(UnionNoJoinActivity.currentActivity!=null){
                UnionNoJoinActivity.currentActivity.finish();
                GameRequests.removeListener((MessageHandler) UnionNoJoinActivity.currentActivity);
            }
                
            Building capital = gameData.getBuilding();
            BuildingMessage bMessage = resp.getDetail();
            capital.loadFrom(bMessage);
            UnitInfo unitInfo = gameData.getUnitInfo();
            // Attribute 3 is one of the two values for which UnionArmyTrainListActivity shows the
            // training controls.
            unitInfo.attribute = 3;
            unitInfo.iconName = bMessage.getIconName();
            unitInfo.expireTime = bMessage.getExpireTime();
            // allianceId is set to the same value as expireTime.
            unitInfo.allianceId = unitInfo.expireTime;
            ResourceBundle cost = new ResourceBundle();
            cost.setCopper(createCost);
            StatAggregatorTask statTask = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
            // Removes createCost copper from the running resource effects, the same amount
            // loadCosts displayed and checked.
            statTask.removeEffect(cost);
            ret = true;
            
            Intent intent = new Intent();
            intent.setClass(UnionCreateActivity.this, UnionActivity.class);
            startActivityForResult(intent, 0);
            
        } else if (resp != null) {
            showErrorCodeDialog(resp.getStatus().getNumber());
        }
        // Returns true only on success, though handle returns true for a 2000 reply either way.
        return ret;
    }

    public void loadCosts()
    {
        ConfigTables configTables = ConfigTables.getInstance();        
        KeyValueTable table = configTables.getAllianceBase(false);
        TextPair item = table.getEntry(0);
        if (item != null) {
            // A non-numeric table value makes parseInt throw NumberFormatException here.
            createCost = Integer.parseInt(item.second);
        }
        item = table.getEntry(1);
        if (item != null) {
            minMembers = Integer.parseInt(item.second);
        }
        
        nameEdit = (EditText)findViewById(R.id.unionMessageNameEdit);
        descEdit = (EditText)findViewById(R.id.unionMessageDescEdit);
        
        Account playerInfo = gameData.getAccount();
        StatAggregatorTask statTask = (StatAggregatorTask) gameData.getTaskManager().getTask("generateres");
        ResourceBundle base = new ResourceBundle();
        // Copies the current effects into base, so base.copper holds the copper compared below.
        statTask.copyEffects(base);
        
        createButton = (Button)findViewById(R.id.unionDonateButton);
        
        TextView cost = (TextView)findViewById(R.id.unionCreateCostText);
        cost.setText(Integer.toString(createCost));
        // Each requirement is greyed out on its own when it is not met.
        if (base.copper < createCost) {
            cost.setTextColor(getResources().getColor(R.color.buttonDisabled));
        }
        
        cost = (TextView)findViewById(R.id.unionCreateMembersText);
        cost.setText(Integer.toString(minMembers));
        if (playerInfo.fame < minMembers) {
            cost.setTextColor(getResources().getColor(R.color.buttonDisabled));
        }
        
        TextView resView = (TextView)findViewById(R.id.unionCreateNotEnoughText);
        // Example: 80000 copper against a cost of 100000 leaves the button without a click
        // listener, unfocusable and grey, with the warning still visible. When both requirements
        // are met, the button gets its listener and the warning is hidden.
        if (playerInfo.fame < minMembers || base.copper < createCost) {
            createButton.setFocusable(false);
            createButton.setTextColor(0xFF868686);
            createButton.setBackgroundResource(R.drawable.common_shade_btn_bg_dis);
        }
        else {
            CreateClickListener listener = new CreateClickListener(this);
            createButton.setOnClickListener(listener);
            resView.setVisibility(View.INVISIBLE);
        }
    }
    
    @Override
    public boolean handle(Message msg)
    {
        boolean ret = false;
        switch (msg.what) {
        case 61442:
            // A 2000 reply always returns true, whatever onCreateResult reports. Other arg1 values
            // go to handleNotice.
            switch (msg.arg1) {
            case 2000:
                ret = onCreateResult((MapTileInfo)msg.obj);
                return true;
            default:
                handleNotice(msg);
            }
            break;
        // Kind 61441 with a non-zero arg2 for 2000 shows the heartbeat confirm, and kind 61446
        // with 2000 shows the warning. Every other message returns false.
        case 61441:
            if (msg.arg2 != 0)
                if (2000 == msg.arg1)                    
                    ret = showHeartbeatConfirm();
            break;
        case 61446:
            switch (msg.arg1) {
            case 2000:
                ret = showWarningIfTop();
                break;
            default:
                break;
            }
        }
        return ret;
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (!AppConfig.started) {
            finish();
            return;
        }        
        setContentView(R.layout.union_create_message);
        Button button = (Button)findViewById(R.id.titleHelpButton);
        button.setOnClickListener(new UnionCreateHelpListener(this));
        button = (Button)findViewById(R.id.titleReturnButton);
        button.setOnClickListener(new UnionCreateCloseListener(this));
        
        // loadCosts needs the layout that setContentView has just set, and it runs before the
        // listener is registered.
        loadCosts();
        GameRequests.addListener(this);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back removes the listener and finishes here before passing the key on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GameRequests.removeListener(this);
            setResult(RESULT_CANCELED, null);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
