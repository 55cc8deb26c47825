/*
 * Help button for the treasure screen. It opens HelpDocumentActivity with request code 0 and no
 * extras, and the treasure screen stays underneath.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class UnionTreasureHelpListener implements OnClickListener
{
    final UnionTreasureActivity activity;

    UnionTreasureHelpListener( UnionTreasureActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void onClick( View view )
    {
        Intent intent = new Intent();
        intent.setClass( activity, com.evnomex.activity.HelpDocumentActivity.class );
        activity.startActivityForResult( intent, 0 );
    }

}
