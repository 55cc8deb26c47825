package com.evnomex.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evnomex.net.GameRequests;

class ScreenReceiver extends BroadcastReceiver {
    final ScreenStateManager manager;

    ScreenReceiver(ScreenStateManager m) {
        manager = m;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_USER_PRESENT.equals(action)) {
            // On unlock, music and notices resume (soundEnabled cleared); when reconnectOnUnlock is set, the mail
            // list and state requests are sent again.
            Log.e("nemo", "解锁");
            SoundManager.soundEnabled = false;
            if (AppConfig.reconnectOnUnlock) {
                GameRequests.sendGetMailList(0L);
                GameConfig.addPending(2737);
                GameRequests.sendRequestByIdWithItem(0L, 31, 3);
            }
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            // 屏幕截止
            Log.e("nemo", "关屏");
            // On screen off, soundEnabled is set, which pauses music and drops notices.
            SoundManager.soundEnabled = true;
        }
    }
}
