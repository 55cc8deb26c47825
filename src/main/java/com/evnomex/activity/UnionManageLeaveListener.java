package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.NetworkManager;

/**
 * Sends the dissolve-alliance packet and shows a progress dialog until the reply arrives.
 */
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
        NetworkManager.sendDissolveAlliance();
        activity.showProgressDialog(activity.getString(2131230976));
    }
}
