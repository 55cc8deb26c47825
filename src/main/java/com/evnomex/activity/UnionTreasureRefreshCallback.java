/*
 * Loader task that, when executed, posts message 11 to the treasure activity's handler. The list
 * refresh therefore runs in UnionTreasureHandler on that handler's thread rather than where
 * execute is called.
 */
package com.evnomex.activity;

import android.os.Message;

import app.screen.loader.Task;

class UnionTreasureRefreshCallback implements Task
{
    // 所在的activity
    final UnionTreasureActivity activity;

    UnionTreasureRefreshCallback( UnionTreasureActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void execute()
    {
        // Message.obtain takes a message from the pool instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = 11;
        activity.handler.sendMessage( msg );
    }
}
