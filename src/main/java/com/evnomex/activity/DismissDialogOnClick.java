/*
 * Closes the specific Dialog given at construction on any click, independent of MainActivity's
 * dialog fields.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogOnClick implements View.OnClickListener {
 final MainActivity activity;
 final Dialog dialog;
 DismissDialogOnClick(MainActivity activity, Dialog dialog) {
     this.activity = activity;
     this.dialog = dialog;
 }
 public void onClick(View v) {
        dialog.dismiss();
    }
}
