/*
 * Click handler on the resource-info screen that launches ChargeActivity through
 * startActivityForResult with request code 0. Any result is delivered back to ResInfoActivity.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.platform.ChargeActivity;

public class ResInfoChargeListener implements OnClickListener {

	final ResInfoActivity activity;
	
	public ResInfoChargeListener(ResInfoActivity acti)
	{
		this.activity = acti;
	}
	
	@Override
	public void onClick(View arg0) 
	{
		Intent intent = new Intent();
        intent.setClass(activity, ChargeActivity.class);
        activity.startActivityForResult(intent, 0);
	}

}
