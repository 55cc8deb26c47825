/*
 * Switches the selected tab: it stores the clicked tab's index, redraws the highlight and then
 * refreshes the details and the reward list for that tab.
 */
package com.evnomex.activity;

import android.view.View;

public class ActivityTabClickListener implements View.OnClickListener {

	final ActivityActivity activity;
	
	public ActivityTabClickListener(final ActivityActivity activity) 
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Each tab view must carry an Integer tag. A null tag throws while it is unboxed.
		int tag = ((Integer)v.getTag()).intValue();
		activity.selectedIndex = tag;
		activity.highlightSelectedTab();

		//更新活动详情
		activity.showActivityInfo();
		
		//更新奖励列表
		activity.showContentList();
	}

}
