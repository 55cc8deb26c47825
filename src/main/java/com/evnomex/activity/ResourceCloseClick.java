/*
 * Close-button handler for the union resource screen: it sets RESULT_CANCELED with no data,
 * removes the activity from the GameRequests listeners, then finishes it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

/** 联盟资源关闭按钮点事件处理 */

class ResourceCloseClick implements View.OnClickListener {
    final UnionResourceActivity activity;

    ResourceCloseClick(UnionResourceActivity act)
    {
    	activity = act;
    }

    @Override
    public void onClick(View v) 
    {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.finish();
    }
}
