package com.evnomex.battle;

import app.MainActivityHolder;

import com.evnomex.activity.MainActivity;

import labels.Attachable;
import ui.scene.Actor;

/**
 * Sends message code 81 to the main activity when attached; host is kept but unused here.
 */
public class ActionCode81Listener implements Attachable {
	
	final CityScreen host;

	public ActionCode81Listener(CityScreen cityScreen) {
		this.host = cityScreen;
	}

	@Override
	public void attach(Actor actor) {
		((MainActivity) MainActivityHolder.activity).postMessage(1, 81, 0, null,
				null);
	}
}
