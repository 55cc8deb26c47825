/*
 * Loader task that LoginHandler registers for message 65545. On execute it posts message 3 to the
 * handler's login, which LoginHandler answers by parsing battle.data and opening MainActivity.
 */
package com.evnomex.platform;

import app.screen.loader.Task;

class WorldEnterCallback implements Task {
    final LoginHandler loginHandler;
	
	WorldEnterCallback(LoginHandler loginHandler){
		this.loginHandler = loginHandler;
	}
    
	@Override
	public void execute()
    {
    	loginHandler.login.postMessage(3, 0, 0, null);
    }
}
