/*
 * Drives a once-per-second countdown shown in a dialog. Each message decrements the shared
 * counter, schedules the next message one second later and swaps the ImageView to the frame for
 * the new count. When the count drops below zero the dialog is dismissed. If a current battle is
 * then set in AppConfig, MainActivity is started on screen 102 for that battle and the transcript
 * screen is sent a message.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.evnomex.model.AppConfig;
import com.evnomex.battle.TranscriptScreen;

import app.core2.Services;

class CountdownHandler extends Handler {
    final MainActivity activity;
    /**
     * Single-element array, so the count is shared with whoever created the handler.
     */
    final int[] counter;
    final Dialog dialog;
    final ImageView imageView;
    final int[] images;
    CountdownHandler(MainActivity activity, int[] counter, Dialog dlg, ImageView img, int[] images2) {
        this.activity = activity;
        this.counter = counter;
        this.dialog = dlg;
        this.imageView = img;
        this.images = images2;
    }
    
    @Override
    public void handleMessage(Message msg) {
        // Example: starting at 3, the frames shown are images[2], images[1] and images[0], and the
        // fourth message takes the count to -1 and ends the countdown; images needs an entry for
        // every index from the start minus one down to 0.
        counter[0] --; 
        if (counter[0] < 0) {
            Log.e("zeno", "time end");
            dialog.dismiss();
            if (null != AppConfig.currentBattle) {
                Log.e("zeno", "entry battle");
                Intent intent = new Intent();            
                intent.putExtra("arg1", AppConfig.currentBattle.getInfo().getCreatedAt());
                intent.putExtra("arg2",AppConfig.currentBattle.getTarget().getNumber());
                intent.putExtra("screenid", 102);
                intent.setClass(activity, MainActivity.class);

                // start the next activity
                activity.startActivityForResult(intent, 0);

                // The current screen is cast to TranscriptScreen, message 215 is posted to it, and
                // the screen itself is then posted to Services.host.
                TranscriptScreen cur = (TranscriptScreen)activity.screenManager.getCurrent();
                cur.postMessage(215);
                Services.host.post( cur );
            }
            return;
        }
        else {
            Message newMsg = new Message();
            // Rescheduling happens before the image update and stops only once the branch above
            // returns.
            sendMessageDelayed(newMsg, 1000);
            imageView.setImageResource(images[counter[0]]);
        }
    }
}
