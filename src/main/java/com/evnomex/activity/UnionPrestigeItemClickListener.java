/*
 * Opens UnionInfoActivity for the alliance in a tapped prestige row. It passes message type 5 and
 * sends the row's timestamp as the alliance id.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evnomex.protocol.BattleSummary;

public class UnionPrestigeItemClickListener implements AdapterView.OnItemClickListener
{
	final SubUnionPrestigeActivity activity;
	public UnionPrestigeItemClickListener(SubUnionPrestigeActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The tapped entry is looked up by position in the activity's dataList as it stands now.
		// The id argument goes unused.
		BattleSummary item = activity.dataList.get( position );	
		Intent intent = new Intent();
		
    	Bundle bundle = new Bundle();
		
		bundle.putInt("messagetype",5);
		bundle.putLong("allianceid",item.getTimestamp());	

		intent.putExtras(bundle);
		
		intent.setClass( activity, UnionInfoActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
