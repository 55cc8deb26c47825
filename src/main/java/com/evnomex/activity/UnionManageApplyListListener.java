/*
 * Opens UnionManageApplyListActivity through an explicit intent with no extras. Request code 0
 * sends any result back to UnionManageActivity's onActivityResult.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

public class UnionManageApplyListListener implements OnClickListener
{
    final UnionManageActivity activity;

    public UnionManageApplyListListener(UnionManageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(activity, UnionManageApplyListActivity.class);
        activity.startActivityForResult(intent, 0);
    }

}
