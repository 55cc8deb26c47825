package com.evnomex.battle;

import app.core2.d_2;

import com.evnomex.activity.MainActivity;
import labels.Attachable;
import ui.scene.Actor;

/**
 * Posts message 1/48 with no payload.
 */
public class ScreenOpenListener48 implements Attachable {
	final CityScreen owner;
	
	public ScreenOpenListener48(CityScreen instance) {
		owner = instance;		
	}

	@Override
	public void a(Actor obj) {
		((MainActivity)(d_2.a)).postMessage(1, 48, 0, null, null);	
	
	}
}
