/*
 * Passes every click on to MailviewActivity's showReplyDialog, so the dialog setup stays inside
 * the activity.
 */
package com.evnomex.activity;

import android.view.View;

public class MailviewReplyClickListener implements View.OnClickListener  {    
    final MailviewActivity activity;
    public MailviewReplyClickListener(MailviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {        
        activity.showReplyDialog();    
    }
}
