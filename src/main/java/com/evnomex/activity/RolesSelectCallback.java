/*
 * Loader task that, when run, only calls the activity's sendMessage with code 1, zero arguments
 * and no object.
 */
package com.evnomex.activity;

import app.screen.loader.Task;

class RolesSelectCallback implements Task {

	final RolesSelectActivity activity;
	
	RolesSelectCallback(RolesSelectActivity acti)
	{
		activity = acti;
	}

	@Override
	public void execute()
	{
		activity.sendMessage(1, 0, 0, null);
	}
}
