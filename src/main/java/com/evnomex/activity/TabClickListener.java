/*
 * Switches the alliance event screen between its three tabs. Each tab stores its index in
 * UnionEventActivity.selectedTab, requests the event list for one star rank, and shows the network
 * dialog. The activity then redraws the tab backgrounds.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.StarRank;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.AllianceEventListRequest;
import com.evnomex.protocol.AllianceEventListRequestBuilder;

public class TabClickListener implements OnClickListener
{
    final UnionEventActivity activity;

    public TabClickListener(UnionEventActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {

        // The top tab maps to selectedTab 3 and three stars, the middle tab to 2 and two stars,
        // and the bottom tab to 1 and one star. Each request carries only the header and the star
        // rank.
        if (view.getId() == R.id.event_tab_top)
        {
            // selectedTab is set before the request goes out, so it already names the new tab when
            // updateTabBackgrounds runs below.
            activity.selectedTab = 3;
            AllianceEventListRequestBuilder reqBuilder = AllianceEventListRequest.newBuilder();
            CommandHeaderBuilder cmdBuilder = CommandHeader.newBuilder();
            cmdBuilder.setCmd(MessageType.AL_GET_ALLIANCE_EVENTS);
            reqBuilder.setHeader(cmdBuilder);
            reqBuilder.setStar(StarRank.AES_THREE_STAR);
            GameRequests.sendPacket(reqBuilder.build());
            activity.showNetDialog(activity.getString(2131230976));
        }
        else if (view.getId() == R.id.event_tab_middle)
        {
            activity.selectedTab = 2;
            AllianceEventListRequestBuilder reqBuilder = AllianceEventListRequest.newBuilder();
            CommandHeaderBuilder cmdBuilder = CommandHeader.newBuilder();
            cmdBuilder.setCmd(MessageType.AL_GET_ALLIANCE_EVENTS);
            reqBuilder.setHeader(cmdBuilder);
            reqBuilder.setStar(StarRank.AES_TWO_STAR);
            GameRequests.sendPacket(reqBuilder.build());
            activity.showNetDialog(activity.getString(2131230976));
        }
        else if (view.getId() == R.id.event_tab_bottom)
        {
            activity.selectedTab = 1;
            AllianceEventListRequestBuilder reqBuilder = AllianceEventListRequest.newBuilder();
            CommandHeaderBuilder cmdBuilder = CommandHeader.newBuilder();
            cmdBuilder.setCmd(MessageType.AL_GET_ALLIANCE_EVENTS);
            reqBuilder.setHeader(cmdBuilder);
            reqBuilder.setStar(StarRank.AES_ONE_STAR);
            GameRequests.sendPacket(reqBuilder.build());
            activity.showNetDialog(activity.getString(2131230976));
        }

        // Runs on every click, including clicks on a view that matches none of the three ids. In
        // that case no request is sent and selectedTab keeps its previous value.
        activity.updateTabBackgrounds();
    }
}
