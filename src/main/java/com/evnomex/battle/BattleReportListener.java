package com.evnomex.battle;

import android.os.Bundle;

import core.MainActivityHolder;
import labels.Attachable;
import com.evnomex.activity.MainActivity;
import ui.scene.Actor;

//actor listener for the battle report and close buttons; the report request
//carries the report id, the forward flag and the report type
public class BattleReportListener implements Attachable 
{
	/**
	 * View whose report fields are sent.
	 */
	final BattleView owner;

	@Override
	public void attach(Actor src) 
	{
		if(src.getName() == "batresult")
		{
			MainActivity host = (MainActivity)MainActivityHolder.host;
			Bundle bundle = new Bundle();
			// The report id, forward flag and type all travel in the bundle.
			bundle.putLong("reportId", owner.reportId);
			bundle.putBoolean("isforward", owner.isForward);
			bundle.putInt("reporttype", owner.reportType);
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
	public BattleReportListener(BattleView owner) 
	{
		this.owner = owner;
	}

}
