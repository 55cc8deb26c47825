/*
 * Switches the market's tabs. The buy, sale and my-goods buttons set currentTab to 1, 2 or 3. Each
 * starts its sub-activity through the LocalActivityManager under the ids "buy", "sale" or
 * "mygoods" and swaps that activity's decor view into contentContainer before updateTabs redraws
 * the buttons. The mall button instead opens ShoppingMallActivity for a result and leaves
 * currentTab unchanged.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;

public class MarketTabClickListener implements OnClickListener {
	MarketActivity activity;

	public MarketTabClickListener(MarketActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tab_buy_btn) {
			activity.currentTab = 1;
			Intent it = new Intent(activity, BuySubActivity.class);
			// Only the buy tab receives the isalliance flag.
			it.putExtra("isalliance", activity.isAlliance);
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Clearing the container first leaves exactly one tab's view shown.
			activity.contentContainer.removeAllViews();
			activity.contentContainer.addView(activity
					.getLocalActivityManager().startActivity("buy", it)
					.getDecorView());
			activity.updateTabs(activity.currentTab);
		} else if (v.getId() == R.id.tab_sale_btn) {
			activity.currentTab = 2;
			Intent it = new Intent(activity, SaleSubActivity.class);
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.contentContainer.removeAllViews();
			activity.contentContainer.addView(activity
					.getLocalActivityManager().startActivity("sale", it)
					.getDecorView());
			activity.updateTabs(activity.currentTab);
		} else if (v.getId() == R.id.tab_sub_btn) {
			activity.currentTab = 3;
			Intent it = new Intent(activity, MyGoodsSubActivity.class);
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.contentContainer.removeAllViews();
			activity.contentContainer.addView(activity
					.getLocalActivityManager().startActivity("mygoods", it)
					.getDecorView());
			activity.updateTabs(activity.currentTab);
		} else if (v.getId() == R.id.tab_mall_btn) {
			Intent it = new Intent();
			it.setClass(activity, ShoppingMallActivity.class);
			activity.startActivityForResult(it, 0);
		}
	}

}
