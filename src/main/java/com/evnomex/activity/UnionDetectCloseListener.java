/*
 * Closes the detect screen by setting RESULT_OK with no data, removing the activity from
 * GameRequests' listeners, and then finishing it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

class UnionDetectCloseListener implements OnClickListener
{
    final UnionDetectActivity activity;

    UnionDetectCloseListener(UnionDetectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The result must be set before finish() for the caller to receive RESULT_OK.
        activity.setResult(Activity.RESULT_OK, null);
        GameRequests.removeListener(activity);
        activity.finish();
    }
}
