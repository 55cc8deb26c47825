/*
 * Dismisses migrateDialog if one is open and clears the field afterwards, so repeated clicks past
 * the first leave things unchanged.
 */
package com.evnomex.activity;

import android.view.View;

class DismissDialogClickListenerQ implements View.OnClickListener {
    final MainActivity activity;
    DismissDialogClickListenerQ(MainActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(View v) {
        if(activity.migrateDialog != null) {
            activity.migrateDialog.dismiss();
            activity.migrateDialog = null;
        }        
    }   
}
