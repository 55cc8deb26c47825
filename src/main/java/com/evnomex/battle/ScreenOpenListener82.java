package com.evnomex.battle;

import app.core2.d_2;

import com.evnomex.activity.MainActivity;
import labels.Attachable;
import ui.scene.Actor;

/**
 * Posts message 1/82 with no payload.
 */
public class ScreenOpenListener82 implements Attachable {
	final CityScreen owner;
	
	public ScreenOpenListener82(CityScreen instance) {
		owner = instance;		
	}
	@Override
	public void a(Actor obj) {
		((MainActivity)(d_2.a)).postMessage(1, 82, 0, null, null);	
	}
}
