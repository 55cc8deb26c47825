/*
 * On any actor, removes the MapController from GameRequests listeners and pops the current screen
 * from the ScreenManager that Services.host returns as its scene.
 */
package com.evnomex.gameguider;

import app.core2.Services;
import app.core2.ScreenManager;
import labels.Attachable;

import com.evnomex.net.GameRequests;
import ui.scene.Actor;

public class GuideDismissListener implements Attachable 
{
	final MapController guide;
	
	public GuideDismissListener(MapController val)
	{     
		guide=val;    
	}
	
	@Override
	public void attach(Actor actor)
	{
		GameRequests.removeListener(guide);
		ScreenManager scenemanager = (ScreenManager)Services.host.getScene();
		scenemanager.popScreen();
	}
}
