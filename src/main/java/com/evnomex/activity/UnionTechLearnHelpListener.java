/*
 * Help button for the learn screen. It launches HelpDocumentActivity with request code 0 and
 * passes no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class UnionTechLearnHelpListener implements OnClickListener
{
    final UnionTechLearnActivity activity;

    UnionTechLearnHelpListener( UnionTechLearnActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void onClick( View item )
    {
        Intent intent = new Intent();
        intent.setClass( activity, com.evnomex.activity.HelpDocumentActivity.class );
        activity.startActivityForResult( intent, 0 );
    }

}
