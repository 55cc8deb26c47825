/*
 * Sends GameRequests.sendUpgradeBuilding with the town seed, 4 as the third argument and the
 * activity's skillType, then shows a waiting message; when canUpgrade is false the click does
 * nothing.
 */
package com.evnomex.activity;

import android.view.View;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

public class SkillSendClickListener implements View.OnClickListener{
	final HerosubSkillActivity activity;
	
	public SkillSendClickListener(HerosubSkillActivity activity) {
		this.activity = activity;
		
	}
	@Override
	public void onClick(View view) {
    	//把升级信息发送到服务器
    	if(activity.canUpgrade)
    	{
    		GameRequests.sendUpgradeBuilding(0L, GameContext.getInstance().getTown().seed, 4, 0, 0, activity.skillType, 0);
            activity.showWaiting(activity.getString(2131230974));
    	}
	}
}
