/*
 * Resets MainActivity's targetPosDialog to null on dismissal, so code testing that field treats
 * the target dialog as closed.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class DialogDismissListenerE implements DialogInterface.OnDismissListener {
    final MainActivity activity;
    DialogDismissListenerE(MainActivity activity) {
        this.activity = activity;
    }
        public void onDismiss(DialogInterface dialog) {
        if (activity.targetPosDialog != null) {
            activity.targetPosDialog = null;}
    }
}
