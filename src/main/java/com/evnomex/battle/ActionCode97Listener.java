package com.evnomex.battle;

import app.MainActivityHolder;

import com.evnomex.activity.MainActivity;

import labels.Attachable;
import ui.scene.Actor;

/**
 * Sends message code 97 to the main activity when attached; host is kept but unused here.
 */
public class ActionCode97Listener implements Attachable {
	
	final CityScreen host;

	public ActionCode97Listener(CityScreen screen) {
		this.host = screen;
	}

	@Override
	public void attach(Actor actor) {
		((MainActivity) MainActivityHolder.activity).postMessage(
				1, 97, 0, null, null);
	}
}
