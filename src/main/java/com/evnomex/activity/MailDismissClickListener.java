package com.evnomex.activity;

import android.view.View;

/**
 * Closes the coordinate dialog without touching the mail or its records.
 */
class MailDismissClickListener implements View.OnClickListener { 
    final MailviewActivity activity;
    MailDismissClickListener(MailviewActivity activity) {
        this.activity=activity;
    }
    
    @Override
    public void onClick(View v) {
            // The null check covers a click that arrives after the dismiss listener has already
            // cleared the field.
            if ( activity.coordDialog != null){        
                activity.coordDialog.dismiss();       
            }            
    } 
  };
