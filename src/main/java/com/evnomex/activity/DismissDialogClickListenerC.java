/*
 * Dismisses MainActivity's targetPosDialog when it is set; the field is not reset here, and a null
 * field makes the click a no-op.
 */
package com.evnomex.activity;

import android.view.View;

class DismissDialogClickListenerC implements View.OnClickListener {
 final MainActivity activity;
 DismissDialogClickListenerC(MainActivity activity) {
     this.activity = activity;
 }
 public void onClick(View v) {
         if(activity.targetPosDialog != null)
             activity.targetPosDialog.dismiss();        
     
 }   
}
