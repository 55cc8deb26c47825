package com.evnomex.battle;

import app.core2.d_2;

import com.evnomex.activity.MainActivity;

/**
 * Posts message 9/4102 with no payload; the owner field is never read here.
 */
public class OpenMainMenuListener implements c.g.a.b.a_2 {
	final CityScreen owner;
	public OpenMainMenuListener(CityScreen instance){
		owner=instance;
	}
	@Override
	public void a(c.g.a.b_2 obj) {		
		((MainActivity)(d_2.a)).postMessage(
				9, 4102, 0,
				null, null);
	}
}
