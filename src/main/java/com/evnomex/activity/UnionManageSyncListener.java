/*
 * When clicked, only dismisses UnionManageActivity's confirm dialog, exactly as
 * UnionManageActionListener does.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

class UnionManageSyncListener implements OnClickListener
{
    final UnionManageActivity activity;

    UnionManageSyncListener(UnionManageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.dismissConfirmDialog();
    }
}
