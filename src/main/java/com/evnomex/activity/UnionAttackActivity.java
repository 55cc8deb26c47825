/*
 * Lets the player choose how many troops of types 0–3 from the current formation to send in a
 * union attack on a city given by intent extras. setupViews fills the seek bars, count labels and
 * edit watchers from the TroopHolder formation. It also marks the production slots whose state is
 * above 0 with an image, a click listener and a status text. Replies reach handle. onAttackResult
 * turns a successful 2026 reply into an AttackRequest in SyncManager, subtracts the sent troops
 * from the local formation, notifies the main activity and the city map screen, requests updated
 * data, and closes the screen. This class only initializes attackData and selectedType, so other
 * code must fill them before the reply arrives.
 */
package com.evnomex.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.core2.Services;

import com.evnomex.GameSceneManager;
import com.evnomex.R;
import com.evnomex.model.ActionType;
import com.evnomex.model.AppConfig;
import com.evnomex.model.AttackRequest;
import com.evnomex.model.GameContext;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.model.ProductionSlot;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.BattleFormation;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.CommandRequest;
import com.evnomex.protocol.CommandRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.OfficeAction;
import com.evnomex.battle.CityMapScreen;

import java.util.ArrayList;

public class UnionAttackActivity extends BaseActivity implements MessageHandler
{

    /**
     * Holds the troops chosen for the attack. On success it is copied into the request and
     * subtracted from the formation.
     */
    Inventory attackData = new Inventory();
    /**
     * Defaults to BA_NONE. Its number is stored in the request as selectedType.
     */
    BattleFormation selectedType = BattleFormation.BA_NONE;
    int cityId = 0;
    /**
     * Both ids come from intent extras in onCreate and are copied into the AttackRequest.
     */
    private int unionId = 0;
    /**
     * setupViews sets these from formation item types 0 (footman), 1 (cavalry), 2 (archer) and 3
     * (tank). A type missing from the formation leaves its count at 0.
     */
    private int footmanCount = 0;
    private int cavalryCount = 0;
    private int archerCount = 0;
    private int tankCount = 0;
    ImageView attackImage; 
    boolean sent = false;
    
    /**
     * Closes the screen only for a successful record whose status is PC_DISMISS. The listener is
     * removed before finish.
     */
    private void onDismissResult(AppointRecord record, int result) {
        if (record != null && result == 0) {
            if (record.getStatus() == OfficeAction.PC_DISMISS) {
                GameRequests.removeListener(this);
                setResult(RESULT_CANCELED, null);                  
                finish();
            }
        }
    }    
    
    protected void setupViews()
    {
        // One click listener is shared by every production-slot image that this method enables.
        UnionAttackGeneralClickListener listener = new UnionAttackGeneralClickListener(this);
        ImageView imageView1 = (ImageView) findViewById(R.id.unionAttackImage2);
        ImageView imageView2 = (ImageView) findViewById(R.id.unionAttackGeneralImage);
        ImageView imageView3 = (ImageView) findViewById(R.id.unionAttackImage3);
        ImageView imageView4 = (ImageView) findViewById(R.id.unionAttackImage4);
        ImageView imageView5 = (ImageView) findViewById(R.id.unionAttackSpecialImage);
        Inventory formation = GameContext.getInstance().getTroopHolder().formation;
        if (formation != null){            
            UnionAttackSeekBarListener formationSeekListener = new UnionAttackSeekBarListener(this);
            // For each formation item, the seek bar's maximum is set to the owned count, so the
            // slider cannot go above it. All four bars share one listener. Item types other than
            // 0–3 are ignored.
            for (int i = 0; i < formation.size(); i++) {
                ItemStack stack = formation.itemAt(i);
                SeekBar seek ;
                TextView text ;
                if (2 == stack.type) {
                    seek = (SeekBar) findViewById(R.id.unionAttackSlot2Seek);
                    seek.setMax(stack.count);
                    seek.setOnSeekBarChangeListener(formationSeekListener);
                    text = (TextView) findViewById(R.id.unionAttackSlot2Count);
                    text.setText(Integer.toString(stack.count));
                    archerCount = stack.count;
                }
                else if (1 == stack.type) {
                    seek = (SeekBar) findViewById(R.id.unionAttackSlot1Seek);
                    seek.setMax(stack.count);
                    seek.setOnSeekBarChangeListener(formationSeekListener);
                    text = (TextView) findViewById(R.id.unionAttackSlot1Count);
                    text.setText(Integer.toString(stack.count));
                    cavalryCount = stack.count;
                }
                else if (0 == stack.type) {
                    seek = (SeekBar) findViewById(R.id.unionAttackSlot0Seek);
                    seek.setMax(stack.count);
                    seek.setOnSeekBarChangeListener(formationSeekListener);
                    text = (TextView) findViewById(R.id.unionAttackSlot0Count);
                    text.setText(Integer.toString(stack.count));
                    footmanCount = stack.count;
                }
                else if (3 == stack.type) {
                    seek = (SeekBar) findViewById(R.id.unionAttackSlot3Seek);
                    seek.setMax(stack.count);
                    seek.setOnSeekBarChangeListener(formationSeekListener);
                    text = (TextView) findViewById(R.id.unionAttackSlot3Count);
                    text.setText(Integer.toString(stack.count));
                    tankCount = stack.count;
                }
            }
        }
        // Production slot indexes 1–5 map to fixed images and labels. Only a slot with state above
        // 0 gets its background, click listener and status text.
        ArrayList<ProductionSlot> slots = GameContext.getInstance().getPlayerData().slots.slots;
        if (slots != null) {
            for (int i = 0; i < slots.size(); i++) {
                ProductionSlot slot = slots.get(i);
                TextView text = null;                    
                if (2 == slot.index) {                    	
                    if (slot.state > 0) {
                        imageView1.setBackgroundResource(R.drawable.m_t03_23);
                        imageView1.setOnClickListener(listener);
                        text = (TextView) findViewById(R.id.unionAttackTroops2Text);
                    }
                }
                else if (3 == slot.index) {
                    if (slot.state > 0) {
                        imageView3.setBackgroundResource(R.drawable.m_t03_21);
                        imageView3.setOnClickListener(listener);
                        text = (TextView) findViewById(R.id.unionAttackTroops3Text);
                    }                        
                }
                else if (1 == slot.index) {
                    if (slot.state > 0) {
                        imageView4.setBackgroundResource(R.drawable.m_t03_14);
                        imageView4.setOnClickListener(listener);
                        text = (TextView) findViewById(R.id.unionAttackTroops1Text);
                    }                      
                }
                else if (4 == slot.index) {
                    if (slot.state > 0) {
                        imageView2.setBackgroundResource(R.drawable.m_t03_18);
                        imageView2.setOnClickListener(listener);
                        text = (TextView) findViewById(R.id.unionAttackGeneralText);
                    }                        
                }
                else if (5 == slot.index) {
                    if (slot.state > 0) {
                        imageView5.setBackgroundResource(R.drawable.m_t03_16);
                        imageView5.setOnClickListener(listener);
                        text = (TextView) findViewById(R.id.unionAttackSpecialText);
                    }                        
                }
                // States 1, 2 and 3 select the building, disbanding and training strings. Any
                // other state leaves the label unchanged.
                switch (slot.state) {
                case 1:
                {
                    text.setText(R.string.building);
                    break;
                }
                case 2:
                {
                    text.setText(R.string.disbanding);
                    break;
                }
                case 3:
                {
                    text.setText(R.string.training);
                    break;
                }
                }
            }
        }
        // The edit watchers are built after the formation loop so they receive the final counts.
        // Built earlier, each would get 0.
        EditText slot0Edit = (EditText)findViewById(R.id.unionAttackSlot0Edit);
        slot0Edit.addTextChangedListener(new UnionAttackSlot0Input(this, slot0Edit, footmanCount));
        EditText slot1Edit = (EditText)findViewById(R.id.unionAttackSlot1Edit);
        slot1Edit.addTextChangedListener(new UnionAttackSlot1Input(this, slot1Edit, cavalryCount));
        EditText slot2Edit = (EditText)findViewById(R.id.unionAttackSlot2Edit);
        slot2Edit.addTextChangedListener(new UnionAttackSlot2Input(this, slot2Edit, archerCount));
        EditText slot3Edit = (EditText)findViewById(R.id.unionAttackSlot3Edit);
        slot3Edit.addTextChangedListener(new UnionAttackSlot3Input(this, slot3Edit, tankCount));
    }

    @Override
    public boolean handle(Message message)
    {
        boolean ret = false;
        // Kind 61442 routes 2026 to onAttackResult and passes 2501 through onDismissResult to
        // handleNotice. Kind 61441, with a non-zero arg2 for 2026, shows the heartbeat confirm.
        // Kind 61446 with 2026 shows the warning. Every other message returns false.
        switch (message.what) {
        case 61442:            
            switch (message.arg1) {
            case 2026:
                ret = onAttackResult((ArmyMarch)message.obj, message.arg2);
                break;
            case 2501:
                onDismissResult((AppointRecord)message.obj, message.arg2);
                // also passed on as a notice
            default:
                handleNotice(message);
                break;
            }
            break;
        case 61441:
            if (message.arg2 != 0)
                if (2026 == message.arg1)             	
                    ret = showHeartbeatConfirm();
            break;
        case 61446:
            switch (message.arg1) {
            case 2026:
                ret = showWarningIfTop();
                break;
            default:
                break;
            }
        }
        return ret;
    }
    
    protected boolean onAttackResult(ArmyMarch resp, int result) {
        // The progress dialog is dismissed before any check, so it also closes on failure or a
        // null reply.
        dismissNetDialog();
        if (resp != null && result == 0) {
            AttackRequest req = new AttackRequest();
            // Stamped in milliseconds from System.nanoTime, the same clock the train-list
            // countdown subtracts from.
            req.startTime = System.nanoTime() / 1000000;
            req.id = resp.getStartTime();
            // on the way for the reply's time, as a reinforcement's (UnionReinforceActivity)
            req.duration = resp.getEndTime();
            req.sourceId = GameContext.getInstance().getTown().seed;
            req.type = ActionType.MILIACTION_UNION_ATTACK;
            req.unionId = unionId;
            req.cityId = cityId;
            req.selectedType = selectedType.getNumber();
            req.troops.copyFrom(attackData);
            Inventory remain = GameContext.getInstance().getTroopHolder().formation;
            if (remain != null) {
                // Deducts the sent troops from the local formation by type. Example: 500 footmen
                // owned and 120 sent leaves 380. A type missing from the formation is skipped.
                for (int i = 0; i < attackData.size(); i++) {
                    ItemStack stack = attackData.itemAt(i);
                    ItemStack src = remain.findItem(stack.type);
                    if (src != null) {
                        src.count -= stack.count;
                    }
                }
            }
            req.state = 191;
            // The request is added to SyncManager only after its troops and ids are filled in.
            GameContext.getInstance().getSyncManager().addUnit(req);
            
            GameRequests.removeListener(this);
            
        	// Services.host must be a MainActivity. If it is null, the post is skipped.
        	MainActivity mainActivity=(MainActivity)Services.host;
        	if(mainActivity!=null){
        		mainActivity.postMessage(8, 177, 0, null, null);
        	}
        	
        	// Requires the current scene to be a CityMapScreen, because the cast fails for any
        	// other scene type.
        	CityMapScreen mScreen=(CityMapScreen)GameSceneManager.getInstance().getCurrent();        	
        	mScreen.postMessage(211);
        	Services.host.post(mScreen);
        	// Builds a request that carries only a header with the AL_GET_VAR_DAT command, then
        	// sends it before the screen closes.
        	CommandHeaderBuilder hdrBuilder = CommandHeader.newBuilder();
        	hdrBuilder.setCmd(MessageType.AL_GET_VAR_DAT);
        	CommandRequestBuilder reqBuilder = CommandRequest.newBuilder();
        	reqBuilder.setHeader(hdrBuilder);
        	GameRequests.sendPacket(reqBuilder.build());
            setResult(RESULT_CANCELED, null);                  
            finish();
        }
        else if (resp != null) {
            showErrorCodeDialog(resp.getResult().getNumber());
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (!AppConfig.started) {
            finish();
            return;
        }        
        setContentView(R.layout.union_attack);
        Button button = (Button)findViewById(R.id.titleHelpButton);
        button.setOnClickListener(new UnionAttackHelpListener(this));
        
        button = (Button)findViewById(R.id.titleReturnButton);
        button.setOnClickListener(new UnionAttackCloseListener(this));
        
        button = (Button)findViewById(R.id.unionAttackSubmitButton);
        button.setOnClickListener(new UnionAttackSubmitListener(this));
        
        // The city id defaults to 0. The union id is read as a long and narrowed to int, so any
        // bits above 32 are dropped.
        cityId = getIntent().getIntExtra("ucityid", 0);
        unionId = (int) getIntent().getLongExtra("unionid", 0);;
        
        // The views are filled before the listener is registered.
        setupViews();
        
        GameRequests.addListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back removes the listener and sets RESULT_CANCELED before the default handling closes
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED, null);
            GameRequests.removeListener(this);
        }
        return super.onKeyDown(keyCode, event);
    }
}
