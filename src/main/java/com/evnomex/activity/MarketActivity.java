package com.evnomex.activity;

import android.app.ActivityGroup;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evnomex.R;
import com.evnomex.data.ResourceManager;
import com.evnomex.model.AppConfig;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;

/**
 * The market: buy, sale and my-goods tabs run as embedded activities in contentContainer; the
 * mall tab opens the shopping mall. "isalliance" marks the alliance market (handed to the buy tab).
 */
public class MarketActivity extends ActivityGroup implements MessageHandler {
	/** The goods icons' size, as the goods rows frame them. */
	static final int ICON_SIZE = 64;
	MarketRefreshHandler handler = new MarketRefreshHandler(this);
	// 0 before the image callback is set, 10 once set, 11 after an image load refreshed the tabs
	int refreshState = 0;
	int currentTab = 1;
	boolean isAlliance = false;
	LinearLayout contentContainer;
	private Button buyButton;
	private Button saleButton;
	private Button goodsButton;

	/** Marks the tab that is showing (1 buy, 2 sale, 3 my goods). */
	void updateTabs(int tab) {
		buyButton.setBackgroundResource(tab == 1 ? R.drawable.market_buy_f : R.drawable.market_buy_nf);
		saleButton.setBackgroundResource(tab == 2 ? R.drawable.market_sell_f : R.drawable.market_sell_nf);
		goodsButton.setBackgroundResource(tab == 3 ? R.drawable.market_shelf_f : R.drawable.market_shelf_nf);
	}

	@Override
	public boolean handle(Message msg) {
		// The tabs send the requests and handle their replies.
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.layout_market);
		isAlliance = getIntent().getBooleanExtra("isalliance", false);
		contentContainer = (LinearLayout) findViewById(R.id.market_content);

		((Button) findViewById(R.id.market_help_btn)).setOnClickListener(new MarketHelpClickListener(this));
		((Button) findViewById(R.id.market_exit_btn)).setOnClickListener(new MarketExitClickListener(this));

		MarketTabClickListener tabListener = new MarketTabClickListener(this);
		buyButton = (Button) findViewById(R.id.tab_buy_btn);
		saleButton = (Button) findViewById(R.id.tab_sale_btn);
		goodsButton = (Button) findViewById(R.id.tab_sub_btn);
		buyButton.setOnClickListener(tabListener);
		saleButton.setOnClickListener(tabListener);
		goodsButton.setOnClickListener(tabListener);
		((Button) findViewById(R.id.tab_mall_btn)).setOnClickListener(tabListener);

		// The resource and goods icons load in the background; the callback refreshes the open tabs.
		if (refreshState == 0) {
			ResourceManager.getInstance().setCallback(new MarketRefreshCallback(this));
			ResourceManager.getInstance().loadSceneImages(ICON_SIZE, ICON_SIZE);
			refreshState = 10;
		}
		GameRequests.addListener(this);
		tabListener.onClick(buyButton);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GameRequests.removeListener(this);
		if (refreshState != 0) {
			ResourceManager.getInstance().setCallback(null);
			ResourceManager.getInstance().releaseResourceImages();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(this);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
