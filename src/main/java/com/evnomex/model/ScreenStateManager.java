/*
 * Singleton that registers a single ScreenReceiver for screen-unlock and screen-off broadcasts on
 * a given Context, and unregisters it on release. init does nothing while a receiver exists. After
 * release, init can register again, possibly with a different Context.
 */
package com.evnomex.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class ScreenStateManager {
    private static ScreenStateManager instance = null;

    private Context context = null;
    private BroadcastReceiver receiver = null;

    public static ScreenStateManager getInstance() {
        if (instance == null) {
            instance = new ScreenStateManager();
        }
        return instance;
    }

    public void init(Context context) {
        // The receiver null check keeps repeated init calls from registering the receiver twice.
        if (receiver == null) {
            this.context = context;
            receiver = new ScreenReceiver(this);
            IntentFilter screenUnlockFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
            // One receiver object is registered twice, once with each filter.
            this.context.registerReceiver(receiver, screenUnlockFilter);
            IntentFilter screenOffFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            this.context.registerReceiver(receiver, screenOffFilter);
            Log.e("nemo", "createBroadcastReceiver");
        }
    }

    public void release() {
        if (receiver != null && context != null) {
            // A single unregisterReceiver call removes both filter registrations. The stored
            // context is kept after release.
            context.unregisterReceiver(receiver);
            receiver = null;
            Log.e("nemo", "removeBroadcastReceiver");
        }
    }

}
