/*
 * Performs the reply action for the mail shown in MailviewActivity, chosen by mail type. Types 1
 * and 9 look up a stored report and reopen MainActivity on it. Type 5 opens the reply screen, type
 * 11 sends an alliance join request, and type 16 opens the friend request screen. Any other type
 * makes the click do nothing.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnomex.R;
import com.evnomex.data.MailPackStore;
import com.evnomex.model.AttackTarget;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.CollectionTarget;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.JoinRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.ProgressReport;

public class MailReplyClickListener implements View.OnClickListener  {
    final MailviewActivity activity;
    public MailReplyClickListener(MailviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mailType == 1 || activity.mailType == 9) {
            MailPackStore store;
            AttackTarget target = null;
            
            store = GameContext.getInstance().getMailPacks1();
            
            // Forwarded mails are looked up in store 3 instead of store 1, matching the store
            // choice in MailBackClickListener.
            if (activity.isForward){
                store = GameContext.getInstance().getMailPacks3();
            }
            // The lookup is by time with the mail id; when nothing matches, the click ends without
            // feedback.
            target = store.getByTime(activity.mailId);
            if ( null != target ){
                BattleReport selected = target.message.getSender();
                Intent myIntent = new Intent();
                myIntent.putExtra("arg1", selected.getCreatedAt());
                myIntent.putExtra("arg2", selected.getKind().getNumber());
                myIntent.putExtra("isforward", activity.isForward);
                // Player-faction senders open screen 102 and any other faction opens screen 104;
                // the report's creation time, kind number and forward flag travel with the intent.
                if (selected.getFaction() == CollectionTarget.FC_PLAYER) {
                    myIntent.putExtra("screenid", 102);
                }
                else {
                    myIntent.putExtra("screenid", 104);
                }
                myIntent.setClass(activity, MainActivity.class);
                // start the next activity
                activity.startActivityForResult(myIntent, 0);
            }         
        }
        else if ( 5 == activity.mailType ){
            Intent intent2 = new Intent();
            intent2.setClass(activity, MailreplyActivity.class);
            
            // The reply screen receives mail type 5 with the sender name and subject taken from
            // the activity.
            Bundle extras2 = new Bundle();
            extras2.putInt("mailtype", 5);
            extras2.putString("name", activity.senderName);
            extras2.putString("title", activity.subject);

            intent2.putExtras(extras2);
            activity.startActivityForResult(intent2, 0);
        }
        else if (11 == activity.mailType) {
            JoinRequestBuilder join;
            CommandHeaderBuilder netBuilder;

            join = ProgressReport.newBuilder();
            // reportLocation must hold a decimal long, otherwise Long.parseLong throws
            // NumberFormatException before any packet is built; for example "1024" sets the
            // timestamp to 1024.
            join.setTimestamp(Long.parseLong(activity.reportLocation));
            netBuilder = CommandHeader.newBuilder();
            netBuilder.setCmd(MessageType.AL_APPLY_TO_JOIN);
            join.setHeader(netBuilder);
            GameRequests.sendPacket(join.build());
            // The toast only signals that the join request was sent.
            activity.showToast(activity.getString(R.string.DataLeading));
        }
        else if (16 == activity.mailType){
            Intent intent = new Intent();
            intent.setClass(activity, RequestFriendsActivity.class);
            activity.startActivityForResult(intent, 0);
        }
    }
}
