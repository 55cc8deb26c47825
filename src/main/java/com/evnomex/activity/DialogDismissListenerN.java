/*
 * Drops MainActivity's migrateDialog reference on dismissal, so later null checks treat the
 * migrate dialog as already closed.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class DialogDismissListenerN implements DialogInterface.OnDismissListener {
    final MainActivity activity;
    DialogDismissListenerN(MainActivity activity) {
        this.activity = activity;
    }
        public void onDismiss(DialogInterface dialog) {
        if (activity.migrateDialog != null) {
            activity.migrateDialog = null;}
    }
}
