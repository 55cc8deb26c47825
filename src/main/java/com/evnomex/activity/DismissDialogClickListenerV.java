/*
 * Closes recallDialog and resets the field to null, so a further click finds no dialog and returns
 * at once.
 */
package com.evnomex.activity;

import android.view.View;

class DismissDialogClickListenerV implements View.OnClickListener {
 final MainActivity activity;
 DismissDialogClickListenerV(MainActivity activity) {
     this.activity = activity;
 }
 public void onClick(View v) {
         if(activity.recallDialog != null) {
             activity.recallDialog.dismiss();
             activity.recallDialog = null;
         }        
     
 }   
}
