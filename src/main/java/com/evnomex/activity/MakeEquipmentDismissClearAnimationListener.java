/*
 * When its dialog is dismissed, stops the animation running on the ImageView given at
 * construction, so the animation does not keep running after the dialog closes.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.widget.ImageView;

class MakeEquipmentDismissClearAnimationListener implements
		OnDismissListener {
	MakeEquipmentActivity activity;
	ImageView imageView;
	
	MakeEquipmentDismissClearAnimationListener(MakeEquipmentActivity act, ImageView it) {
		super();
		this.activity = act;
		this.imageView = it;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		imageView.clearAnimation();
	}

}
