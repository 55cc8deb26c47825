package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.evnomex.platform.platformLogin;

class MainLoginClickListener implements OnClickListener {
	MainActivity activity;
	
	MainLoginClickListener(MainActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The button index is ignored; any click leaves the platform account for its login screen.
		platformLogin.logout();
	}

}
