/*
 * Starts HelpDocumentActivity with request code 0 and no extras, so any result returns to
 * UnionDetectActivity's onActivityResult.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the help document from the detect screen.
 */
class UnionDetectHelpListener implements OnClickListener
{
    final UnionDetectActivity activity;

    UnionDetectHelpListener(UnionDetectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // setClass names the target class, so the intent is explicit and no intent filter takes
        // part.
        Intent intent = new Intent();
        intent.setClass(activity, HelpDocumentActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
