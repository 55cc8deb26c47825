/*
 * On click, either refreshes when no uses remain or sends a USE_ITEM request naming TREE_ITEM,
 * with the town seed as player id.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.BatchResponse;
import com.evnomex.protocol.BatchResponseBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;

public class PrayTreeUseItemListener implements View.OnClickListener {

    final PrayTreeActivity activity;

    public PrayTreeUseItemListener(PrayTreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Zero or negative remaining routes to refresh instead of sending a request.
        if(activity.treeData.remaining <= 0) {
            activity.refresh();
        }else {
            CommandHeaderBuilder header = CommandHeader.newBuilder();
            header.setCmd(MessageType.USE_ITEM);
            BatchResponseBuilder builder= BatchResponse.newBuilder();
            builder.setHeader(header);
            builder.setTotal(PrayTreeActivity.TREE_ITEM);
            builder.setPlayerId(GameContext.getInstance().getTown().seed);
            GameRequests.sendPacket(builder.build());
            // The processing message is shown after the packet has been sent.
            activity.showNetDialogIfHidden(activity.getString(R.string.processing_message));
        }
    }

}
