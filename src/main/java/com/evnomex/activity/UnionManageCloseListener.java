/*
 * Closes UnionManageActivity by recording RESULT_CANCELED with no data, removing the activity from
 * GameRequests' listeners, and finishing it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

class UnionManageCloseListener implements OnClickListener
{
    final UnionManageActivity activity;

    UnionManageCloseListener(UnionManageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The result must be set before finish() for the caller to receive it.
        activity.setResult(Activity.RESULT_CANCELED, null);
        GameRequests.removeListener(activity);
        activity.finish();
    }
}
