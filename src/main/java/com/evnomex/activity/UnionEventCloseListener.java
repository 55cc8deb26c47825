/*
 * Handles the close button of UnionEventActivity. It records the result, removes the activity from
 * GameRequests' listeners, and finishes it, in that order.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

/**
 * Closes the event screen with RESULT_CANCELED, unlike the detect screen's close (RESULT_OK).
 */
class UnionEventCloseListener implements OnClickListener
{
    final UnionEventActivity activity;

    UnionEventCloseListener(UnionEventActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Passing null data means the caller receives no extras with the cancel result.
        activity.setResult(Activity.RESULT_CANCELED, null);
        GameRequests.removeListener(activity);
        activity.finish();
    }

}
