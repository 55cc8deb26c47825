/*
 * Loader task whose execute posts message 1 to platformLogin; LoginHandler handles that value by
 * moving loginStage to 11.
 */
package com.evnomex.platform;

import app.screen.loader.Task;

class LoginCallback implements Task {

	final platformLogin login;
	
	LoginCallback(platformLogin login){
		this.login = login;
	}

	@Override
	public void execute()
    {
    	login.postMessage(1, 0, 0, null);
    }
}
