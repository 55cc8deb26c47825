package com.evnomex.battle;

import android.os.Bundle;

import core.MainActivityHolder;
import labels.Attachable;
import com.evnomex.activity.MainActivity;
import ui.scene.Actor;

//actor listener for the battle result and close buttons
public class BattleResultListener implements Attachable 
{
	/**
	 * Screen whose reportId is sent when the result button is pressed.
	 */
	final BattleScreen owner;

	@Override
	public void attach(Actor src) 
	{
		if(src.getName() == "batresult")
		{
			MainActivity host = (MainActivity)MainActivityHolder.host;
			Bundle bundle = new Bundle();
			// The report id travels in the bundle, not in the integer arguments.
			bundle.putLong("reportId", owner.reportId);
			host.postMessage(1, 72, 0, null, bundle);
		}
		else if(src.getName() == "close")
		{
			MainActivity host = (MainActivity)MainActivityHolder.host;
			// The close button posts message 6 with no arguments.
			host.postMessage(6, 0, 0, null, null);
		}
	}

	//ctor
	public BattleResultListener(BattleScreen owner) 
	{
		this.owner = owner;
	}

}
