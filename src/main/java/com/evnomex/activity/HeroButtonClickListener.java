/*
 * Forwards a click on any attribute button to HeroActivity.onAttributeButtonClick with the view's
 * id, so one listener serves every button.
 */
package com.evnomex.activity;

import android.view.View;

public class HeroButtonClickListener implements View.OnClickListener{
           final HeroActivity activity;
           public HeroButtonClickListener(HeroActivity activity) {
			this.activity = activity;
	}

		@Override
		public void onClick(View view) {
			activity.onAttributeButtonClick(view.getId());
		}
}
