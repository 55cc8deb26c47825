/*
 * Message handler for the speed-up screen. It calls updateCountdown for each message whose what is
 * 4 and ignores every other message.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class UnionSpeedUpHandler extends Handler
{
    final UnionSpeedUpActivity activity;

    public UnionSpeedUpHandler( UnionSpeedUpActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void handleMessage( Message msg )
    {
        if( 4 == msg.what )
        {
            activity.updateCountdown();
        }
    }
}
