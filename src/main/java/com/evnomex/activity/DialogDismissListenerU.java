/*
 * Clears MainActivity's recallDialog field when the dialog is dismissed, so null checks on it
 * afterwards find no dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class DialogDismissListenerU implements DialogInterface.OnDismissListener {
    final MainActivity activity;
    DialogDismissListenerU(MainActivity activity) {
        this.activity = activity;
    }
        public void onDismiss(DialogInterface dialog) {
        if (activity.recallDialog != null) {
            activity.recallDialog = null;}
    }
}
