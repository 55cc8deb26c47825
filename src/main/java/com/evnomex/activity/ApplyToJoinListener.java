/*
 * Sends a request to join the alliance shown in UnionInfoActivity when the button is clicked, then
 * shows the activity's network dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.ProgressReport;
import com.evnomex.protocol.JoinRequestBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;

public class ApplyToJoinListener implements OnClickListener
{
    final UnionInfoActivity activity;

    public ApplyToJoinListener(UnionInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
    	JoinRequestBuilder reqBuilder = ProgressReport.newBuilder();
        // The alliance id is read from activity.allianceInfo and goes into the request's timestamp
        // field. allianceInfo must be non-null by the time the button can be clicked, or this line
        // throws.
        reqBuilder.setTimestamp(activity.allianceInfo.id);
        CommandHeaderBuilder cmdBuilder = CommandHeader.newBuilder();
        // The header is built and attached before build(), so the command type is part of the sent
        // packet.
        cmdBuilder.setCmd(MessageType.AL_APPLY_TO_JOIN);
        reqBuilder.setHeader(cmdBuilder);
        GameRequests.sendPacket(reqBuilder.build());
        activity.showNetDialog(activity.getString(2131230976));
    }
}
