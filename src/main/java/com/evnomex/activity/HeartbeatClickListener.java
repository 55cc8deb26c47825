/*
 * Dialog button handler that asks the task registered as heartbeat to reconnect the login; when no
 * such task exists the click does nothing.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.model.GameContext;
import com.evnomex.service.LoginKeepAliveTask;

class HeartbeatClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    HeartbeatClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The lookup result is cast to LoginKeepAliveTask, so a task of another type under that
        // name throws ClassCastException.
        LoginKeepAliveTask keepAliveTask = (LoginKeepAliveTask) GameContext.getInstance()
                .getTaskManager().getTask("heartbeat");
        if (null != keepAliveTask) {
            keepAliveTask.connectLogin();
        }
    }
}
