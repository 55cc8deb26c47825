/*
 * Click listener for the city screen's "recharge" button; its attach callback posts message 1/82
 * to MainActivity with no payload.
 */
package com.evnomex.battle;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import labels.Attachable;
import ui.scene.Actor;

/**
 * Posts message 1/82 with no payload.
 */
public class OpenChargeListener implements Attachable {
	final CityScreen owner;
	
	public OpenChargeListener(CityScreen instance) {
		owner = instance;		
	}
	@Override
	public void attach(Actor obj) {
		((MainActivity)(Services.host)).postMessage(1, 82, 0, null, null);	
	}
}
