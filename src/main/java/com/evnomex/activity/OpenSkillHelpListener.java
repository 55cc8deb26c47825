/*
 * Help button on the skill screen: starts HelpDocumentActivity for result with request code 0 and
 * no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class OpenSkillHelpListener implements View.OnClickListener{

	final HerosubSkillActivity activity;
	OpenSkillHelpListener(HerosubSkillActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);		
	}

}
