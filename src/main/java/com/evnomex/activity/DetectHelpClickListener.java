/*
 * Help button of TranscriptDetectActivity, which opens HelpDocumentActivity for a result with
 * request code 0 and passes no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class DetectHelpClickListener implements OnClickListener {

    final TranscriptDetectActivity activity;

    DetectHelpClickListener(TranscriptDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.setClass(activity, HelpDocumentActivity.class);
        activity.startActivityForResult(i, 0);
    }

}
