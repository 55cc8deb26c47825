/*
 * Close button for the withdraw screen. It sets RESULT_CANCELED without data, removes the activity
 * from GameRequests and finishes it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

class UnionWithdrawCloseListener implements OnClickListener
{
    final UnionWithdrawActivity activity;

    UnionWithdrawCloseListener( UnionWithdrawActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void onClick( View item )
    {
        // setResult comes before finish() so that the caller gets the cancel code.
        activity.setResult( Activity.RESULT_CANCELED, null );
        GameRequests.removeListener( activity );
        activity.finish();
    }

}
