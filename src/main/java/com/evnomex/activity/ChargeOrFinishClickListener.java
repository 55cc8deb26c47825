/*
 * Click handler for a dialog in MainActivity that closes the dialog and then takes one of two
 * paths chosen by the shared flag array. When flags[0] is true it builds a FINISH_JOB packet and
 * sends it behind a loading indicator; otherwise it opens ChargeActivity for a result.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.platform.ChargeActivity;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.JobBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.Reward;

class ChargeOrFinishClickListener implements View.OnClickListener {
 final MainActivity activity;
 final Dialog dialog;
 /**
  * A one-element array held by reference, so the caller can change flags[0] after construction and
  * the click reads the value current at tap time.
  */
 final boolean[] flags;
 ChargeOrFinishClickListener(MainActivity activity, Dialog dialog, boolean[] flags) {
     this.activity = activity;
     this.dialog = dialog;
     this.flags = flags;
 }
 public void onClick(View v) {
        // Dismissal comes first so the dialog closes on both paths.
        dialog.dismiss();
        if ( flags[0]  ) {
            /* goto freejob */            
            CommandHeaderBuilder header = CommandHeader.newBuilder();
            header.setCmd(MessageType.FINISH_JOB);
            
            // The header id and the reward quantity both use the fixed value 10324, and the expire
            // time field is filled with the town seed.
            long lid = 10324L;
            header.setId(lid);
            
            JobBuilder job = Reward.newBuilder();
            job.setResourceType(header);
            job.setQuantity(10324);
            job.setExpireTime(GameContext.getInstance().getTown().seed);            
            GameRequests.sendPacket(job.build());
            activity.showLoading(activity.getString(R.string.DataLeading));
        }
        else {
            /* goto Charge */
            Intent intent = new Intent();
            intent.setClass(activity, ChargeActivity.class);
            // start the next activity
            activity.startActivityForResult(intent, 0);              
        }   
    }
}
