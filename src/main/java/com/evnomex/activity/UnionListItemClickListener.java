/*
 * Opens UnionInfoActivity for the clicked row of the alliance list and passes along that
 * alliance's id.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.model.Building;

public class UnionListItemClickListener implements OnClickListener
{
    final UnionListActivity activity;

    public UnionListItemClickListener(UnionListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The clicked view's id is used as the row index into the game manager's building list, so
        // each row's view id must equal its position. For example, id 2 opens the third entry.
        int selected = view.getId();
        Building allianceInfo = activity.gameManager.getBuildingList().getAt(selected);
        Intent intent = new Intent();
        Bundle data = new Bundle();
        // The id is stored as a long under the key "allianceid".
        data.putLong("allianceid", allianceInfo.id);
        intent.putExtras(data);
        intent.setClass(activity, UnionInfoActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
