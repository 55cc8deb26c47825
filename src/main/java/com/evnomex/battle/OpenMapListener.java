package com.evnomex.battle;

import app.core2.d_2;

import com.evnomex.activity.MainActivity;
import labels.Attachable;
import ui.scene.Actor;

/**
 * Posts message 1/2 with no payload, whatever object was clicked.
 */
public class OpenMapListener implements Attachable {
	final CityScreen owner;
	public OpenMapListener(CityScreen instance){
		owner=instance;
	}
	@Override
	public void a(Actor obj) {
		((MainActivity)(d_2.a)).postMessage(1, 2, 0, null, null);		
	}

}
