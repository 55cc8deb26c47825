/*
 * Opens the help document from the event screen through an explicit Intent, started for a result
 * with request code 0 like the detect screen's help button; nothing here reads that result.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the help document from the event screen.
 */
class UnionEventHelpListener implements OnClickListener
{
    final UnionEventActivity activity;

    UnionEventHelpListener(UnionEventActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        
        Intent intent = new Intent();
        intent.setClass(activity, HelpDocumentActivity.class);
        activity.startActivityForResult(intent, 0);
        
    }

}
