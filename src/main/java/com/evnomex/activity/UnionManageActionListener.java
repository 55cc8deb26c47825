/*
 * On click, dismisses UnionManageActivity's confirm dialog and does nothing else, just as
 * UnionManageSyncListener does.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

class UnionManageActionListener implements OnClickListener
{
    final UnionManageActivity activity;

    UnionManageActionListener(UnionManageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.dismissConfirmDialog();
    }
}
