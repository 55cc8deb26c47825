/*
 * Cancel handler for a hero screen dialog; clicking it runs no code.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class HeroRecruitCancelListener implements android.content.DialogInterface.OnClickListener {
	final HeroActivity activity;

	HeroRecruitCancelListener(HeroActivity a) {
		activity = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
