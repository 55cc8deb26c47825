/*
 * Routes taps on the city's navigation buttons by the tapped actor's name. "worldmap" requests the
 * friend list, then queues WorldMapOpener on the ResourceManager and commits. Every other known
 * name posts a group-1 message with its own code: treasure 3, mail 4, action 25, mycity 34, chat
 * 37, ranking 50, task 38, shop 40, union 41, system 49, transcript 87, makeequipment 96. A name
 * matching none of these does nothing.
 */
package com.evnomex.battle;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import com.evnomex.data.ResourceManager;
import com.evnomex.net.GameRequests;
import labels.Attachable;
import ui.scene.Actor;

public class NavigationListener implements Attachable {
	final CityScreen owner;
	public NavigationListener(CityScreen instance){
		owner=instance;
	}

	@Override
	public void attach(Actor obj) {
		if (obj.getName()=="worldmap"){
			GameRequests.sendGetFriends();
			// WorldMapOpener, once executed, enqueues message 8 on the CityScreen and posts the
			// screen to Services.host.
			ResourceManager.getInstance().queueState(new WorldMapOpener(owner));		 					 	
			ResourceManager.getInstance().commitState(); 
		}
		else if (obj.getName()=="treasure"){
			((MainActivity)(Services.host)).postMessage(1, 3, 0, null, null);		

		}
		else if (obj.getName()=="mail"){
			((MainActivity)(Services.host)).postMessage(1, 4, 0, null, null);		

			
		}
		else if (obj.getName()=="action"){
			((MainActivity)(Services.host)).postMessage(1, 25, 0, null, null);		

		}
		else if (obj.getName()=="mycity"){
			((MainActivity)(Services.host)).postMessage(1, 34, 0, null, null);		
		}
		else if (obj.getName()=="chat"){
			((MainActivity)(Services.host)).postMessage(1, 37, 0, null, null);		
		}
		else if (obj.getName()=="ranking"){
			((MainActivity)(Services.host)).postMessage(1, 50, 0, null, null);
		}
		else if (obj.getName()=="task"){
			((MainActivity)(Services.host)).postMessage(1, 38, 0, null, null);
		}
		else if (obj.getName()=="shop"){
			((MainActivity)(Services.host)).postMessage(1, 40, 0, null, null);
		}
		else if (obj.getName()=="union"){
			((MainActivity)(Services.host)).postMessage(1, 41, 0, null, null);
		}
		else if (obj.getName()=="system"){
			((MainActivity)(Services.host)).postMessage(1, 49, 0, null, null);
		}
		else if (obj.getName()=="transcript"){
			((MainActivity)(Services.host)).postMessage(1, 87, 0, null, null);
		}
		else if (obj.getName()=="makeequipment"){
			((MainActivity)(Services.host)).postMessage(1, 96, 0, null, null);
		}
		

	}
}
