/*
 * Click listener for the city screen's "peerup" button; its attach callback posts message 1/86 to
 * MainActivity with no payload or arguments.
 */
package com.evnomex.battle;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import labels.Attachable;
import ui.scene.Actor;

/**
 * Posts message 1/86 with no payload.
 */
public class OpenPeerInfoListener implements Attachable {
	final CityScreen owner;
	
	public OpenPeerInfoListener(CityScreen instance) {
		owner = instance;		
	}
	@Override
	public void attach(Actor obj) {
		((MainActivity)(Services.host)).postMessage(1, 86, 0, null, null);	
	}
}
