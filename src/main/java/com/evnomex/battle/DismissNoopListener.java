/*
 * Dismiss listener bound to a CityScreen; its onDismiss is empty, so dismissing triggers nothing.
 */
package com.evnomex.battle;

import android.content.DialogInterface;

class DismissNoopListener implements DialogInterface.OnDismissListener {
	final CityScreen owner;
	DismissNoopListener (CityScreen instance) {
		owner = instance;
	}
	public void onDismiss(DialogInterface arg0) {
	}
}
