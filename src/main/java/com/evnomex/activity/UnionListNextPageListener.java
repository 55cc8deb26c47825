/*
 * Requests the next page of the alliance list, wrapping from the last page back to the first, and
 * shows the network dialog. When pageCount is 1 or less, a click does nothing.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.AllianceListRequest;
import com.evnomex.protocol.AllianceListRequestBuilder;

public class UnionListNextPageListener implements OnClickListener
{
    final UnionListActivity activity;

    public UnionListNextPageListener(UnionListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        AllianceListRequestBuilder reqBuilder = AllianceListRequest.newBuilder();

        // Pages are numbered from 0 to pageCount - 1. For example, with pageCount 5, currentPage 2
        // requests page 3 and currentPage 4 wraps to page 0. currentPage is only read here, never
        // changed.
        if (activity.pageCount > 1)
        {
            // 最后一页之后回到第一页
            if (activity.currentPage == activity.pageCount - 1)
            {
                reqBuilder.setPage(0);
            }
            else
            {
                reqBuilder.setPage(activity.currentPage + 1);
            }

            CommandHeaderBuilder cmdBuilder = CommandHeader.newBuilder();
            cmdBuilder.setCmd(MessageType.AL_GET_ALLIANCE_LIST);
            reqBuilder.setHeader(cmdBuilder);
            GameRequests.sendPacket(reqBuilder.build());
            activity.showNetDialog(activity.getString(2131230976));
        }
    }
}
