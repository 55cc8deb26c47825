/*
 * Closes UnionInfoActivity with RESULT_CANCELED and no data, after removing it from GameRequests'
 * listeners.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

class UnionInfoCloseListener implements OnClickListener
{
    final UnionInfoActivity activity;

    UnionInfoCloseListener(UnionInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // setResult must come before finish() for the caller to receive the cancel result.
        activity.setResult(Activity.RESULT_CANCELED, null);
        GameRequests.removeListener(activity);
        activity.finish();
    }
}
