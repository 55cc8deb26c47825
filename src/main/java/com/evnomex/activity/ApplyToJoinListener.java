package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.NetworkManager;
import com.evnomex.proto.AllianceCmdType;
import com.evnomex.proto.ApplyToJoinRequest;
import com.evnomex.proto.ApplyToJoinRequestBuilder;
import com.evnomex.proto.Cmd;
import com.evnomex.proto.CmdBuilder;

/**
 * Sends a join request for the alliance the info screen is showing, then shows a progress dialog
 * until the reply arrives.
 */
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
    	ApplyToJoinRequestBuilder reqBuilder = ApplyToJoinRequest.newBuilder();
        // allianceInfo must already be loaded; a null value throws here.
        reqBuilder.setAllianceId(activity.allianceInfo.id);
        CmdBuilder cmdBuilder = Cmd.newBuilder();
        cmdBuilder.setType(AllianceCmdType.AL_APPLY_TO_JOIN);
        reqBuilder.setCmd(cmdBuilder);
        NetworkManager.sendPacket(reqBuilder.build());
        activity.showNetDialog(activity.getString(2131230976));
    }
}
