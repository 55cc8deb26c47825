/*
 * Jumps the main view to a chosen entry: the clicked view's tag indexes the current tab's list,
 * that entry's coordinates are posted to the main activity, and the land screen then closes with a
 * cancelled result.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import app.core2.Services;
import com.evnomex.model.GuideCounter;
import com.evnomex.model.Guild;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;

public class MyLandSelectListener implements View.OnClickListener {

	final MyLandActivity activity;

	public MyLandSelectListener(MyLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {

		GuideCounter gc = new GuideCounter();

		// The tag must be an Integer row index; a missing tag throws when it is unboxed.
		int pos = ((Integer)arg0.getTag());

		// Tab 1 reads towns, tab 3 mountain forts and any other tab plains; each coordinate is
		// cast to int, dropping any fraction.
		if(activity.currentTab == 1) {
			Town town = activity.lands.get(pos);
			gc.x = (int) town.ids.x;
			gc.y = (int) town.ids.y;
		} else if(activity.currentTab == 3) {
			Guild guild = activity.mountainForts.get(pos);
			gc.x = (int) guild.flags.x;
			gc.y = (int) guild.flags.y;
		} else {
			Guild guild = activity.plains.get(pos);
			gc.x = (int) guild.flags.x;
			gc.y = (int) guild.flags.y;
		}
		MainActivity main = (MainActivity) Services.host;
		// With no host nothing is posted, but the screen still closes.
		if (main != null)
            main.postMessage(53250, 186, 0,
                    gc, null);

		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}

}
