/*
 * Each click on the attached view calls beginLogin on the stored login object.
 */
package com.evnomex.platform;

import android.view.View;

class LoginClickListener implements View.OnClickListener{
	
	final platformLogin login;
	
	LoginClickListener( platformLogin login)
	{
		this.login = login;
	}
	
	@Override
	public void onClick(View v) 
	{
		login.beginLogin();
	}
}
