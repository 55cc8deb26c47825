/*
 * On click, calls GameRequests.sendDissolveAlliance with no argument and no confirmation step,
 * then shows the management screen's network dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

public class UnionManageLeaveListener implements OnClickListener
{
    final UnionManageActivity activity;

    public UnionManageLeaveListener(UnionManageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        GameRequests.sendDissolveAlliance();
        activity.showNetDialog(activity.getString(2131230976));
    }
}
