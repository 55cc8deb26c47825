/*
 * Opens AutoSupplyActivity from the alliance management screen when clicked.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

public class AutoSupplyListener implements OnClickListener
{
    final UnionManageActivity activity;

    public AutoSupplyListener(UnionManageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent();
        // Passes 4 under the key "type" to the started activity. Request code 0 routes its result
        // back to UnionManageActivity's onActivityResult.
        intent.putExtra("type", 4);
        intent.setClass(activity, AutoSupplyActivity.class);
        activity.startActivityForResult(intent, 0);
    }

}
