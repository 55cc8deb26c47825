/*
 * Handles a tap on a row of the equipment list. Tapping the selected row again only logs. Any
 * other row becomes selectedIndex, the adapter is told to redraw and the detail panel is
 * refreshed.
 */
package com.evnomex.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class MakeEquipmentItemClickListener implements OnItemClickListener {
    MakeEquipmentActivity activity;

    MakeEquipmentItemClickListener(MakeEquipmentActivity act) {
	super();
	this.activity = act;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
	if (position == activity.selectedIndex) {
	    Log.e("orrin", "select same item");
	} else {
	    Log.e("orrin", "select other item");
	    activity.selectedIndex = position;
	    // The adapter picks each row's background from selectedIndex, so this redraw moves the
	    // highlight to the new row.
	    activity.adapter.notifyDataSetChanged();
	    activity.refreshDetail();
	}
    }

}
