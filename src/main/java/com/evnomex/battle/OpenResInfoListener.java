/*
 * Click listener for the city screen's "resource" button; its attach callback posts message 1/48
 * to MainActivity with no payload or arguments.
 */
package com.evnomex.battle;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import labels.Attachable;
import ui.scene.Actor;

/**
 * Posts message 1/48 with no payload.
 */
public class OpenResInfoListener implements Attachable {
	final CityScreen owner;
	
	public OpenResInfoListener(CityScreen instance) {
		owner = instance;		
	}

	@Override
	public void attach(Actor obj) {
		((MainActivity)(Services.host)).postMessage(1, 48, 0, null, null);	
	
	}
}
