/*
 * Dismiss listener that stops any animation running on the given button once the dialog closes,
 * whatever caused the dismissal.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.widget.Button;

class ClearButtonAnimationListener implements DialogInterface.OnDismissListener {
 final MainActivity activity;
 final Button button;
 ClearButtonAnimationListener(MainActivity activity, Button button) {
     this.activity = activity;
     this.button = button;
 }
    public void onDismiss(DialogInterface dialog) {
        button.clearAnimation();
    }
}
