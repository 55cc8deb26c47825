package com.evnomex.battle;

import android.util.Log;

import app.core2.d_2;

import com.evnomex.activity.MainActivity;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.TaskType;
import labels.Attachable;
import ui.scene.Actor;

/**
 * Asks the server for enabled jobs of any type, then posts message 9/4106.
 */
public class FirstClickListener implements Attachable {
	final CityScreen owner;
	public FirstClickListener(CityScreen instance){
		owner=instance;
	}
	@Override
	public void a(Actor obj) {
		// Logged at error level even on a normal click.
		Log.e("GameLog","firstr click");
		GameRequests.sendGetEnabledJobs(TaskType.JT_ANY);
		((MainActivity)(d_2.a)).
		postMessage(9, 4106, 0, null, null);	
		
	}

}
