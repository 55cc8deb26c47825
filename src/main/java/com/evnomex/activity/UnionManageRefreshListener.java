/*
 * On each click, calls GameRequests.sendAllianceFinishJob with the fixed argument 20021 and then
 * shows the network dialog. Repeated clicks send repeated requests.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

public class UnionManageRefreshListener implements OnClickListener
{
    final UnionManageActivity activity;

    public UnionManageRefreshListener(UnionManageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        GameRequests.sendAllianceFinishJob(20021);
        activity.showNetDialog(activity.getString(2131230976));
    }
}
