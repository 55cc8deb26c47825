/*
 * Close button for the learn screen. It sets RESULT_CANCELED without data, unregisters the
 * activity from GameRequests and finishes it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

class UnionTechLearnCloseListener implements OnClickListener
{
    final UnionTechLearnActivity activity;

    UnionTechLearnCloseListener( UnionTechLearnActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void onClick( View item )
    {
        // Setting the result before finish() is what lets the caller see it.
        activity.setResult( Activity.RESULT_CANCELED, null );
        GameRequests.removeListener( activity );
        activity.finish();
    }

}
