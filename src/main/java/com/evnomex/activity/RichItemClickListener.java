/*
 * Handles a tap on a rich-list row. It loads that row into the activity's shared selected item and
 * opens the player menu for it.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.AdapterView;

import com.evnomex.protocol.TeamStatus;

public class RichItemClickListener implements AdapterView.OnItemClickListener
{
	final SubPlyRichActivity activity;
	public RichItemClickListener(SubPlyRichActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onItemClick (AdapterView<?> parent, View v, int position, long id) 
	{
		TeamStatus item = activity.dataList.get( position );
		// Reset runs first so no field from an earlier selection survives. Note the mapping:
		// getLevel fills attack, and getEnabled fills hasHealthBonus.
		activity.selectedItem.reset();
		activity.selectedItem.serialNumber = item.getTimestamp();
		activity.selectedItem.name = item.getLabel();
		activity.selectedItem.attack = item.getLevel();
		activity.selectedItem.hasHealthBonus = item.getEnabled();
		activity.showPlayerMenu( activity.selectedItem,true);
	}

}
