package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Despite its name, this listener opens the help document rather than going back.
 */
class BackButtonListener implements OnClickListener
{
    final UnionDetectActivity activity;

    BackButtonListener(UnionDetectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(activity, HelpDocumentActivity.class);
        // Request code 0 is used for every screen these listeners start.
        activity.startActivityForResult(intent, 0);
    }
}
