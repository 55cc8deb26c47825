/*
 * Loads more merchandise when the list comes to rest with its last item visible, giving paging by
 * scrolling to the bottom; onScroll does nothing.
 */
package com.evnomex.activity;

import android.util.Log;
import android.widget.AbsListView;

public class BuySubScrollListener implements AbsListView.OnScrollListener {
	
	final BuySubActivity activity;
	
	public BuySubScrollListener(BuySubActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// 判断是否拉倒底部
			if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
				Log.e("tobin", "last position >>");
				// Each idle stop at the bottom calls refreshMerchandise again, so repeated flicks
				// there call it repeatedly.
				activity.refreshMerchandise();
			}
		}
		
	}
	
}
