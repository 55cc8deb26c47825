/*
 * Second dismiss listener bound to a CityScreen; its onDismiss is empty, so dismissal does
 * nothing.
 */
package com.evnomex.battle;

import android.content.DialogInterface;

class DismissNoopListener2 implements DialogInterface.OnDismissListener{
	final CityScreen owner;
	DismissNoopListener2 (CityScreen instance) {
		owner = instance;
	}
	public void onDismiss(DialogInterface dialog) {
	}
}
