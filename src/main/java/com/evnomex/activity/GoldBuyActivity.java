/*
 * Lists the resources from the resource price table, one row each showing a name, yield, price and
 * icon, with a buy button. All buy buttons share one click listener and are told apart by the row
 * id in their tag. onCreate reads "buytype", wires the help and close buttons, fills the list and
 * registers for server messages. In type 4 an unconfirmed order record closes the screen, and
 * every reply is also passed to handleNotice. handle returns false each time, so other listeners
 * still see every message.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.TextRow;
import com.evnomex.data.table.TextTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;

public class GoldBuyActivity extends BaseActivity implements MessageHandler {
    private GameContext gameData = GameContext.getInstance();
    private LinearLayout listContainer;
    /**
     * Taken from the "buytype" extra; only 4 turns on the order-close and notice handling.
     */
    int buyType = 0;

    /**
     * The screen closes only when all three hold: a record arrived, confirmed is 0 and buyType is
     * 4. It closes with RESULT_CANCELED.
     */
    private void handleOrderResult(AppointRecord appoint, int confirmed) {
        if (null != appoint && 0 == confirmed && 4 == buyType) {
            GameRequests.removeListener(this);
            setResult(Activity.RESULT_CANCELED, null);
            finish();
        }
    }

    /**
     * Ids 1 to 5 map to copper, wood, stone, food and iron; any other id leaves the image as it
     * is.
     */
    private void setIconForType(ImageView imageView, int resId) {
        switch (resId) {
        case 1:
            imageView.setBackgroundResource(R.drawable.icon_image_copper_size);
            break;
        case 2:
            imageView.setBackgroundResource(R.drawable.icon_image_wood_size);
            break;
        case 3:
            imageView.setBackgroundResource(R.drawable.icon_image_stone_size);
            break;
        case 4:
            imageView.setBackgroundResource(R.drawable.icon_image_food_size);
            break;
        case 5:
            imageView.setBackgroundResource(R.drawable.icon_image_iron_size);
            break;
        }
    }

    /**
     * Clears the list first, so a second call rebuilds it instead of appending. A null row still
     * adds its empty inflated view, keeping view positions equal to table indices.
     */
    public void populateItems() {
        listContainer = (LinearLayout) findViewById(R.id.resourceList);
        listContainer.removeAllViews();

        LayoutInflater inflater = getLayoutInflater();
        OnClickListener listener = new GoldBuyItemClickListener(this);
        TextTable textTable = ConfigTables.getInstance().getResPrice(false);

        for (int index = 0; index < textTable.getRowCount(); ++index) {

            View rootView = inflater.inflate(R.layout.gold_buy_item, null);
            TextRow textRow = textTable.getTextAt(index);
            if (null != textRow) {
                TextView textName = (TextView) rootView.findViewById(R.id.item_name);
                textName.setText(textRow.label);
                TextView textYield = (TextView) rootView.findViewById(R.id.item_yield);
                // height is shown as the yield and width as the price.
                textYield.setText(Integer.toString(textRow.height));
                TextView textPrice = (TextView) rootView.findViewById(R.id.item_price);
                textPrice.setText(Integer.toString(textRow.width));
                ImageView imageResource = (ImageView) rootView.findViewById(R.id.item_image);
                setIconForType(imageResource, textRow.id);
                Button btnPrice = (Button) rootView.findViewById(R.id.price_btn);
                // The row id in the tag lets the shared listener tell which resource was chosen.
                btnPrice.setTag(textRow.id);
                btnPrice.setOnClickListener(listener);
            }
            listContainer.addView(rootView, index);
        }
    }

    @Override
    public boolean handle(Message msg) {
        switch (msg.what) {
        case 61442:
            if (2501 == msg.arg1) {
                handleOrderResult((AppointRecord) msg.obj, msg.arg2);
            }
            // Runs for every 61442 reply in type 4, not only for request 2501.
            if (4 == buyType) {
                handleNotice(msg);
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
        setContentView(R.layout.gold_buy_layout);
        
        Intent intent = getIntent();
        // 5 is used when the extra is missing, which turns off the type 4 handling.
        buyType = intent.getIntExtra("buytype", 5);

        Button helpButton = (Button) findViewById(R.id.help);
        helpButton.setOnClickListener(new GoldBuyHelpClickListener(this));

        Button closeButton = (Button) findViewById(R.id.close);
        OnClickListener listener = new GoldBuyCloseClickListener(this);

        closeButton.setOnClickListener(listener);
        populateItems();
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
