/*
 * Message handler for the technology screen. It calls refreshProgress for each message whose what
 * is 4 and ignores every other message.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class UnionTechHandler extends Handler
{
    final UnionTechnologyActivity activity;

    public UnionTechHandler( UnionTechnologyActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void handleMessage( Message msg )
    {
        if( 4 == msg.what )
        {
            activity.refreshProgress();
        }
    }
}
