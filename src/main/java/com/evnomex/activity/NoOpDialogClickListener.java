/*
 * Dialog button handler with an empty body, for buttons whose only effect is the dialog's default
 * handling.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
 final MainActivity activity;
 NoOpDialogClickListener(MainActivity activity) {
     this.activity = activity;
 }
    public void onClick(DialogInterface arg0, int arg1) {
        return;
    }
}
