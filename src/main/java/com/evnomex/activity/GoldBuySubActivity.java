/*
 * Trades gold for one resource, chosen by the resId extra, through a seek bar and a typed amount.
 * In type 4 the limits come from the local resource stock and the resource cap of the alliance
 * level matching the building's level. In any other type they come from the effects of the
 * "generateres" StatAggregatorTask. refreshView works out the gold available, the room left for
 * the resource and the largest amount, then wires the bar and input watcher. Replies to request
 * 2031 apply the trade to the stock and replies to 83 apply it to the task, each subtracting price
 * gold and adding value of the resource.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.LevelRow;
import com.evnomex.data.table.TextRow;
import com.evnomex.data.table.TextTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.Building;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.ResourceStock2;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;

public class GoldBuySubActivity extends BaseActivity implements MessageHandler {
    GameContext gameData = GameContext.getInstance();
    /**
     * 4 selects the stock-based mode; any other value uses the task effects.
     */
    int buyType = 0;
    /**
     * Resource id 1 to 5 (copper, wood, stone, food, iron); other values match no case in the
     * switches below.
     */
    int resId = 0;
    /**
     * Gold on hand, as set by refreshView; at 0 or below the buy button gets no listener.
     */
    private int maxCount = 0;
    /**
     * Largest resource amount offered, used as the seek bar maximum and passed to the input
     * watcher.
     */
    int amount = 0;
    private int stepCount = 0;
    /**
     * value and price must hold the resource amount and gold cost of the trade when its reply
     * arrives, because the result handlers read them then.
     */
    int value = 0;
    int price = 0;
    TextView remainingView = null;
    EditText amountEdit = null;
    boolean isBulk = false;

    /**
     * Sets only the field for resId; an unknown id leaves the bundle empty.
     */
    private void setFieldByType(ResourceBundle bundle, int resId, int value) {
        switch (resId) {
        case 1:
            bundle.setCopper(value);
            break;
        case 2:
            bundle.setWood(value);
            break;
        case 3:
            bundle.setStone(value);
            break;
        case 4:
            bundle.setFood(value);
            break;
        case 5:
            bundle.setIron(value);
            break;
        }
    }

    private void handleOrderResult(AppointRecord appoint, int confirmed) {
        if (null != appoint && 0 == confirmed && 4 == buyType) {
            GameRequests.removeListener(this);
            setResult(Activity.RESULT_CANCELED, null);
            finish();
        }
    }

    /**
     * On OK, price gold is removed from the task effects and value of the resource added. The
     * screen then closes with RESULT_CANCELED even on success. A null reply shows no dialog and
     * returns false.
     */
    private boolean handleBuyResult(ErrorResponse response) {
        dismissNetDialog();
        boolean flag = false;
        if (null != response && ResultCode.OK == response.getErrCode()) {
            StatAggregatorTask srvc = (StatAggregatorTask) GameContext.getInstance().getTaskManager()
                    .getTask("generateres");

            ResourceBundle gold = new ResourceBundle();
            gold.gold = price;
            srvc.removeEffect(gold);

            ResourceBundle bundle = new ResourceBundle();
            setFieldByType(bundle, resId, value);
            srvc.addEffect(bundle);
            setResult(Activity.RESULT_CANCELED, null);
            GameRequests.removeListener(this);
            finish();
            flag = true;
        } else if (null != response) {
            showErrorCodeDialog(response.getErrCode().getNumber());
        }
        return flag;
    }

    /**
     * Room for the resource is the secondary copy minus the primary copy, floored at 0: 5000 and
     * 4200 copper give 800, and 4000 and 4200 give 0.
     */
    private float calcRemainingAmount() {
        ResourceBundle primary = new ResourceBundle();
        ResourceBundle secondary = new ResourceBundle();
        StatAggregatorTask srvc = (StatAggregatorTask) GameContext.getInstance().getTaskManager()
                .getTask("generateres");

        srvc.copyEffects(primary);
        srvc.copySecondary(secondary);

        float spaceRes = 0;
        switch (resId) {
        case 1:
            spaceRes = secondary.copper - primary.copper;
            break;
        case 2:
            spaceRes = secondary.wood - primary.wood;
            break;
        case 3:
            spaceRes = secondary.stone - primary.stone;
            break;
        case 4:
            spaceRes = secondary.food - primary.food;
            break;
        case 5:
            spaceRes = secondary.iron - primary.iron;
            break;
        }
        float free = 0f;
        if (spaceRes <= 0f)
            return free;
        else
            return spaceRes;
    }

    private void setIconForType(ImageView imageView, int resId) {
        switch (resId) {
        case 1:
            imageView.setBackgroundResource(R.drawable.icon_copper_size);
            break;
        case 2:
            imageView.setBackgroundResource(R.drawable.icon_wood_size);
            break;
        case 3:
            imageView.setBackgroundResource(R.drawable.icon_stone_size);
            break;
        case 4:
            imageView.setBackgroundResource(R.drawable.icon_food_size);
            break;
        case 5:
            imageView.setBackgroundResource(R.drawable.icon_iron_size);
            break;
        }
    }

    /**
     * Same trade as handleBuyResult, applied to the local resource stock instead of the task
     * effects.
     */
    private boolean handleExchangeResult(ErrorResponse response) {
        boolean exchanged = false;
        dismissNetDialog();
        if (null != response && ResultCode.OK == response.getErrCode()) {
            ResourceStock2 stock = gameData.getResourceStock();

            ResourceBundle gold = new ResourceBundle();
            gold.setGold(price);
            stock.subtract(gold);

            ResourceBundle bundle = new ResourceBundle();
            setFieldByType(bundle, resId, value);
            stock.add(bundle);

            setResult(Activity.RESULT_CANCELED, null);
            GameRequests.removeListener(this);
            finish();
            exchanged = true;
        } else if (null != response) {
            showErrorCodeDialog(response.getErrCode().getNumber());
        }
        return exchanged;
    }

    /**
     * Room is the level's resource cap minus the stock, with copper's cap ten times larger.
     * Example: cap 1000 and copper 7000 gives 3000, while wood 1200 gives -200, floored to 0. A
     * missing level row gives 0.
     */
    private float calcMaxAmount() {
        float maxCnt = 0f;
        ResourceBundle capacity = new ResourceBundle();
        gameData.getResourceStock().copyTo(capacity);
        Building captol = gameData.getBuilding();

        ConfigTables tables = ConfigTables.getInstance();
        LevelRow level = tables.getAllianceLevel(false).getEntry(captol.level);
        if (null != level) {
            switch (resId) {
            case 1:
                maxCnt = level.resourceCap * 10 - capacity.copper;
                break;
            case 2:
                maxCnt = level.resourceCap - capacity.wood;
                break;
            case 3:
                maxCnt = level.resourceCap - capacity.stone;
                break;
            case 4:
                maxCnt = level.resourceCap - capacity.food;
                break;
            case 5:
                maxCnt = level.resourceCap - capacity.iron;
                break;
            }
        }
        float free = 0f;
        if (maxCnt <= 0)
            return free;
        else
            return maxCnt;
    }

    public void refreshView() {
        TextView maxCountText = (TextView) findViewById(R.id.max_count_id);
        int limit;

        if (4 == buyType) {
            ResourceBundle capacity = new ResourceBundle();
            gameData.getResourceStock().copyTo(capacity);
            // Type 4 counts the gold in the stock; the else branch counts the gold in the task
            // effects.
            maxCount = (int) capacity.gold;
            limit = (int) calcMaxAmount();
        } else {
            StatAggregatorTask srvc = (StatAggregatorTask) GameContext.getInstance().getTaskManager()
                    .getTask("generateres");

            ResourceBundle bundle = new ResourceBundle();
            srvc.copyEffects(bundle);
            maxCount = (int) bundle.gold;
            limit = (int) calcRemainingAmount();
        }
        maxCountText.setText(Integer.toString(maxCount));
        Button buy = (Button) findViewById(R.id.buy);
        // With no gold the button is greyed and given no listener, so tapping it does nothing.
        if (0 >= maxCount) {
            buy.setFocusable(false);
            buy.setTextColor(0xFF868686);
            buy.setBackgroundResource(R.drawable.dark_button);
        } else {
            OnClickListener btnListener = new GoldBuySubConfirmClickListener(this);
            buy.setOnClickListener(btnListener);
        }

        ConfigTables tables = ConfigTables.getInstance();
        TextTable resPrice = tables.getResPrice(false);
        TextRow textRow = resPrice.getRow(resId);
        if (null != textRow) {
            ImageView image = (ImageView) findViewById(R.id.res_image);
            setIconForType(image, textRow.id);
            TextView textName = (TextView) findViewById(R.id.res_name);
            textName.setText(textRow.label);
            TextView textYield = (TextView) findViewById(R.id.res_yield);
            textYield.setText(Integer.toString(textRow.height));
            TextView textPrice = (TextView) findViewById(R.id.item_price);
            textPrice.setText(Integer.toString(textRow.width));

            // textRow.width must be non-zero because it divides here; both are ints, so this is
            // integer division. With limit 900 and width 10, maxCount 50 gives amount 500, while
            // maxCount 100 gives amount 900, since 90 is below 100.
            if ((limit / textRow.width) >= maxCount) {
                amount = maxCount * textRow.width;
            } else {
                amount = limit;
            }
            // Rounded up so a partial unit counts: amount 905 and width 10 give 91.
            stepCount = (int) Math.ceil((double) (amount) / textRow.width);
            TextView available = (TextView) findViewById(R.id.available);
            available.setText(Integer.toString(amount));
            SeekBar seekBar = (SeekBar) findViewById(R.id.seekbar);
            seekBar.setMax(amount);
            // the bar beside the typed amount (GoldBuySubInputWatcher moves it) spans the same amount
            ((SeekBar) findViewById(R.id.sb_num)).setMax(amount);
            OnSeekBarChangeListener listener = new GoldBuySubSeekBarListener(this);
            seekBar.setOnSeekBarChangeListener(listener);
        }
        amountEdit = (EditText) findViewById(R.id.amount_input);
        // Gets amount as it stands now; if no price row matched, amount keeps its earlier value, 0
        // on the first call.
        amountEdit.addTextChangedListener(new GoldBuySubInputWatcher(this, amountEdit, amount));
        remainingView = (TextView) findViewById(R.id.remaining);
    }

    @Override
    public boolean handle(Message msg) {
        switch (msg.what) {
        case 61441:
            // The heartbeat confirm is asked for only for this screen's requests, 2031 and 83, and
            // only with a non-zero arg2.
            if (0 != msg.arg2 && (2031 == msg.arg1 || 83 == msg.arg1)) {
                return showHeartbeatConfirm();
            }
            break;
        case 61442:
            if (2031 == msg.arg1) {
                handleExchangeResult((ErrorResponse) msg.obj);
                return true;
            } else if (83 == msg.arg1) {
                handleBuyResult((ErrorResponse) msg.obj);
                return true;
            } else if (2501 == msg.arg1) {
                // Unlike the other two replies this branch does not return, so a 2501 reply also
                // reaches the type 4 notice check and handle returns false.
                handleOrderResult((AppointRecord) msg.obj, msg.arg2);
            }
            if (4 == buyType) {
                handleNotice(msg);
            }
            break;

        case 61446:
            if (2031 == msg.arg1 || 83 == msg.arg1) {
                return showWarningIfTop();
            }
            break;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppConfig.started) {
            finish();
            return;
        }
        setContentView(R.layout.buy_gold_sub);

        Intent intent = getIntent();
        // buyType defaults to 5, the task-based mode, and resId defaults to 0, which matches no
        // resource.
        buyType = intent.getIntExtra("buytype", 5);
        resId = intent.getIntExtra("resId", 0);

        Button helpButton = (Button) findViewById(R.id.help);
        helpButton.setOnClickListener(new GoldBuySubHelpClickListener(this));

        Button closeButton = (Button) findViewById(R.id.close);
        OnClickListener listener = new GoldBuySubCloseClickListener(this);

        closeButton.setOnClickListener(listener);

        // refreshView needs buyType and resId set first, since both choose the limits and the
        // price row.
        refreshView();

        GameRequests.addListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            GameRequests.removeListener(this);
            setResult(Activity.RESULT_CANCELED, null);
            finish();
            break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
