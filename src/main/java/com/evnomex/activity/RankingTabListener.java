/*
 * Swaps the embedded ranking page when one of six tab buttons is clicked. Every click first
 * destroys all activities held by the local activity manager. Then, for a recognised button id, it
 * starts the matching sub-activity under a fixed name, replaces the container's views with that
 * activity's decor view and marks the button as selected. An unrecognised id does nothing beyond
 * that first clear.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evnomex.R;

/**
 * 排行榜Tab标签监听器
 *
 */
public class RankingTabListener implements View.OnClickListener{
	
	final RankingActivity activity;
		
	public RankingTabListener(final RankingActivity activity) {

		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		
		// Clearing first means no earlier embedded page is kept alive when the new one starts.
		activity.getLocalActivityManager().removeAllActivities();
		 
		if (v.getId() == R.id.rekingtab1) {
			Intent intent = new Intent(activity, SubPlyPrestigeActivity.class);
			intent.putExtras(new Bundle());
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Old views are removed before the new decor view is added, so only one page shows at
			// a time.
			activity.container.removeAllViews();
			activity.container.addView(activity.getLocalActivityManager().startActivity("plyprestige", intent).getDecorView());
			// v must be a Button, since it is cast for selectTab.
			activity.selectTab((Button)v);
			
		}else if (v.getId() == R.id.rekingtab2) {
			Intent intent = new Intent(activity, SubPlyCbtScoreActivity.class);
			intent.putExtras(new Bundle());
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.container.removeAllViews();
			activity.container.addView(activity.getLocalActivityManager().startActivity("plycbtscore", intent).getDecorView());
			activity.selectTab((Button)v);
			
			
		}else if (v.getId() == R.id.rekingtab3) {
			// This tab and tabs 4 and 5 add no extras bundle, unlike tabs 1, 2 and 6.
			Intent intent = new Intent(activity, SubUnionPrestigeActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.container.removeAllViews();
			activity.container.addView(activity.getLocalActivityManager().startActivity("unionprestige", intent).getDecorView());
			activity.selectTab((Button)v);
		}else if (v.getId() == R.id.rekingtab4) {
			Intent intent = new Intent(activity, SubUnionCbtScoreActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.container.removeAllViews();
			activity.container.addView(activity.getLocalActivityManager().startActivity("unioncbtscore", intent).getDecorView());
			activity.selectTab((Button)v);
			
		}else if (v.getId() == R.id.rekingtab5) {
			Intent intent = new Intent(activity, SubPlyEquiqActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.container.removeAllViews();
			activity.container.addView(activity.getLocalActivityManager().startActivity("plyequip", intent).getDecorView());
			activity.selectTab((Button)v);
		}else if (v.getId() == R.id.rekingtab6) {
			Intent intent = new Intent(activity, SubPlyRichActivity.class);
			intent.putExtras(new Bundle());
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.container.removeAllViews();
			activity.container.addView(activity.getLocalActivityManager().startActivity("plyrich", intent).getDecorView());
			activity.selectTab((Button)v);				
		}

	}
}
