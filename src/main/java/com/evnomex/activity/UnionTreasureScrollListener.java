/*
 * Scroll listener for the treasure list. It records the position of the last visible row in the
 * activity's scrollState and asks the activity to request more treasures when that position
 * reaches the total item count.
 */
package com.evnomex.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

public class UnionTreasureScrollListener implements OnScrollListener
{

    final UnionTreasureActivity activity;

    public UnionTreasureScrollListener( UnionTreasureActivity containActivity )
    {
        this.activity = containActivity;
    }

    /**
     * Changes of scroll state are not used; only scroll positions matter.
     */
    public void onScrollStateChanged( AbsListView view, int scrollState )
    {

    }

    public void onScroll( AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount )
    {
        // For example, a first visible position of 10 with 6 visible rows gives 15.
        activity.scrollState = firstVisibleItem + visibleItemCount - 1;

        if( activity.scrollState >= totalItemCount )
        {
            // 在底部的时候，请求下一批数据。
            activity.requestTreasures();
        }
    }

}
