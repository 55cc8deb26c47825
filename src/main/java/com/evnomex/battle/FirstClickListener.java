package com.evnomex.battle;

import android.util.Log;

import app.core2.d_2;

import com.evnomex.activity.MainActivity;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.TaskType;

/**
 * Asks the server for enabled jobs of any type, then posts message 9/4106.
 */
public class FirstClickListener implements c.g.a.b.a_2 {
	final CityScreen owner;
	public FirstClickListener(CityScreen instance){
		owner=instance;
	}
	@Override
	public void a(c.g.a.b_2 obj) {
		// Logged at error level even on a normal click.
		Log.e("GameLog","firstr click");
		GameRequests.sendGetEnabledJobs(TaskType.JT_ANY);
		((MainActivity)(d_2.a)).
		postMessage(9, 4106, 0, null, null);	
		
	}

}
