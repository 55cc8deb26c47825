package com.evnomex.battle;

import app.core2.d_2;

import com.evnomex.activity.MainActivity;
import labels.Attachable;
import ui.scene.Actor;

/**
 * Posts message 9/4102 with no payload; the owner field is never read here.
 */
public class OpenMainMenuListener implements Attachable {
	final CityScreen owner;
	public OpenMainMenuListener(CityScreen instance){
		owner=instance;
	}
	@Override
	public void a(Actor obj) {		
		((MainActivity)(d_2.a)).postMessage(
				9, 4102, 0,
				null, null);
	}
}
