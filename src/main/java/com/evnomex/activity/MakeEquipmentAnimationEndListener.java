/*
 * Closes a dialog when its animation finishes. Both the activity and the dialog are fixed at
 * construction. Only the end callback acts: it logs and dismisses. The repeat and start callbacks
 * are left empty, so a repeating animation never reaches the dismissal.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class MakeEquipmentAnimationEndListener implements AnimationListener {
    final MakeEquipmentActivity activity;
    final Dialog dialog;

    MakeEquipmentAnimationEndListener(MakeEquipmentActivity act, Dialog d) {
	super();
	this.activity = act;
	this.dialog = d;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
	Log.e("orrin", "animation end");
	dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

}
