/*
 * Closes MainActivity's gotoDialog if one is set; the field itself is left as is, and a null field
 * makes the click do nothing.
 */
package com.evnomex.activity;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
 final MainActivity activity;
 DismissDialogClickListener(MainActivity activity) {
     this.activity = activity;
 }
 public void onClick(View v) {
         if(activity.gotoDialog != null)
             activity.gotoDialog.dismiss();        
     
 }   
}
