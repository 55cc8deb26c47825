/*
 * Close button for the speed-up screen. It unregisters the activity from GameRequests, then
 * finishes it with RESULT_CANCELED and no result data.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

class UnionSpeedUpCloseListener implements OnClickListener
{
    final UnionSpeedUpActivity activity;

    UnionSpeedUpCloseListener( UnionSpeedUpActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void onClick( View item )
    {
        GameRequests.removeListener( activity );
        // setResult has to come before finish() for the result code to reach the calling activity.
        activity.setResult( Activity.RESULT_CANCELED, null );
        activity.finish();
    }

}
