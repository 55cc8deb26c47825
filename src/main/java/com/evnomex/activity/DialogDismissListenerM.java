/*
 * Sets MainActivity's abandonDialog to null once the dialog is dismissed, so null checks on that
 * field find no open dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class DialogDismissListenerM implements DialogInterface.OnDismissListener {
    final MainActivity activity;
    DialogDismissListenerM(MainActivity activity) {
        this.activity = activity;
    }
        public void onDismiss(DialogInterface dialog) {
        if (activity.abandonDialog != null) {
            activity.abandonDialog = null;}
    }
}
