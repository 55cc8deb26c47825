package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.net.NetworkManager;
import com.evnomex.proto.AllianceCmdType;
import com.evnomex.proto.AllianceEventStar;
import com.evnomex.proto.Cmd;
import com.evnomex.proto.CmdBuilder;
import com.evnomex.proto.GetAllianceEventsRequest;
import com.evnomex.proto.GetAllianceEventsRequestBuilder;

/**
 * Handles the three event tabs. Top, middle and bottom map to 3, 2 and 1 stars, and each one
 * requests that star level's events.
 */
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

        if (view.getId() == R.id.event_tab_top)
        {
            // selectedTab matches the star count requested just below.
            activity.selectedTab = 3;
            GetAllianceEventsRequestBuilder reqBuilder = GetAllianceEventsRequest.newBuilder();
            CmdBuilder cmdBuilder = Cmd.newBuilder();
            cmdBuilder.setType(AllianceCmdType.AL_GET_ALLIANCE_EVENTS);
            reqBuilder.setCmd(cmdBuilder);
            reqBuilder.setStar(AllianceEventStar.AES_THREE_STAR);
            NetworkManager.sendPacket(reqBuilder.build());
            activity.showNetDialog(activity.getString(2131230976));
        }
        else if (view.getId() == R.id.event_tab_middle)
        {
            activity.selectedTab = 2;
            GetAllianceEventsRequestBuilder reqBuilder = GetAllianceEventsRequest.newBuilder();
            CmdBuilder cmdBuilder = Cmd.newBuilder();
            cmdBuilder.setType(AllianceCmdType.AL_GET_ALLIANCE_EVENTS);
            reqBuilder.setCmd(cmdBuilder);
            reqBuilder.setStar(AllianceEventStar.AES_TWO_STAR);
            NetworkManager.sendPacket(reqBuilder.build());
            activity.showNetDialog(activity.getString(2131230976));
        }
        else if (view.getId() == R.id.event_tab_bottom)
        {
            activity.selectedTab = 1;
            GetAllianceEventsRequestBuilder reqBuilder = GetAllianceEventsRequest.newBuilder();
            CmdBuilder cmdBuilder = Cmd.newBuilder();
            cmdBuilder.setType(AllianceCmdType.AL_GET_ALLIANCE_EVENTS);
            reqBuilder.setCmd(cmdBuilder);
            reqBuilder.setStar(AllianceEventStar.AES_ONE_STAR);
            NetworkManager.sendPacket(reqBuilder.build());
            activity.showNetDialog(activity.getString(2131230976));
        }

        // Runs for every click, so the backgrounds follow selectedTab even when no request was
        // sent.
        activity.updateTabBackgrounds();
    }
}
