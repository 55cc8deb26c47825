/*
 * Dismisses abandonDialog when present and then nulls the field, so repeated clicks after the
 * first do nothing at all.
 */
package com.evnomex.activity;

import android.view.View;

class DismissDialogClickListenerL implements View.OnClickListener {
 final MainActivity activity;
 DismissDialogClickListenerL(MainActivity activity) {
     this.activity = activity;
 }
 public void onClick(View v) {  
         if (activity.abandonDialog != null) {                    
             activity.abandonDialog.dismiss();  
             activity.abandonDialog = null;
         }
 }   
}
