/*
 * One instance per mall tab, carrying that tab's request type and sort state. A click on a
 * different tab resets the activity's goods views and item count, copies this tab's type and state
 * into the activity, and requests the tab's goods from the server while a network dialog is shown.
 */
package com.evnomex.activity;

import android.view.View;

import java.util.ArrayList;

import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

// Tab页的点击监听器，切换页面并重新请求物品列表
public class MallTabListener implements View.OnClickListener{
	final ShoppingMallActivity activity;
	final int requestType;
	final MallSortState state;
	public MallTabListener(ShoppingMallActivity activity, int requestType, MallSortState state){
		this.activity = activity;
		this.requestType = requestType;
		this.state = state;
	}
	@Override
	public void onClick(View row){
		// Tab views use their view id as the page index, so clicking the tab that is already
		// active does nothing.
		if(row.getId() != activity.pageIndex){
			activity.pageIndex = row.getId();
			activity.clearGoodsViews();
			activity.currentRequestType = requestType;
			activity.currentState = state;
			activity.updateTabs(activity.currentRequestType);
			activity.itemCount = 0;
			ArrayList goods = GameContext.getInstance().getGoodsCache().items;
			// The cache is emptied just before the size check, so the request branch below
			// follows.
			goods.clear();
			
			if(goods.size()>0){
				activity.fillGoodsGrid(activity.goodsContainer, goods);
			} else {
				activity.initGoodsGrid(activity.goodsContainer);
	      		// buildRequest reads the type and state copied into the activity above, so those
	      		// assignments have to come first.
	      		GameRequests.sendPacket(activity.buildRequest(activity.currentRequestType, activity.currentState));
	      		activity.showNetDialogIfHidden(activity.getString(2131230976));
			}
		}
	}
}
