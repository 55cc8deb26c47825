/*
 * Clears MainActivity's gotoDialog reference when the dialog is dismissed, so later null checks on
 * that field see no open dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class DialogDismissListenerA implements DialogInterface.OnDismissListener {
    final MainActivity activity;
    DialogDismissListenerA(MainActivity activity) {
        this.activity = activity;
    }
        public void onDismiss(DialogInterface dialog) {
        if (activity.gotoDialog != null) {
            activity.gotoDialog = null;}
    }
}
