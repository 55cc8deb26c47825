/*
 * Fills MailviewActivity's reply box with a picked player's name. The player id and name from the
 * result intent are stored on the activity, and the box text is set only when the id is nonzero.
 */
package com.evnomex.activity;

import android.content.Intent;

import com.evnomex.gameview.ResultListener;

/**
 * Result listener for player pick dialog.
 */
public class MailviewPlayerPickResultListener implements ResultListener {
    final MailviewActivity activity;

    public MailviewPlayerPickResultListener(MailviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int screenId, Intent intent) {
        if (intent != null) {
            // A missing playerid reads as 0, so both fields are still overwritten but the reply
            // box keeps its text; screenId is not consulted.
            activity.timestamp = intent.getLongExtra("playerid", 0);
            activity.content = intent.getStringExtra("playername");
            
            if (activity.timestamp != 0) {
                activity.replyEditText.setText(activity.content);
            }
        }
    }
};
