package com.evnomex.activity;

import android.content.DialogInterface;

class MailDialogDismissListener implements DialogInterface.OnDismissListener{
    final MailviewActivity activity;
    MailDialogDismissListener(MailviewActivity activity) {
        this.activity=activity;
    }
    
    @Override
    public void onDismiss(DialogInterface arg0) {
        // Clearing the field after any dismissal lets the click listeners' null checks skip a
        // dialog that is already gone.
        if (activity.coordDialog != null) {
            activity.coordDialog = null;
        }
    }
}
