package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.NetworkManager;
import com.evnomex.proto.AllianceCmdType;
import com.evnomex.proto.Cmd;
import com.evnomex.proto.CmdBuilder;
import com.evnomex.proto.GetAllianceListRequest;
import com.evnomex.proto.GetAllianceListRequestBuilder;

/**
 * Requests the previous page of the alliance list, wrapping from the first page to the last. Pages
 * are zero-based.
 */
public class UnionListPrevPageListener implements OnClickListener
{
    final UnionListActivity activity;

    public UnionListPrevPageListener(UnionListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        GetAllianceListRequestBuilder reqBuilder = GetAllianceListRequest.newBuilder();

        // With one page or none, the click does nothing.
        if (activity.pageCount > 1)
        {
            // 第一页之前跳到最后一页
            if (activity.currentPage == 0)
            {
                // With pageCount 5 and currentPage 0, the request goes to page 4.
                reqBuilder.setPage(activity.pageCount - 1);
            }
            else
            {
                reqBuilder.setPage(activity.currentPage - 1);
            }

            CmdBuilder cmdBuilder = Cmd.newBuilder();
            cmdBuilder.setType(AllianceCmdType.AL_GET_ALLIANCE_LIST);
            reqBuilder.setCmd(cmdBuilder);
            NetworkManager.sendPacket(reqBuilder.build());
            activity.showNetDialog(activity.getString(2131230976));
        }
    }
}
