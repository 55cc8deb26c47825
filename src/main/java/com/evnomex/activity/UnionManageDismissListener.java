/*
 * Receives dialog dismissal callbacks, but its onDismiss body is empty, so a dismissal triggers no
 * action here.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

class UnionManageDismissListener implements OnDismissListener
{
    final UnionManageActivity activity;

    UnionManageDismissListener(UnionManageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
    }

}
