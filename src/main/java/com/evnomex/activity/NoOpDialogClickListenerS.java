/*
 * Dialog button handler whose click body returns at once, so pressing the button triggers nothing
 * beyond the dialog's default behaviour.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class NoOpDialogClickListenerS implements DialogInterface.OnClickListener {
 final MainActivity activity;
 NoOpDialogClickListenerS(MainActivity activity) {
     this.activity = activity;
 }
    public void onClick(DialogInterface arg0, int arg1) {
        return;
    }
}
