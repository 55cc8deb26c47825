/*
 * Handler for the treasure screen that reacts to message 11, the message
 * UnionTreasureRefreshCallback sends. It marks imageLoadState as 11 and refreshes the list; other
 * messages get only the base Handler handling.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class UnionTreasureHandler extends Handler
{
    final UnionTreasureActivity activity;

    public UnionTreasureHandler( UnionTreasureActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void handleMessage( Message msg )
    {
        super.handleMessage( msg );
        if( 11 == msg.what )
        {
            activity.imageLoadState = 11;
            activity.refreshList();
        }
    }
}
