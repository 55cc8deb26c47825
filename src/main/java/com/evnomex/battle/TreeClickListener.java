package com.evnomex.battle;

import android.util.Log;

import app.MainActivityHolder;

import com.evnomex.activity.MainActivity;

import labels.Attachable;
import ui.scene.Actor;

/**
 * Sends message code 85 to the main activity when attached, logging each tree click first.
 */
public class TreeClickListener implements Attachable {
	
	final CityScreen host;

	public TreeClickListener(CityScreen host) {
		this.host = host;
	}

	@Override
	public void attach(Actor actor) {
		Log.e("rowan", "tree click");
		((MainActivity) MainActivityHolder.activity).postMessage(1, 85, 0, null,
				null);
	}
}
