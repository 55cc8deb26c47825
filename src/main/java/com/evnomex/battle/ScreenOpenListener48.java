package com.evnomex.battle;

import app.core2.d_2;

import com.evnomex.activity.MainActivity;

/**
 * Posts message 1/48 with no payload.
 */
public class ScreenOpenListener48 implements c.g.a.b.a_2 {
	final CityScreen owner;
	
	public ScreenOpenListener48(CityScreen instance) {
		owner = instance;		
	}

	@Override
	public void a(c.g.a.b_2 obj) {
		((MainActivity)(d_2.a)).postMessage(1, 48, 0, null, null);	
	
	}
}
