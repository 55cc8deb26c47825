package com.evnomex.battle;

import app.core2.d_2;

import com.evnomex.activity.MainActivity;
import labels.Attachable;
import ui.scene.Actor;

/**
 * Posts message 1/86 with no payload.
 */
public class ScreenOpenListener86 implements Attachable {
	final CityScreen owner;
	
	public ScreenOpenListener86(CityScreen instance) {
		owner = instance;		
	}
	@Override
	public void a(Actor obj) {
		((MainActivity)(d_2.a)).postMessage(1, 86, 0, null, null);	
	}
}
